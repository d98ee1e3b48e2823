/*
 * The file appender that RollingFileAppenderC builds on: log4j's FileAppender with the
 * constructors that RollingFileAppenderC calls.
 */
package com.jalnovel.mft.logging.appender;

import java.io.IOException;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Layout;

public class FileAppenderC extends FileAppender {
	public FileAppenderC() {
	}

	public FileAppenderC(Layout layout, String filename, boolean append) throws IOException {
		super(layout, filename, append);
	}

	public FileAppenderC(Layout layout, String filename) throws IOException {
		super(layout, filename);
	}
}
