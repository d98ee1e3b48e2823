/*
 * log4j's PatternLayout with the %Y{key} conversion, which prints property key of an EventI
 * message (nothing for another message or an absent key), and a Header option, printed with a
 * line end at the top of each file.
 */
package com.jalnovel.mft.logging.layout;

import com.jalnovel.mft.logging.event.EventI;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.helpers.FormattingInfo;
import org.apache.log4j.helpers.PatternConverter;
import org.apache.log4j.helpers.PatternParser;
import org.apache.log4j.spi.LoggingEvent;

public class PatternLayoutC extends PatternLayout {
	private String header;

	public PatternLayoutC() {
	}

	public PatternLayoutC(String pattern) {
		super(pattern);
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public String getHeader() {
		return (header == null) ? null : header + LINE_SEP;
	}

	protected PatternParser createPatternParser(String pattern) {
		return new PatternParserC(pattern);
	}

	private static class PatternParserC extends PatternParser {
		PatternParserC(String pattern) {
			super(pattern);
		}

		protected void finalizeConverter(char c) {
			if (c == 'Y') {
				addConverter(new PropertyConverter(formattingInfo, extractOption()));
			} else {
				super.finalizeConverter(c);
			}
		}
	}

	private static class PropertyConverter extends PatternConverter {
		private final String key;

		PropertyConverter(FormattingInfo formattingInfo, String key) {
			super(formattingInfo);
			this.key = key;
		}

		protected String convert(LoggingEvent event) {
			Object message = event.getMessage();
			Object value = (message instanceof EventI) ? ((EventI) message).getProperty(key) : null;
			return (value == null) ? "" : value.toString();
		}
	}
}
