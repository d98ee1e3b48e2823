/*
 * Stores an event's properties in a map keyed by name and renders them as quoted key=value pairs.
 * getProperty and addProperty both tolerate a null map; addProperty does so by creating a new
 * HashMap.
 */
package com.jalnovel.mft.logging.event;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class EventC implements EventI {
	protected Map propertyMap;
	
	protected EventC() {
		propertyMap = new HashMap();
	}
	protected EventC(Map aPropertyMap) {
		// Keeps the given map itself, so changes made through either reference are seen by both.
		this.propertyMap = aPropertyMap;
	}

	public Map getPropertyMap() {
		return propertyMap;
	}
	public void setPropertyMap(Map aMap) {
		this.propertyMap = aMap;
	}

	public Object getProperty(String key) {
		if (propertyMap != null) {
			return propertyMap.get(key);
		}
		else {
			return null;
		}
	}
	public void addProperty(String key, Object property) {
		if (propertyMap == null) {
			propertyMap = new HashMap();
		}
		propertyMap.put(key, property);
	}
	
	/**
	 * Returns an smtsl string representation of the local event.
	 * @return Returns an smtsl string representation of the local event.
	 */
	public String toString() {
		String ret = "";
		Set keySet = null;
		
		if (propertyMap != null) {
			keySet = propertyMap.keySet();
			Iterator keyIterator = keySet.iterator();
			String curKey = "";
			while (keyIterator.hasNext()) {
				curKey = (String) keyIterator.next();
				// Keys must be Strings, or this throws; a null value shows as null. For a map holding only
				// Stat=ok, the result is Stat=ok wrapped in double quotes and followed by a space,
				// and pairs appear in the map's iteration order.
				ret = ret + "\"" + curKey + "=" + String.valueOf(propertyMap.get(curKey)) + "\" ";
			}	
		}
		return ret;
	}
}
