/*
 * Tests PatternLayoutC in two ways. One test writes through RollingFileAppenderC with the
 * mandatory application pattern and header and reads the file back. The other formats
 * LoggingEvents directly to check the %Y conversion, its padding and its empty output.
 */
package com.jalnovel.mft.logging.layout;

import static org.junit.Assert.assertEquals;

import com.jalnovel.mft.logging.ApplicationLoggerC;
import com.jalnovel.mft.logging.CaptureAppender;
import com.jalnovel.mft.logging.LevelC;
import com.jalnovel.mft.logging.LoggerI;
import com.jalnovel.mft.logging.appender.RollingFileAppenderC;
import com.jalnovel.mft.logging.event.EventFactoryC;
import com.jalnovel.mft.logging.event.LogConstantsI;
import com.jalnovel.mft.logging.event.LogEventI;
import com.jalnovel.mft.logging.util.LogEventUtilityC;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PatternLayoutCTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesTheHeaderThenOneColumnPerPatternField() throws Exception {
		File log = new File(tmp.getRoot(), "app.log");
		Properties props = new Properties();
		// The NOTICE threshold drops the info message below, so the file holds the header and two
		// lines.
		props.setProperty("log4j.logger.app.layout", "NOTICE#com.jalnovel.mft.logging.LevelC, R");
		props.setProperty("log4j.appender.R", RollingFileAppenderC.class.getName());
		props.setProperty("log4j.appender.R.File", log.getPath());
		props.setProperty("log4j.appender.R.layout", PatternLayoutC.class.getName());
		props.setProperty("log4j.appender.R.layout.ConversionPattern", LogConstantsI.MANDATORY_APPLICATION_PATTERN);
		// The header is the field-name line. getHeader adds the line end, so the header becomes
		// the file's own first line.
		props.setProperty("log4j.appender.R.layout.Header", LogConstantsI.MANDATORY_APPLICATION_FIELDS);
		CaptureAppender.configure(tmp.getRoot(), props);

		LoggerI logger = ApplicationLoggerC.getLogger("layout");
		LogEventI event = LogEventUtilityC.createEvent(new EventFactoryC(), "alice", "host1", "proc", "saved", "ok", "audit");
		logger.notice(event);
		logger.info("filtered out by the NOTICE level");
		logger.critical("plain text");

		List<String> lines = Files.readAllLines(log.toPath());
		assertEquals(3, lines.size());
		assertEquals(LogConstantsI.MANDATORY_APPLICATION_FIELDS, lines.get(0));
		// Splitting with limit -1 keeps trailing empty strings, so all nine tab-separated columns
		// are counted even when the last ones are empty.
		String[] columns = lines.get(1).split("\t", -1);
		assertEquals(9, columns.length);
		assertEquals("NOTICE", columns[1]);
		assertEquals("app.layout", columns[2]);
		assertEquals("alice|host1|proc", columns[3] + "|" + columns[4] + "|" + columns[5]);
		// Column 6 holds the message itself, rendered by the event's toString.
		assertEquals(event.toString(), columns[6]);
		assertEquals("ok|audit", columns[7] + "|" + columns[8]);
		String[] plain = lines.get(2).split("\t", -1);
		assertEquals("CRITICAL", plain[1]);
		// A plain-text message is not an EventI, so every %Y column prints empty and the text
		// lands in the message column.
		assertEquals("|||plain text||", plain[3] + "|" + plain[4] + "|" + plain[5] + "|" + plain[6] + "|" + plain[7] + "|" + plain[8]);
	}

	@Test
	public void printsNothingForAnAbsentKeyOrANonEventMessage() {
		// %-4Y pads on the right to four characters, so "ok" prints as "ok  " and an empty value
		// as four spaces.
		PatternLayoutC layout = new PatternLayoutC("[%Y{Stat}][%-4Y{Stat}][%Y{Doc}]");
		Logger logger = Logger.getLogger("app.layout.direct");
		LogEventI event = LogEventUtilityC.createEvent(new EventFactoryC(), null, null, null, "m", "ok", null);

		// %Y{Stat} prints "ok" from the event, while %Y{Doc} prints nothing for this event.
		assertEquals("[ok][ok  ][]", layout.format(new LoggingEvent("x", logger, LevelC.NOTICE, event, null)));
		// A String message is not an EventI, so each %Y prints empty, with the width padding still
		// applied.
		assertEquals("[][    ][]", layout.format(new LoggingEvent("x", logger, LevelC.NOTICE, "ok", null)));
		// Without a Header option getHeader returns null, so no header line is written.
		assertEquals(null, new PatternLayoutC().getHeader());
	}
}
