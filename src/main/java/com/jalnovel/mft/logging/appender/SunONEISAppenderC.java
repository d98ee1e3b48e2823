/*
 * Forwards log4j events to the com.sun.identity logging service, but only when the message is an
 * EventI carrying a SecurityToken property. The constructor registers ISLoggerConfigC as the
 * java.util.logging config class, then has the LogManager read its configuration. append turns the
 * token into an SSOToken and builds a LogRecord from the event's level, text, properties and
 * throwable. It writes the record through an identity-server logger named after the log4j logger.
 */
package com.jalnovel.mft.logging.appender;

import com.iplanet.sso.SSOException;
import com.iplanet.sso.SSOToken;
import com.iplanet.sso.SSOTokenManager;
import com.jalnovel.mft.logging.LevelC;
import com.jalnovel.mft.logging.event.EventI;
import com.jalnovel.mft.logging.event.InternalConstantsI;
import com.jalnovel.mft.logging.event.LogEventI;
import com.jalnovel.mft.security.config.ISPropertiesLoaderC;
import com.sun.identity.log.LogManager;
import com.sun.identity.log.LogRecord;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;

import javax.security.auth.Subject;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.spi.ThrowableInformation;

/**
 * This appender sends log events to the Sun ONE IS.
 * <p>
 * It pulls out the log message, the SSO token and any other properties and
 * adds everything into a <code>LogRecord</code>. The appender then writes the
 * <code>LogRecord</code> to the Sun ONE IS.
 * </p>
 * <p>
 * The ONLY thing this appender currently logs is an <code>EventI</code>
 * carrying a security token.
 * </p>
 * 
 * <p>
 * Below is a part of a log4j.properties file which defines this appender.
 * </p>
 * 
 * <pre>
 *    log4j.appender.SUNONE=com.jalnovel.mft.logging.appender.SunONEISAppenderC
 *    log4j.appender.SUNONE.Threshold=ALL
 * </pre>
 */
public class SunONEISAppenderC extends AppenderSkeleton {

	/**
	 * This must match ISLoggerConfigC's real package and name, since it is passed only as a
	 * string.
	 */
	private static final String CONFIG_CLASS = "com.jalnovel.mft.logging.appender.ISLoggerConfigC";

	private Logger logger = Logger.getLogger(InternalConstantsI.LOGGING_PREFIX + this.getClass().getName().substring(this.getClass().getName().lastIndexOf('.') + 1));

	public SunONEISAppenderC() {
		// The property is set before readConfiguration below, which is where java.util.logging
		// consults it.
		System.setProperty("java.util.logging.config.class", CONFIG_CLASS);

		ISPropertiesLoaderC.trustAllServers(false);

		// An empty string is passed on when the property is unset.
		String url = System.getProperty("com.jalnovel.mft.logging.auth.url", "");

		try {
			ISPropertiesLoaderC.initAuthProps(url);

			LogManager.getLogManager().readConfiguration();
		} catch (IOException e) {
			// Only IOException is caught; the appender is still created and later appends proceed.
			logger.log(LevelC.ERROR, "Exception thrown while reading LogManager configuration: ", e);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.log4j.AppenderSkeleton#append(org.apache.log4j.spi.LoggingEvent)
	 */
	@Override
	protected void append(LoggingEvent event) {
		
		// Check to determine the type of event being logged.
		Object message = event.getMessage();
		
		Object token = null;
		LogRecord record = null;
		
		// This local shadows the log4j field, which is why the log4j logger is reached as
		// this.logger below.
		com.sun.identity.log.Logger logger = null;

		if (message instanceof EventI) {

			token = ((EventI) message).getProperty("SecurityToken");

			if (token != null) {

				SSOToken ssotoken = null;

				// Three token forms are accepted: an SSOToken as is, a String token ID resolved
				// through SSOTokenManager, or a Subject whose private credentials hold an
				// SSOToken. Any other type, or a failed lookup, leaves ssotoken null, but the
				// record is still written.
				if (token instanceof SSOToken) {
					ssotoken = (SSOToken) token;
				} else if (token instanceof String) {
					try {
						SSOTokenManager mgr = SSOTokenManager.getInstance();
						ssotoken = mgr.createSSOToken((String) token);
					} catch (SSOException e) {
						this.logger.debug("error while creating ssotoken", e);
					}
				} else if (token instanceof Subject) {

					// If the Subject holds several SSOToken credentials, only the first from the
					// iterator is used.
					Set tokenSet = ((Subject) token).getPrivateCredentials(SSOToken.class);
					Iterator aIter = tokenSet.iterator();

					if (aIter.hasNext()) {
						ssotoken = (SSOToken) aIter.next();
					}
				} else {
					if (this.logger.isDebugEnabled()) {
						this.logger.debug("bad token is of type: " + token.getClass().getName());
					}
				}

				// Create the log record.
				if (message instanceof LogEventI) {
					// A LogEventI supplies its own log text; any other EventI uses its Message
					// property, or an empty string when that property is absent.
					record = new LogRecord(SunONEISLevelC.toLevel(event.getLevel()), ((LogEventI) message).getLog(), ssotoken);
				} else {
					if (((EventI) message).getProperty("Message") != null) {
						record = new LogRecord(SunONEISLevelC.toLevel(event.getLevel()), ((EventI) message).getProperty("Message").toString(), ssotoken);
					} else {
						record = new LogRecord(SunONEISLevelC.toLevel(event.getLevel()), "", ssotoken);
					}
				}
				
				// Set the event's properties into the LogRecord.
				if (message instanceof LogEventI) {
					record.getLogInfoMap().putAll(((LogEventI) message).getPropertyMap());
				}
				
				ThrowableInformation ti = event.getThrowableInformation();
				if (ti != null) {
					record.setThrown(ti.getThrowable());
				}

				// Get the Sun ONE IS logger with the event's logger name
				logger = (com.sun.identity.log.Logger) com.sun.identity.log.Logger.getLogger(event.getLoggerName());

				// Set to ALL so the identity-server logger never filters; level filtering is left
				// to log4j and this appender's threshold.
				logger.setLevel(Level.ALL);

				// Write out the record to the Sun ONE IS.
				logger.log(record, token);
				
			} else {
				// Events without the token are reported on the appender's own log4j logger and go
				// no further.
				this.logger.error("The EventI received does not contain an SSOToken.  The message cannot be logged to the Sun ONE IS.");
			}
			
		} else {
			this.logger.error("The LoggingEvent received does not contain a EventI.  The message cannot be logged to the Sun ONE IS");
			this.logger.error(String.valueOf(message));
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.log4j.AppenderSkeleton#close()
	 */
	@Override
	public void close() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.log4j.AppenderSkeleton#requiresLayout()
	 */
	@Override
	public boolean requiresLayout() {
		// The record text comes from the event message itself, so no layout is needed.
		return false;
	}

}
