/*
 * Names the default event property keys and the prefix for the framework's own loggers. The prefix
 * is read only once, when this interface is initialized, so setting the system property afterwards
 * has no effect.
 */
package com.jalnovel.mft.logging.event;

import com.jalnovel.mft.logging.ApplicationLoggerC;

/**
 * Collection of internal constants used by the framework.
 */
public interface InternalConstantsI {

	// Well-known property keys for default event properties
	final public static String DATE = "Date";
	/**
	 * LogEventC reads and writes the literal "Message", which must stay equal to this value.
	 */
	final public static String MESSAGE = "Message";
	final public static String LOGGER = "Logger";
	final public static String LEVEL = "Level";
	
	/**
	 * Prefix defining framework log4j loggers. These logger are hidden
	 * from the application (except for configuration purposes). This
	 * prefix can be overridden at execution time using the 
	 * framework.logging.prefix system property
	 */	
	final public static String LOGGING_PREFIX = System.getProperty("framework.logging.prefix", ApplicationLoggerC.PREFIX + ".framework.logging.");

}
