/*
 * Checks through JUnit that the log event builders put the right keys into an event's property
 * map. A local helper builds the expected maps. The tests cover: the short and long forms of
 * LogEventUtilityC.createEvent, including factory properties and null arguments; the CSALUtilityC
 * getLogEvent overloads; the per-type CSAL builders; and an event type index the builder rejects.
 */
package com.jalnovel.mft.logging.util;

import static org.junit.Assert.assertEquals;

import com.jalnovel.mft.logging.event.EventFactoryC;
import com.jalnovel.mft.logging.event.LogEventI;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class LogEventUtilityCTest {
	/**
	 * Arguments alternate key and value, so an odd count throws ArrayIndexOutOfBoundsException
	 * when reading index i + 1.
	 */
	private static Map<String, String> map(String... keysAndValues) {
		Map<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}

	@Test
	public void shortFormStoresEachGivenValueAndSkipsNulls() {
		EventFactoryC factory = new EventFactoryC();
		// The factory's own property, Host, is expected in every event it builds, even the
		// all-null call at the end of this test.
		factory.addProperty("Host", "h");

		// The null source and null log type arguments must leave no key at all, not a key with a
		// null value.
		LogEventI event = LogEventUtilityC.createEvent(factory, "u", null, "p", "msg", "ok", null);

		assertEquals("msg", event.getLog());
		assertEquals(map("Host", "h", "Src_usr", "u", "Process", "p", "Stat", "ok", "Message", "msg"), event.getPropertyMap());
		// With every argument null, only the factory property remains.
		assertEquals(map("Host", "h"), LogEventUtilityC.createEvent(factory, null, null, null, null, null, null).getPropertyMap());
	}

	@Test
	public void longFormAddsDestinationDocumentAndMessageId() {
		LogEventI event = LogEventUtilityC.createEvent(new EventFactoryC(), "u", "s", "p", "msg", "ok", "t", "d", "doc", "m1");

		assertEquals(map("Src_usr", "u", "Src", "s", "Process", "p", "Stat", "ok", "Log_type", "t", "Dst", "d",
				"Doc", "doc", "Mid", "m1", "Message", "msg"), event.getPropertyMap());
	}

	@Test
	public void csalBuildersStoreTheLogTextAndTheirProperties() {
		// Because p is a short, these calls pick the overloads keyed by a type constant, while the
		// int literals below select the overloads that take a numeric event type.
		short p = 99;
		assertEquals(map("Message", "m", "Evnt_type", "USER_ACT_Misc"), CSALUtilityC.getLogEvent(p, CSALConstantsI.USER_ACT_MISC, "m", false).getPropertyMap());
		assertEquals(map("Message", "m", "Client_date", "t", "Host", "h", "Process", "pr"), CSALUtilityC.getLogEvent(p, "t", "h", "pr", "m", false).getPropertyMap());
		// The tests expect numeric type 10 to be stored as "NE" and 9 as "UNKNOWN"; in the next
		// call, the trailing "c" with true lands under Mid.
		assertEquals(map("Message", "m", "Evnt_type", "NE", "Stat", "ok"), CSALUtilityC.getLogEvent(99, 10, "ok", "m").getPropertyMap());
		assertEquals(map("Message", "m", "Evnt_type", "UNKNOWN", "Stat", "ok", "Mid", "c"), CSALUtilityC.getLogEvent(99, 9, "ok", "m", "c", true).getPropertyMap());

		Map<String, LogEventI[]> byType = new HashMap<String, LogEventI[]>();
		// Each key is the expected Evnt_type text, which for the navigation builder is upper case
		// unlike its method name.
		byType.put("USER_ACT_SECURITY", new LogEventI[] { CSALUtilityC.USER_ACT_Security(p, "t", "h", "pr", "m", false), CSALUtilityC.USER_ACT_Security(p, "m", false) });
		byType.put("USER_ACT_Net_Prov", new LogEventI[] { CSALUtilityC.USER_ACT_Net_Prov(p, "t", "h", "pr", "m", false), CSALUtilityC.USER_ACT_Net_Prov(p, "m", false) });
		byType.put("USER_ACT_EMS_Prov", new LogEventI[] { CSALUtilityC.USER_ACT_EMS_Prov(p, "t", "h", "pr", "m", false), CSALUtilityC.USER_ACT_EMS_Prov(p, "m", false) });
		byType.put("USER_ACT_NAVIGATION", new LogEventI[] { CSALUtilityC.USER_ACT_Navigation(p, "t", "h", "pr", "m", false), CSALUtilityC.USER_ACT_Navigation(p, "m", false) });
		byType.put("USER_ACT_Misc", new LogEventI[] { CSALUtilityC.USER_ACT_Misc(p, "t", "h", "pr", "m", false), CSALUtilityC.USER_ACT_Misc(p, "m", false) });
		byType.put("SYSTEM_EVENT_NE", new LogEventI[] { CSALUtilityC.SYSTEM_EVENT_NE(p, "t", "h", "pr", "m", false), CSALUtilityC.SYSTEM_EVENT_NE(p, "m", false) });
		byType.put("SYSTEM_EVENT_EMS", new LogEventI[] { CSALUtilityC.SYSTEM_EVENT_EMS(p, "t", "h", "pr", "m", false), CSALUtilityC.SYSTEM_EVENT_EMS(p, "m", false) });
		byType.put("SCHEDULED_ACT_NE", new LogEventI[] { CSALUtilityC.SCHEDULED_ACT_NE(p, "t", "h", "pr", "m", false), CSALUtilityC.SCHEDULED_ACT_NE(p, "m", false) });
		byType.put("SCHEDULED_ACT_EMS", new LogEventI[] { CSALUtilityC.SCHEDULED_ACT_EMS(p, "t", "h", "pr", "m", false), CSALUtilityC.SCHEDULED_ACT_EMS(p, "m", false) });
		// Element 0 is the long builder with date, host and process; element 1 carries only
		// message and type.
		for (Map.Entry<String, LogEventI[]> entry : byType.entrySet()) {
			assertEquals(map("Message", "m", "Evnt_type", entry.getKey(), "Client_date", "t", "Host", "h", "Process", "pr"), entry.getValue()[0].getPropertyMap());
			assertEquals(map("Message", "m", "Evnt_type", entry.getKey()), entry.getValue()[1].getPropertyMap());
		}
	}

	@Test(expected = ArrayIndexOutOfBoundsException.class)
	public void csalBuilderRejectsAnEventTypeOutsideTheNameTable() {
		// Index 11 is past the end of the name table, per this test's name.
		CSALUtilityC.getLogEvent(99, 11, "ok", "m");
	}
}
