/*
 * Tests EventFactoryC. Creating LogEventI.TYPE must give a LogEventC that carries the factory's
 * properties as they were at creation. A class that is missing or is not an event must give null
 * and a logged warning.
 */
package com.jalnovel.mft.logging.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.jalnovel.mft.logging.CaptureAppender;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EventFactoryCTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void createsALogEventCarryingACopyOfTheFactoryProperties() {
		EventFactoryC factory = new EventFactoryC();
		factory.addProperty(LogConstantsI.HOST, "host1");

		LogEventI event = (LogEventI) factory.createEvent(LogEventI.TYPE);
		// Added after creation, so the event must not see it; the event holds a copy, not a live
		// view of the factory's map.
		factory.addProperty(LogConstantsI.SRC, "later");
		event.setLog("text");

		assertSame(LogEventC.class, event.getClass());
		assertEquals("host1", event.getProperty(LogConstantsI.HOST));
		assertNull(event.getProperty(LogConstantsI.SRC));
		assertEquals("text", event.getLog());
		// Setting the event's log must not write a message property back into the factory.
		assertNull(factory.getProperty(InternalConstantsI.MESSAGE));
	}

	@Test
	public void unknownOrNonEventClassGivesNullAndAWarning() throws Exception {
		CaptureAppender.captureAll(tmp.getRoot());
		EventFactoryC factory = new EventFactoryC();

		assertNull(factory.createEvent("com.jalnovel.mft.logging.event.NoSuchEventC"));
		// java.lang.Object exists but is not an event, and is refused in the same way as a class
		// that cannot be found.
		assertNull(factory.createEvent("java.lang.Object"));
		assertEquals(Arrays.asList("Unable to create event of type com.jalnovel.mft.logging.event.NoSuchEventC",
				"Unable to create event of type java.lang.Object"),
				CaptureAppender.messages(InternalConstantsI.LOGGING_PREFIX + "EventFactoryC"));
	}
}
