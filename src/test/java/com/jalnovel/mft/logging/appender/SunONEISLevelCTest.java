/*
 * Checks that SunONEISLevelC maps log4j levels, including LevelC's added ones, to
 * java.util.logging levels and back.
 */
package com.jalnovel.mft.logging.appender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.jalnovel.mft.logging.LevelC;

import java.util.logging.Level;

import org.junit.Test;

public class SunONEISLevelCTest {
	/**
	 * All LevelC levels in ascending order. The loop checks that the mapped values rise in the
	 * same order.
	 */
	private static final org.apache.log4j.Level[] LEVELS = { LevelC.TRACE, LevelC.DEBUG, LevelC.INFO, LevelC.NOTICE,
			LevelC.WARN, LevelC.ERROR, LevelC.CRITICAL, LevelC.ALERT, LevelC.EMERGENCY, LevelC.FATAL };

	@Test
	public void eachLevelMapsToAnOrderedLevelOfTheSameNameAndBack() {
		// Each mapped level must keep the log4j name, lie strictly above the previous one and map
		// back to the identical object. INFO must map to the standard java.util.logging INFO.
		int previous = Integer.MIN_VALUE;
		for (org.apache.log4j.Level level : LEVELS) {
			Level mapped = SunONEISLevelC.toLevel(level);
			assertEquals(level.toString(), mapped.getName());
			assertEquals(true, mapped.intValue() > previous);
			assertSame(level, SunONEISLevelC.toLevel(mapped));
			previous = mapped.intValue();
		}
		assertSame(Level.INFO, SunONEISLevelC.toLevel(LevelC.INFO));
	}

	@Test
	public void unknownNamesGiveNullAndOtherValuesFallIntoTheNextBand() {
		// ALL and OFF have no counterpart of the same name and give null. A java.util.logging
		// level without an exact match falls into a LevelC level by band, for example CONFIG to
		// INFO and WARNING to ERROR.
		assertNull(SunONEISLevelC.toLevel(org.apache.log4j.Level.ALL));
		assertNull(SunONEISLevelC.toLevel(org.apache.log4j.Level.OFF));
		assertSame(LevelC.TRACE, SunONEISLevelC.toLevel(Level.ALL));
		assertSame(LevelC.INFO, SunONEISLevelC.toLevel(Level.CONFIG));
		assertSame(LevelC.ERROR, SunONEISLevelC.toLevel(Level.WARNING));
		assertSame(LevelC.EMERGENCY, SunONEISLevelC.toLevel(Level.SEVERE));
		assertSame(LevelC.FATAL, SunONEISLevelC.toLevel(Level.OFF));
	}
}
