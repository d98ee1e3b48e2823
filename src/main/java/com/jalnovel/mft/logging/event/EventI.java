/*
 * The contract of an event that carries named properties, as EventC implements it and
 * EventFactoryC creates it.
 */
package com.jalnovel.mft.logging.event;

import java.util.Map;

public interface EventI {
	public Map getPropertyMap();
	public void setPropertyMap(Map aMap);

	public Object getProperty(String key);
	public void addProperty(String key, Object property);
}
