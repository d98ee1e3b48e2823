/*
 * Exercises RollingFileAppenderC through a log4j configuration. Each test writes a properties file
 * that sends INFO and above from logger app.roll to the appender with a 1KB limit, then logs
 * fixed-width lines and inspects the files left in the temporary folder. Each line is 51
 * characters plus a line end. The tests expect 20 lines per file, since the 20th line takes the
 * file past 1024 bytes, and they use this to predict which line opens each file.
 */
package com.jalnovel.mft.logging.appender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnovel.mft.logging.ApplicationLoggerC;
import com.jalnovel.mft.logging.CaptureAppender;
import com.jalnovel.mft.logging.LoggerI;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.Properties;
import java.util.zip.GZIPInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RollingFileAppenderCTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Puts the log at app.log in the temporary folder. The tests expect backups to be named by
	 * inserting -N before the extension, as in app-1.log.
	 */
	private File configure(String maxBackupIndex, String compress, String append) throws Exception {
		return configure(new File(tmp.getRoot(), "app.log"), maxBackupIndex, compress, append);
	}

	private File configure(File log, String maxBackupIndex, String compress, String append) throws Exception {
		Properties props = new Properties();
		props.setProperty("log4j.logger.app.roll", "INFO, R");
		props.setProperty("log4j.appender.R", RollingFileAppenderC.class.getName());
		props.setProperty("log4j.appender.R.File", log.getPath());
		props.setProperty("log4j.appender.R.MaxFileSize", "1KB");
		props.setProperty("log4j.appender.R.MaxBackupIndex", maxBackupIndex);
		props.setProperty("log4j.appender.R.CompressRolledFiles", compress);
		props.setProperty("log4j.appender.R.Append", append);
		props.setProperty("log4j.appender.R.layout", "org.apache.log4j.PatternLayout");
		props.setProperty("log4j.appender.R.layout.ConversionPattern", "%m%n");
		CaptureAppender.configure(tmp.getRoot(), props);
		return log;
	}

	private static void logLines(int count) {
		LoggerI logger = ApplicationLoggerC.getLogger("roll");
		for (int i = 0; i < count; i++) {
			logger.info(String.format("line %03d of the rolling test, padded to fifty bytes", i));
		}
	}

	private File file(String name) {
		return new File(tmp.getRoot(), name);
	}

	@Test
	public void rollsAtTheSizeKeepsMaxBackupIndexFilesAndGzipsThem() throws Exception {
		File log = configure("2", "true", "false");
		// 100 lines fill about five files, but with MaxBackupIndex 2 only app-1 and app-2 are
		// kept. Both are gzipped and no plain copy is left beside them.
		logLines(100);

		assertTrue(log.length() < 1024);
		assertFalse(file("app-1.log").exists());
		assertTrue(file("app-1.log.gz").exists());
		assertTrue(file("app-2.log.gz").exists());
		assertFalse(file("app-3.log.gz").exists());
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				new GZIPInputStream(new FileInputStream(file("app-1.log.gz")))))) {
			// Reads the first line back through GZIPInputStream to check that the backup is a real
			// gzip stream of log lines.
			String first = in.readLine();
			assertTrue(first, first.startsWith("line "));
		}
	}

	@Test
	public void keepsRolledFilesPlainWhenCompressionIsOff() throws Exception {
		configure("1", "false", "false");
		logLines(30);

		assertTrue(file("app-1.log").exists());
		assertFalse(file("app-1.log.gz").exists());
		assertFalse(file("app-2.log").exists());
	}

	@Test
	public void rollsADotlessNameInAFolderWithADotToNameDash1() throws Exception {
		// The dot is only in the folder name, so the index must go at the end of the file name
		// (server-1) and must not be inserted into the folder name.
		File folder = tmp.newFolder("my.logs");
		File log = configure(new File(folder, "server"), "1", "false", "false");
		logLines(50);

		assertFalse(file("my-1.logs").exists());
		assertTrue(Files.readAllLines(new File(folder, "server-1").toPath()).get(0).startsWith("line 020 "));
		assertTrue(Files.readAllLines(log.toPath()).get(0).startsWith("line 040 "));
	}

	@Test
	public void truncatesWithoutBackupsWhenMaxBackupIndexIsZero() throws Exception {
		File log = configure("0", "true", "false");
		logLines(30);

		assertTrue(log.length() < 1024);
		// Only app.log is left: with MaxBackupIndex 0 the file is cut back without producing any
		// backup.
		assertEquals(1, tmp.getRoot().list((dir, name) -> name.startsWith("app")).length);
	}

	@Test
	public void appendingCountsTheExistingFileTowardsTheSize() throws Exception {
		File log = file("app.log");
		// 1000 bytes already in the file plus one line of over 50 bytes exceed 1KB. With Append
		// true, that single line triggers a roll that moves the whole file to app-1.log and leaves
		// app.log empty.
		Files.write(log.toPath(), new byte[1000]);
		configure("1", "false", "true");
		logLines(1);

		assertTrue(file("app-1.log").length() > 1000);
		assertEquals(0, log.length());
	}
}
