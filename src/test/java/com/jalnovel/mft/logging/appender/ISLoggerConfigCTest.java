/*
 * Checks that constructing ISLoggerConfigC loads a java.util.logging configuration from the
 * location in the config.url system property into the shared LogManager, and that it reports
 * failures through log4j, where CaptureAppender records them. setUp sends every log4j event to
 * CaptureAppender, resets the LogManager and turns the root java.util.logging logger off. A root
 * level other than OFF afterwards therefore shows that a configuration was read. tearDown clears
 * the property so that it does not carry into the next test.
 */
package com.jalnovel.mft.logging.appender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnovel.mft.logging.CaptureAppender;
import com.jalnovel.mft.logging.event.InternalConstantsI;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ISLoggerConfigCTest {
	private static final String URL_PROPERTY = "com.jalnovel.mft.logging.config.url";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void setUp() throws Exception {
		CaptureAppender.captureAll(tmp.getRoot());
		// LogManager.reset sets the root level back to INFO, so it must run before the root is set
		// to OFF; in the other order the OFF level would be lost.
		LogManager.getLogManager().reset();
		Logger.getLogger("").setLevel(Level.OFF);
	}

	@After
	public void tearDown() {
		System.clearProperty(URL_PROPERTY);
	}

	@Test
	public void readsTheShippedConfigurationFromTheClassPath() {
		// A bare resource: URL is expected to pick up the configuration on the class path. That
		// configuration sets the root to ALL and installs a console handler, and loading it logs
		// nothing.
		System.setProperty(URL_PROPERTY, "resource:");
		new ISLoggerConfigC();

		assertEquals(Level.ALL, Logger.getLogger("").getLevel());
		assertEquals("java.util.logging.ConsoleHandler", LogManager.getLogManager().getProperty("handlers"));
		assertEquals(Collections.emptyList(), CaptureAppender.EVENTS);
	}

	@Test
	public void readsTheConfigurationFromAFileFolderWithOrWithoutTheSlash() throws Exception {
		Files.write(new File(tmp.getRoot(), "LogConfig.properties").toPath(), ".level=WARNING\n".getBytes());
		String folder = tmp.getRoot().toURI().toString();
		assertTrue(folder.endsWith("/"));

		System.setProperty(URL_PROPERTY, folder);
		new ISLoggerConfigC();
		assertEquals(Level.WARNING, Logger.getLogger("").getLevel());

		Logger.getLogger("").setLevel(Level.OFF);
		// The folder URI ends with a slash, so this second run strips the slash to check that
		// LogConfig.properties is still found inside the folder.
		System.setProperty(URL_PROPERTY, folder.substring(0, folder.length() - 1));
		new ISLoggerConfigC();
		assertEquals(Level.WARNING, Logger.getLogger("").getLevel());
		assertEquals(Collections.emptyList(), CaptureAppender.EVENTS);
	}

	@Test
	public void logsAnErrorAndLeavesTheLogManagerWhenNothingCanBeRead() throws Exception {
		String logger = InternalConstantsI.LOGGING_PREFIX + "ISLoggerConfigC";
		new ISLoggerConfigC();
		assertEquals(Collections.singletonList("The Java property: " + URL_PROPERTY
				+ " has not been set.  No Sun ONE IS Logging can occur without this property."), CaptureAppender.messages(logger));

		CaptureAppender.EVENTS.clear();
		// The empty folder has no LogConfig.properties, so the logged error is expected to carry a
		// FileNotFoundException.
		System.setProperty(URL_PROPERTY, tmp.newFolder("empty").toURI().toString());
		new ISLoggerConfigC();
		LoggingEvent error = CaptureAppender.EVENTS.get(0);
		assertEquals(logger, error.getLoggerName());
		assertTrue(error.getThrowableInformation().getThrowable() instanceof FileNotFoundException);

		System.setProperty(URL_PROPERTY, "resource:/missing");
		new ISLoggerConfigC();
		// After the clear, the empty folder logged one message and the missing class-path resource
		// adds a second. The root stays OFF because neither attempt applied a configuration.
		assertEquals(2, CaptureAppender.messages(logger).size());
		assertEquals(Level.OFF, Logger.getLogger("").getLevel());
	}
}
