/*
 * Defines Sun ONE Identity Server levels as java.util.logging Level objects whose integer values
 * sit just beside the standard ones, and converts between them and the framework's log4j levels in
 * LevelC. Going from log4j, the match is by level name and yields one of these instances or the
 * standard INFO. Going back, any java.util.logging integer is placed in the first bucket whose
 * upper bound it does not exceed. Both directions rely on the int constants staying in ascending
 * order.
 */
package com.jalnovel.mft.logging.appender;

import com.jalnovel.mft.logging.LevelC;

import java.util.logging.Level;

/**
 * A subclass of java.util.logging.Level implementing the levels found in Sun One Identity Server,
 * with a mapping to and from the framework levels
 */
public class SunONEISLevelC extends java.util.logging.Level {

	/**
	 * Integer values of the Sun One Identity Server levels, placed between the java.util.logging levels
	 */
	private static final int TRACE_INT = Level.FINE.intValue() + 1;
	/**
	 * With the standard values FINE 500, CONFIG 700, INFO 800, WARNING 900 and SEVERE 1000, these
	 * give TRACE 501, DEBUG 699, INFO 800, NOTICE 801, WARN 899, ERROR 901, CRITICAL 998, ALERT
	 * 999, EMERGENCY 1001 and FATAL 1002.
	 */
	private static final int DEBUG_INT = Level.CONFIG.intValue() - 1;
	private static final int INFO_INT = Level.INFO.intValue();
	private static final int NOTICE_INT = Level.INFO.intValue() + 1;
	private static final int WARN_INT = Level.WARNING.intValue() - 1;
	private static final int ERROR_INT = Level.WARNING.intValue() + 1;
	private static final int CRITICAL_INT = Level.SEVERE.intValue() - 2;
	private static final int ALERT_INT = Level.SEVERE.intValue() - 1;
	private static final int EMERGENCY_INT = Level.SEVERE.intValue() + 1;
	private static final int FATAL_INT = Level.SEVERE.intValue() + 2;

	private static final String TRACE_STR = "TRACE";
	private static final String DEBUG_STR = "DEBUG";
	private static final String NOTICE_STR = "NOTICE";
	private static final String WARN_STR = "WARN";
	private static final String ERROR_STR = "ERROR";
	private static final String CRITICAL_STR = "CRITICAL";
	private static final String ALERT_STR = "ALERT";
	private static final String EMERGENCY_STR = "EMERGENCY";
	private static final String FATAL_STR = "FATAL";

	/**
	 * These must stay declared after the int fields. Those fields are not compile-time constants,
	 * so static initialization runs in textual order, and an instance built before them would see
	 * a value of 0.
	 */
	static final private SunONEISLevelC TRACE = new SunONEISLevelC(TRACE_STR, TRACE_INT);
	static final private SunONEISLevelC DEBUG = new SunONEISLevelC(DEBUG_STR, DEBUG_INT);
	static final private SunONEISLevelC NOTICE = new SunONEISLevelC(NOTICE_STR, NOTICE_INT);
	static final private SunONEISLevelC WARN = new SunONEISLevelC(WARN_STR, WARN_INT);
	static final private SunONEISLevelC ERROR = new SunONEISLevelC(ERROR_STR, ERROR_INT);
	static final private SunONEISLevelC CRITICAL = new SunONEISLevelC(CRITICAL_STR, CRITICAL_INT);
	static final private SunONEISLevelC ALERT = new SunONEISLevelC(ALERT_STR, ALERT_INT);
	static final private SunONEISLevelC EMERGENCY = new SunONEISLevelC(EMERGENCY_STR, EMERGENCY_INT);
	static final private SunONEISLevelC FATAL = new SunONEISLevelC(FATAL_STR, FATAL_INT);

	/**
	 * Create a java.util.logging Level with the given name and integer
	 * 
	 * @param name
	 * @param value
	 */
	private SunONEISLevelC(String name, int value) {
		super(name, value);
	}

	/**
	 * Convert a log4j Level into the SunONEIS Level of the same name.
	 * 
	 * @param level
	 * @return the matching level, or null if there is none
	 */
	public static Level toLevel(org.apache.log4j.Level level) {
		// Names are compared exactly and case-sensitively, so a lower-case "debug" or any name not
		// listed returns null, and a null argument throws NullPointerException.
		if (level.toString().compareTo(TRACE.getName()) == 0) {
			return TRACE;
		}
		if (level.toString().compareTo(DEBUG.getName()) == 0) {
			return DEBUG;
		}
		// INFO is the inherited java.util.logging.Level.INFO, since this class creates no INFO
		// instance of its own.
		if (level.toString().compareTo(INFO.getName()) == 0) {
			return INFO;
		}
		if (level.toString().compareTo(NOTICE.getName()) == 0) {
			return NOTICE;
		}
		if (level.toString().compareTo(WARN.getName()) == 0) {
			return WARN;
		}
		if (level.toString().compareTo(ERROR.getName()) == 0) {
			return ERROR;
		}
		if (level.toString().compareTo(CRITICAL.getName()) == 0) {
			return CRITICAL;
		}
		if (level.toString().compareTo(ALERT.getName()) == 0) {
			return ALERT;
		}
		if (level.toString().compareTo(EMERGENCY.getName()) == 0) {
			return EMERGENCY;
		}
		if (level.toString().compareTo(FATAL.getName()) == 0) {
			return FATAL;
		}
		return null;
	}

	/**
	 * Convert an SunONEIS Level object into a Framework level.
	 * 
	 * @param level
	 * @return the framework level
	 */
	public static org.apache.log4j.Level toLevel(java.util.logging.Level level) {
		int value = level.intValue();
		// Each test is an inclusive upper bound: CONFIG (700) passes 699 and maps to INFO, WARNING
		// (900) passes 899 and maps to ERROR, SEVERE (1000) maps to EMERGENCY, and Level.ALL maps
		// to TRACE.
		if (value <= SunONEISLevelC.TRACE_INT) {
			return LevelC.TRACE;
		}
		if (value <= SunONEISLevelC.DEBUG_INT) {
			return LevelC.DEBUG;
		}
		if (value <= SunONEISLevelC.INFO_INT) {
			return LevelC.INFO;
		}
		if (value <= SunONEISLevelC.NOTICE_INT) {
			return LevelC.NOTICE;
		}
		if (value <= SunONEISLevelC.WARN_INT) {
			return LevelC.WARN;
		}
		if (value <= SunONEISLevelC.ERROR_INT) {
			return LevelC.ERROR;
		}
		if (value <= SunONEISLevelC.CRITICAL_INT) {
			return LevelC.CRITICAL;
		}
		if (value <= SunONEISLevelC.ALERT_INT) {
			return LevelC.ALERT;
		}
		if (value <= SunONEISLevelC.EMERGENCY_INT) {
			return LevelC.EMERGENCY;
		}
		// Any value above 1001, including Level.OFF, ends here.
		return LevelC.FATAL;
	}

	/**
	 * Ensure deserialization returns the proper instance
	 * 
	 * @return the proper instance for this serialized object
	 */
	private Object readResolve() {
		return this;
	}
}
