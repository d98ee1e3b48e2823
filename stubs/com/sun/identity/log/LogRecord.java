/*
 * Stand-in for the identity server SDK's log record, which is not served: a
 * java.util.logging.LogRecord whose parameters are the session token and the map of extra log
 * information, so a formatter that prints parameters shows both.
 */
package com.sun.identity.log;

import com.iplanet.sso.SSOToken;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

public class LogRecord extends java.util.logging.LogRecord {
	private final Map logInfoMap = new HashMap();

	public LogRecord(Level level, String msg, SSOToken token) {
		super(level, msg);
		setParameters(new Object[] { token, logInfoMap });
	}

	public Map getLogInfoMap() {
		return logInfoMap;
	}
}
