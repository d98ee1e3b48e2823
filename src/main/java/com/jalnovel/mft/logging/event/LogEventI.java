/*
 * An event that also carries a log text. TYPE is the class that EventFactoryC.createEvent
 * instantiates for log events.
 */
package com.jalnovel.mft.logging.event;

public interface LogEventI extends EventI {
	final public static String TYPE = "com.jalnovel.mft.logging.event.LogEventC";

	public String getLog();
	public void setLog(String theLog);
}
