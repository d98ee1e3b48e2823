/*
 * Loads the identity-server logging configuration, in its constructor, from a file in the folder
 * named by a system property. It joins the folder URL and the file name and supplies its own URL
 * handler for resource: URLs. It then passes the opened stream to the com.sun.identity LogManager
 * and closes it.
 * Problems are written to log4j instead of being thrown.
 */
package com.jalnovel.mft.logging.appender;

import com.jalnovel.mft.logging.LevelC;
import com.jalnovel.mft.logging.event.InternalConstantsI;
import com.jalnovel.mft.logging.net.protocol.resource.Handler;
import com.sun.identity.log.LogManager;

import java.io.InputStream;
import java.net.URL;

import org.apache.log4j.Logger;

/**
 * Responsible for configuring the Sun ONE IS logging facility based on the contents of the
 * given Java property.
 * <p>
 * The class name must be registered as the value of the Java property:
 * <code>java.util.logging.config.class</code>.  The Java system property:
 * <code>com.jalnovel.mft.logging.config.url</code> must also be set.  This is a URL that points to
 * the folder where the Sun ONE IS logging configuration file exists.
 * </p>
 */
public class ISLoggerConfigC {
	
	/** The name of the Java Property that contains the URL to the folder where the Sun ONE IS
	 *  logging configuration file exists.
	 */
	private static final String CONFIG_URL_PROPERTY = "com.jalnovel.mft.logging.config.url";
	
	/**
	 * The name of the Sun ONE IS configuration file, taken from a Java system property
	 * or defaulting to <code>LogConfig.properties</code>.
	 */
	private static final String CONFIG_FILE =
		System.getProperty("com.jalnovel.mft.logging.config.file", "LogConfig.properties");
	
	/** The class logger. */
	private Logger logger = Logger.getLogger(InternalConstantsI.LOGGING_PREFIX + getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1));
	
	/**
	 * Constructor.
	 */
	public ISLoggerConfigC() {
		
		// Find where the configuration may be located
		String url = System.getProperty(CONFIG_URL_PROPERTY);
		
		// Without the folder property nothing is read, and the LogManager is left as it was.
		if (url == null) {
			// The Java property was not set.
			if (logger.isEnabledFor(LevelC.ERROR)) {
				logger.error("The Java property: " + CONFIG_URL_PROPERTY + " has not been set.  No Sun ONE IS Logging can occur without this property.");
			}
			
			return;
		}
		
		// Append the logging filename to the URL and finish parsing it
		// wrt the protocol.
		if (url.endsWith("/")) {
			// Either branch puts exactly one slash between folder and file: file:/conf and
			// file:/conf/ both give file:/conf/LogConfig.properties with the default file name.
			url = new String(new StringBuffer(url).append(ISLoggerConfigC.CONFIG_FILE));
		} else {
			url = new String(new StringBuffer(url).append("/").append(ISLoggerConfigC.CONFIG_FILE));
		}
		
		try {
			final URL configURL;
			if (url.startsWith("resource:")) {
				// The JVM has no built-in handler for this scheme, so one is passed in directly; a
				// plain new URL would throw MalformedURLException for it.
				configURL = new URL(null, url, new Handler());
			} else {
				configURL = new URL(url);
			}
			
			try (InputStream configStream = configURL.openStream()) {
				LogManager.getLogManager().readConfiguration(configStream);
			}
		} catch (Exception e) {
			// Catching Exception covers malformed URLs, missing files and read errors alike, so
			// the constructor itself never fails.
			logger.error("An exception occurred while attempting to read the SunONE IS configuration file: ", e);
		}
	}

}
