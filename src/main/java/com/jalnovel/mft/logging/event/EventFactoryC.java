/*
 * Accumulates properties and creates events by class name through reflection. Each event gets its
 * own shallow HashMap copy of the properties, so properties added later do not reach events
 * already made.
 */
package com.jalnovel.mft.logging.event;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class EventFactoryC {
	// Holders for creation of events
	private Logger logger = Logger.getLogger(InternalConstantsI.LOGGING_PREFIX + this.getClass().getName().substring(this.getClass().getName().lastIndexOf('.')+1));
	private Map propertyMap = new HashMap();

	public void addProperty(String propertyName, Object aProperty) {
		propertyMap.put(propertyName, aProperty);
	}
	
	public EventI createEvent(String eventName) {
		EventI retval = null;
		
		try {
			Class newClass = Class.forName(eventName);
			// Needs an EventI class with an accessible no-argument constructor; any failure,
			// including a bad cast, is logged as a warning and returns null.
			retval = (EventI) newClass.newInstance();
			retval.setPropertyMap(new HashMap(propertyMap));
		}
		catch(Exception e) {
			retval = null;
			if (logger.isEnabledFor(Level.WARN)) {
				logger.warn("Unable to create event of type " + eventName);
			}
		}
		return retval;
	}
	
	public Object getProperty(String propertyName) {
		return propertyMap.get(propertyName);
	}
	public void setPropertyMap(Map aMap) {
		this.propertyMap = aMap;
	}
}
