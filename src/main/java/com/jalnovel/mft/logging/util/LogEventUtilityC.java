/*
 * Builds log events for callers by asking the given factory for an event of the log type and
 * filling it from string arguments. Each non-null argument becomes a named property, while the
 * message becomes the log text instead of a property. The second overload adds destination,
 * document and message-ID keys; no state is shared between calls.
 */
package com.jalnovel.mft.logging.util;

import com.jalnovel.mft.logging.event.EventFactoryC;
import com.jalnovel.mft.logging.event.LogEventI;

/**
 * Utility class to help to construct LogEvent instances. The constructor is
 * private because this class just has helper static methods.
 */
public class LogEventUtilityC {
	private LogEventUtilityC() {
	}

	/**
	 * Helper method used to construct 'LogEvent' object with the specified
	 * parameters.
	 * 
	 * @param srcUser
	 *            User associated with source.
	 * @param src
	 *            Source associated with process.
	 * @param process
	 *            Process executed by system.
	 * @param message
	 *            Message associated with reason of the instance creation of
	 *            this object class
	 * @param stat
	 *            Status of process.
	 * @param log_type
	 *            Log type.
	 * @return LogEvent object with new properties.
	 */
	public static LogEventI createEvent(EventFactoryC factory, String srcUser,
			String src, String process, String message, String stat,
			String log_type) {
		// The factory result is cast to LogEventI, so a factory that returns another kind of
		// object for this type makes the cast throw ClassCastException, and a null factory throws
		// NullPointerException.
		LogEventI event = (LogEventI) factory.createEvent(LogEventI.TYPE);
		// Each null argument is skipped, so its key is left out of the event rather than added
		// with a null value; passing all nulls yields an event with no properties and no log text.
		if (srcUser != null)
			event.addProperty("Src_usr", srcUser);
		if (src != null)
			event.addProperty("Src", src);
		if (process != null)
			event.addProperty("Process", process);
		if (stat != null)
			event.addProperty("Stat", stat);
		if (log_type != null)
			event.addProperty("Log_type", log_type);
		// The message is stored with setLog, not under a property key.
		if (message != null)
			event.setLog(message);
		return event;
	}

	/**
	 * Helper method used to construct 'LogEvent' object with the specified
	 * parameters.
	 * 
	 * @param srcUser
	 *            User associated with source.
	 * @param src
	 *            Source associated with process.
	 * @param process
	 *            Process executed by system.
	 * @param message
	 *            Message associated with reason of the instance creation of
	 *            this object class
	 * @param stat
	 *            Status of process.
	 * @param log_type
	 *            Log type.
	 * @param dst
	 *            Destination.
	 * @param doc
	 *            Document ID sent.
	 * @param mid
	 *            Message ID sent.
	 * @return LogEvent object with new properties.
	 */
	public static LogEventI createEvent(EventFactoryC factory, String srcUser,
			String src, String process, String message, String stat,
			String log_type, String dst, String doc, String mid) {
		LogEventI event = (LogEventI) factory.createEvent(LogEventI.TYPE);
		if (srcUser != null)
			event.addProperty("Src_usr", srcUser);
		if (src != null)
			event.addProperty("Src", src);
		if (process != null)
			event.addProperty("Process", process);
		if (stat != null)
			event.addProperty("Stat", stat);
		if (log_type != null)
			event.addProperty("Log_type", log_type);
		// These three keys exist only in this overload; the first six arguments are handled
		// exactly as in the shorter one.
		if (dst != null)
			event.addProperty("Dst", dst);
		if (doc != null)
			event.addProperty("Doc", doc);
		if (mid != null)
			event.addProperty("Mid", mid);
		if (message != null)
			event.setLog(message);
		return event;
	}
}
