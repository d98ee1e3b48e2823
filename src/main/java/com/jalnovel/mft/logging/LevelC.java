/*
 * Adds five levels to log4j's scale and maps names and ints to them, falling back to log4j's own
 * parsing for anything else. The static instances are built once at class load through the
 * protected constructor. The toLevel overloads return those same constants, so a parsed level is
 * the identical object and can be compared with ==.
 */
package com.jalnovel.mft.logging;

import com.jalnovel.mft.logging.util.CSALSeverityC;

import org.apache.log4j.Level;

/**
 * The extension of <code>org.apache.log4j.Level</code> used by this API.
 * 
 * Defines the following additional logging levels: TRACE, NOTICE, CRITICAL, ALERT,
 * EMERGENCY.
 */
public final class LevelC extends Level {
    /**
     * The values are placed against log4j's standard ones: TRACE just below DEBUG (10000), NOTICE
     * just below WARN (30000), and CRITICAL, ALERT and EMERGENCY in rising order between ERROR
     * (40000) and FATAL (50000).
     */
    private static final int TRACE_INT = 9999;
	private static final int NOTICE_INT = 29999;
	private static final int CRITICAL_INT = 49997;
	private static final int ALERT_INT = 49998;
	private static final int EMERGENCY_INT = 49999;

	private static String TRACE_STR = "TRACE";
	private static String NOTICE_STR = "NOTICE";
	private static String CRITICAL_STR = "CRITICAL";
	private static String ALERT_STR = "ALERT";
	private static String EMERGENCY_STR = "EMERGENCY";
	
	// ---- Defined levels ----
    
    /** Logging level for debugging low-level tracing information. */
	public final static LevelC TRACE = new LevelC(TRACE_INT, TRACE_STR, CSALSeverityC.DEBUG);
    
	/** Logging level for indicating a normal but significant condition. */
    public final static LevelC NOTICE = new LevelC(NOTICE_INT, NOTICE_STR, CSALSeverityC.NOTICE);

	/** Logging level for critical conditions (for example, a hard device error). */
    public final static LevelC CRITICAL = new LevelC(CRITICAL_INT, CRITICAL_STR, CSALSeverityC.CRITICAL);

	/** Logging level for a condition that should be corrected immediately (for example, a corrupted system database). **/   
	public final static LevelC ALERT = new LevelC(ALERT_INT, ALERT_STR, CSALSeverityC.ALERT);
	
	/** Logging level for a panic condition. */
	public final static LevelC EMERGENCY = new LevelC(EMERGENCY_INT, EMERGENCY_STR, CSALSeverityC.EMERGENCY);
	
	/**
	 * Protected constructor.
	 * 
	 * @param level the integer value of the level
	 * @param strLevel the name of the level
	 * @param syslogEquiv the syslog equivalent of the level
	 */
	protected LevelC(int level, String strLevel, int syslogEquiv) {
		// The third argument is the syslog severity code, running from 7 for TRACE down to 0 for
		// EMERGENCY, in line with the syslog debug, notice, crit, alert and emerg codes.
		super(level, strLevel, syslogEquiv);
	}

	
    /**
     * Convert the string passed as argument to a level. If the
     * conversion fails, then this method returns {@link #TRACE}.
     */
    public
    static
    Level toLevel(String sArg) {
      // A null or unknown name therefore yields TRACE, whereas log4j's single-argument form falls
      // back to DEBUG.
      return toLevel(sArg, TRACE);
    }

  /**
     * Convert the string passed as argument to a level. If the
     * conversion fails, then this method returns the value of
     * <code>defaultLevel</code>.
     */
  public
  static
  Level toLevel(String sArg, Level defaultLevel) {
    if(sArg == null)
      return defaultLevel;

	// Matching is case-insensitive, so notice and Notice both return NOTICE; the unchanged
	// argument is what goes to log4j below.
	String stringVal = sArg.toUpperCase();

	if(stringVal.equals(TRACE_STR)) {
	  return TRACE;
	} else if(stringVal.equals(NOTICE_STR)) {
	  return NOTICE;
	} else if (stringVal.equals(CRITICAL_STR)) {
		return CRITICAL;
	} else if (stringVal.equals(ALERT_STR)) {
		return ALERT;
	} else if (stringVal.equals(EMERGENCY_STR)) {
		return EMERGENCY;
	}
	
	// Standard names such as WARN resolve through log4j; anything else, e.g. VERBOSE, returns
	// defaultLevel.
	return Level.toLevel(sArg, defaultLevel);
  }

  /**
     * Convert an integer passed as argument to a level. Values that are not
     * one of the levels defined here are converted by
     * <code>Level.toLevel(int)</code>.
     */
  public
  static
  Level toLevel(int val) throws java.lang.IllegalArgumentException {
	  if (val == TRACE_INT) {
	    return TRACE;
	  } else if (val == NOTICE_INT) {
	    return NOTICE;
	  } else if (val == CRITICAL_INT) {
		return CRITICAL;	
	  } else if (val == ALERT_INT) {
	    return ALERT;
	  } else if (val == EMERGENCY_INT) {
		return EMERGENCY;	
	  } else {
		// Other values go to log4j's int conversion, which returns DEBUG for values it does not
		// know.
		return Level.toLevel(val);
	  }
  }

  /**
     * Convert an integer passed as argument to a level. If the
     * conversion fails, then this method returns the value of
     * <code>defaultLevel</code>.
     */
    public
    static
    Level toLevel(int val, Level defaultLevel) {
	  if (val == TRACE_INT) {
	    return TRACE;
	  } else if (val == NOTICE_INT) {
	    return NOTICE;
	  } else if (val == CRITICAL_INT) {
		return CRITICAL;	
	  } else if (val == ALERT_INT) {
	    return ALERT;
	  } else if (val == EMERGENCY_INT) {
		return EMERGENCY;	
	  } else {
		// For example, 20000 resolves to log4j INFO, while 12345 yields defaultLevel.
		return Level.toLevel(val, defaultLevel);
	  }
    }
    
}
