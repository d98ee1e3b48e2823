package com.jalnovel.mft.logging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.LogManager;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.spi.LoggingEvent;

/** Test helper: keeps every log4j event it receives, and configures log4j from a written file. */
public class CaptureAppender extends AppenderSkeleton {
	public static final List<LoggingEvent> EVENTS = new ArrayList<LoggingEvent>();

	protected void append(LoggingEvent event) {
		EVENTS.add(event);
	}

	public void close() {
	}

	public boolean requiresLayout() {
		return false;
	}

	/** Resets log4j and configures it from props, stored as log4j.properties in dir. */
	public static void configure(File dir, Properties props) throws IOException {
		EVENTS.clear();
		LogManager.resetConfiguration();
		File file = new File(dir, "log4j.properties");
		try (OutputStream out = new FileOutputStream(file)) {
			props.store(out, null);
		}
		PropertyConfigurator.configure(file.getPath());
	}

	/** Resets log4j so that every event of every logger is captured. */
	public static void captureAll(File dir) throws IOException {
		Properties props = new Properties();
		props.setProperty("log4j.rootLogger", "TRACE#com.jalnovel.mft.logging.LevelC, C");
		props.setProperty("log4j.appender.C", CaptureAppender.class.getName());
		configure(dir, props);
	}

	/** The rendered messages captured from the logger named name. */
	public static List<String> messages(String name) {
		List<String> result = new ArrayList<String>();
		for (LoggingEvent event : EVENTS) {
			if (event.getLoggerName().equals(name)) {
				result.add(event.getRenderedMessage());
			}
		}
		return result;
	}
}
