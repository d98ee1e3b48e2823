/*
 * Tests SunONEISAppenderC. The appender forwards log4j events from the security logger tree as
 * java.util.logging records, passing an SSO token and the event's property map as parameters.
 * setUp points the config URL at the class-path configuration and sends every log4j event to
 * CaptureAppender. It also routes NOTICE and above under the security logger to the appender, and
 * attaches a handler to the java.util.logging root that keeps each published record. The
 * appender's own error messages are read back from the log4j logger named APPENDER_LOGGER.
 */
package com.jalnovel.mft.logging.appender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.iplanet.sso.SSOToken;
import com.iplanet.sso.SSOTokenManager;
import com.jalnovel.mft.logging.CaptureAppender;
import com.jalnovel.mft.logging.LevelC;
import com.jalnovel.mft.logging.LoggerI;
import com.jalnovel.mft.logging.SecurityLoggerC;
import com.jalnovel.mft.logging.event.InternalConstantsI;
import com.jalnovel.mft.logging.event.LogEventI;
import com.jalnovel.mft.logging.util.CSALUtilityC;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.security.auth.Subject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SunONEISAppenderCTest {
	private static final String APPENDER_LOGGER = InternalConstantsI.LOGGING_PREFIX + "SunONEISAppenderC";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Records published to the java.util.logging root, kept in arrival order. JUnit creates a new
	 * test instance for each test, so each test starts with an empty list.
	 */
	private final List<LogRecord> records = new ArrayList<LogRecord>();

	private final Handler handler = new Handler() {
		public void publish(LogRecord record) {
			records.add(record);
		}
		public void flush() {
		}
		public void close() {
		}
	};

	private LoggerI logger;

	@Before
	public void setUp() throws Exception {
		System.setProperty("com.jalnovel.mft.logging.config.url", "resource:");
		Properties props = new Properties();
		props.setProperty("log4j.rootLogger", "TRACE#com.jalnovel.mft.logging.LevelC, C");
		props.setProperty("log4j.appender.C", CaptureAppender.class.getName());
		props.setProperty("log4j.logger.security", "NOTICE#com.jalnovel.mft.logging.LevelC, IS");
		props.setProperty("log4j.appender.IS", SunONEISAppenderC.class.getName());
		CaptureAppender.configure(tmp.getRoot(), props);
		// The root java.util.logging logger outlives the test, which is why tearDown removes this
		// handler again.
		Logger.getLogger("").addHandler(handler);
		logger = SecurityLoggerC.getLogger("audit");
	}

	@After
	public void tearDown() {
		Logger.getLogger("").removeHandler(handler);
		System.clearProperty("com.jalnovel.mft.logging.config.url");
		System.clearProperty("com.jalnovel.mft.logging.auth.url");
	}

	/**
	 * Builds a security event with the given message. A null token leaves the SecurityToken
	 * property out entirely, which is a different case from an empty or wrongly typed token.
	 */
	private static LogEventI event(String msg, Object token) {
		LogEventI event = CSALUtilityC.USER_ACT_Security((short) 82, "t", "h", "p", msg, false);
		if (token != null) {
			event.addProperty("SecurityToken", token);
		}
		return event;
	}

	/**
	 * A forwarded record must be named after the log4j logger and carry the level SunONEISLevelC
	 * maps to. Its message must be the event's log text and its second parameter the event's
	 * property map.
	 */
	private void assertRecord(LogRecord record, LevelC level, LogEventI event) {
		assertEquals("security.audit", record.getLoggerName());
		assertSame(SunONEISLevelC.toLevel(level), record.getLevel());
		assertEquals(event.getLog(), record.getMessage());
		assertEquals(event.getPropertyMap(), record.getParameters()[1]);
	}

	@Test
	public void forwardsEventsWithEachKindOfToken() throws Exception {
		SSOToken token = SSOTokenManager.getInstance().createSSOToken("session-1");
		Subject subject = new Subject();
		subject.getPrivateCredentials().add(token);
		// Covers three token forms: the token object itself, a token id string, and a Subject
		// holding the token among its private credentials.
		LogEventI[] events = { event("by token", token), event("by id", "session-2"), event("by subject", subject) };

		logger.notice(events[0]);
		logger.critical(events[1]);
		// INFO is below the security logger's NOTICE threshold, so only three records are
		// expected.
		logger.info(event("below the threshold", token));
		logger.emergency(events[2], new IllegalStateException("cause"));

		assertEquals(3, records.size());
		assertRecord(records.get(0), LevelC.NOTICE, events[0]);
		assertRecord(records.get(1), LevelC.CRITICAL, events[1]);
		assertRecord(records.get(2), LevelC.EMERGENCY, events[2]);
		assertSame(token, records.get(0).getParameters()[0]);
		// A string id is expected to arrive as a token whose string form is the id. The Subject's
		// token arrives as the very same object.
		assertEquals("session-2", records.get(1).getParameters()[0].toString());
		assertSame(token, records.get(2).getParameters()[0]);
		// The throwable passed to emergency is expected as the record's thrown.
		assertEquals("cause", records.get(2).getThrown().getMessage());
		assertEquals(Arrays.asList(), CaptureAppender.messages(APPENDER_LOGGER));
	}

	@Test
	public void eventsWithoutATokenOrEventAreReportedAndNotForwarded() {
		logger.notice(event("no token", null));
		logger.notice("plain text");

		assertEquals(0, records.size());
		// A missing token and a plain-text message each give an error and no record. The expected
		// list shows the plain text itself is also written under the appender's logger, right
		// after its error.
		assertEquals(Arrays.asList("The EventI received does not contain an SSOToken.  The message cannot be logged to the Sun ONE IS.",
				"The LoggingEvent received does not contain a EventI.  The message cannot be logged to the Sun ONE IS",
				"plain text"), CaptureAppender.messages(APPENDER_LOGGER));
	}

	@Test
	public void unusableTokensAreReportedAndTheRecordIsWrittenWithoutOne() {
		// An empty id and an Integer are both tokens the appender cannot use. Each is reported,
		// but the record is still written, with a null token parameter.
		logger.notice(event("refused id", ""));
		logger.notice(event("wrong type", Integer.valueOf(7)));

		assertEquals(Arrays.asList("error while creating ssotoken", "bad token is of type: java.lang.Integer"),
				CaptureAppender.messages(APPENDER_LOGGER));
		assertEquals(2, records.size());
		assertEquals("refused id", records.get(0).getMessage());
		assertNull(records.get(0).getParameters()[0]);
		assertNull(records.get(1).getParameters()[0]);
	}

	@Test
	public void loadsTheAuthenticationPropertiesNamedByTheAuthUrl() throws Exception {
		File auth = new File(tmp.getRoot(), "auth.properties");
		Files.write(auth.toPath(), "com.jalnovel.mft.test.auth.server=https://localhost:8443/auth\n".getBytes());
		// The auth URL is read when the appender is constructed, and the file's properties are
		// expected to show up as system properties.
		System.setProperty("com.jalnovel.mft.logging.auth.url", auth.toURI().toString());
		new SunONEISAppenderC();
		assertEquals("https://localhost:8443/auth", System.getProperty("com.jalnovel.mft.test.auth.server"));
		assertEquals(Arrays.asList(), CaptureAppender.messages(APPENDER_LOGGER));

		System.setProperty("com.jalnovel.mft.logging.auth.url", new File(tmp.getRoot(), "missing.properties").toURI().toString());
		// A missing auth file must not stop construction: setName runs on the new appender, one
		// error is logged, and no record is written.
		new SunONEISAppenderC().setName("still created");
		assertEquals(Arrays.asList("Exception thrown while reading LogManager configuration: "), CaptureAppender.messages(APPENDER_LOGGER));
		assertTrue(records.isEmpty());
		// Clears the loaded property so that later tests do not see it.
		System.clearProperty("com.jalnovel.mft.test.auth.server");
	}
}
