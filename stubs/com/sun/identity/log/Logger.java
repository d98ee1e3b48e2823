/*
 * Stand-in for the identity server SDK's logger, which is not served: instead of sending records
 * to the identity server it hands them to the java.util.logging handlers that LogConfig.properties
 * configures.
 */
package com.sun.identity.log;

public class Logger extends java.util.logging.Logger {
	protected Logger(String name) {
		super(name, null);
	}

	public static synchronized java.util.logging.Logger getLogger(String name) {
		java.util.logging.LogManager manager = LogManager.getLogManager();
		java.util.logging.Logger logger = manager.getLogger(name);
		if (!(logger instanceof Logger)) {
			logger = new Logger(name);
			if (!manager.addLogger(logger)) {
				logger.setParent(manager.getLogger(""));
			}
		}
		return logger;
	}

	public void log(LogRecord record, Object token) {
		record.setLoggerName(getName());
		log(record);
	}
}
