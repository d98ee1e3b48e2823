/*
 * Treats an event's "Message" property as its log text, stored in and read from the inherited
 * property map.
 */
package com.jalnovel.mft.logging.event;

import java.util.Map;

public class LogEventC extends EventC 
						implements LogEventI {

	protected LogEventC() {
		super();
	}
	protected LogEventC(Map aPropertyMap) {
		super(aPropertyMap);
	}

	public String getLog() {
		// Casts, so a non-String stored under "Message" throws ClassCastException.
		return (String) this.getProperty("Message");
	}
	public void setLog(String theLog) {
		this.addProperty("Message", theLog);
	}
}
