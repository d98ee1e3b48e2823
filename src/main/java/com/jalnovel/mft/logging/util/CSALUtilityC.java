/*
 * Builds log events for the application's event categories through one shared factory. Every
 * method creates an event of LogEventI.TYPE, stores the message text with setLog, then adds string
 * properties. The Evnt_type property is a name looked up in CSALConstantsI.EVNT_TYPE_STRING by a
 * category code. Overloads that take time, host and process also add Client_date, Host and
 * Process. The named category methods differ only in the fixed code they pass to the two private
 * setProperties helpers.
 */
package com.jalnovel.mft.logging.util;

import com.jalnovel.mft.logging.event.EventFactoryC;
import com.jalnovel.mft.logging.event.LogEventI;

public class CSALUtilityC
{
    /**
     * One factory instance is created when the class loads and is shared by every static method
     * here.
     */
    private static EventFactoryC eventFactory = new EventFactoryC();

    /**
     * This is for applications NOT using a real syslogD.
     */
    public static LogEventI getLogEvent(short priority,
                                        short eventType,
                                        String msg,
                                        boolean alarmable) {
        // If the factory returns something other than a LogEventI for this type, the cast throws
        // ClassCastException.
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // eventType must be 0 to 10, the codes in CSALConstantsI; USER_ACT_MISC (5) stores
        // "USER_ACT_Misc", and any other value throws ArrayIndexOutOfBoundsException after the
        // event has already been created.
        event.addProperty("Evnt_type", CSALConstantsI.EVNT_TYPE_STRING[eventType]);

        return event;
    }

    /**
     * This is for applications running on a real syslogD as syslog facility.
     */
    public static LogEventI getLogEvent(short priority,
                                        String time,
                                        String hostname,
                                        String process,
                                        String msg,
                                        boolean alarmable) {
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // This overload adds no Evnt_type property; the caller's time string is stored under
        // Client_date, with host and process beside it.
        event.addProperty("Client_date", time);
        event.addProperty("Host", hostname);
        event.addProperty("Process", process);

        return event;
    }

    /**
     * This is for applications NOT using a real syslogD.
     */
    public static LogEventI getLogEvent(int priority,
                                        int eventType,
                                        String stat,
                                        String msg) {
        // Variant for callers that hold the codes as int; besides Evnt_type it adds the stat
        // string under Stat.
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // Same 0 to 10 rule for eventType as the short overload; a negative value or one above 10
        // throws before Stat is added.
        event.addProperty("Evnt_type", CSALConstantsI.EVNT_TYPE_STRING[eventType]);
        event.addProperty("Stat", stat);

        return event;
    }

    /**
     * This is for applications NOT using a real syslogD.
     */
    public static LogEventI getLogEvent(int priority,
                                        int eventType,
                                        String stat,
                                        String msg,
                                        String msgcode,
                                        boolean alarmable) {
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        event.addProperty("Evnt_type", CSALConstantsI.EVNT_TYPE_STRING[eventType]);
        event.addProperty("Stat", stat);
        // msgcode goes under the Mid property, and no other builder here sets Mid; the event ends
        // with Evnt_type, Stat and Mid.
        event.addProperty("Mid", msgcode);

        return event;
    }

    /**
     * This is for applications running on a real syslogD.
     */
    public static LogEventI USER_ACT_Security(short priority,
                                              String time,
                                              String hostname,
                                              String process,
                                              String msg,
                                              boolean alarmable) {
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // Code 8 makes Evnt_type "USER_ACT_SECURITY"; the seven-argument helper then adds the
        // three header fields.
        setProperties(event, CSALConstantsI.USER_ACT_SECURITY, priority, time, hostname, process, alarmable);

        return event;
    }

    /**
     * This is for applications NOT using a real syslogD.
     */
    public static LogEventI USER_ACT_Security(short priority,
                                              String msg,
                                              boolean alarmable) {
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // The three-argument helper adds only Evnt_type, so events from this overload carry no
        // Client_date, Host or Process.
        setProperties(event, CSALConstantsI.USER_ACT_SECURITY, priority, alarmable);

        return event;
    }

    /**
     * This is for applications running on a real syslogD.
     */
    public static LogEventI USER_ACT_Net_Prov(short priority,
                                              String time,
                                              String hostname,
                                              String process,
                                              String msg,
                                              boolean alarmable) {
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // Code 7 maps to "USER_ACT_Net_Prov"; the stored name has this mixed case although the
        // constant is USER_ACT_NET_PROV.
        setProperties(event, CSALConstantsI.USER_ACT_NET_PROV, priority, time, hostname, process, alarmable);

        return event;
    }

    /**
     * This is for applications NOT using a real syslogD.
     */
    public static LogEventI USER_ACT_Net_Prov(short priority,
                                              String msg,
                                              boolean alarmable) {
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // Message-only variant: Evnt_type "USER_ACT_Net_Prov" and nothing else is added.
        setProperties(event, CSALConstantsI.USER_ACT_NET_PROV, priority, alarmable);

        return event;
    }

    /**
     * This is for applications running on a real syslogD.
     */
    public static LogEventI USER_ACT_EMS_Prov(short priority,
                                              String time,
                                              String hostname,
                                              String process,
                                              String msg,
                                              boolean alarmable) {
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // Code 4 selects "USER_ACT_EMS_Prov" from the name array, followed by the header fields.
        setProperties(event, CSALConstantsI.USER_ACT_EMS_PROV, priority, time, hostname, process, alarmable);

        return event;
    }

    /**
     * This is for applications NOT using a real syslogD.
     */
    public static LogEventI USER_ACT_EMS_Prov(short priority,
                                              String msg,
                                              boolean alarmable) {
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // Without time, host and process, the event holds only the message and Evnt_type
        // "USER_ACT_EMS_Prov".
        setProperties(event, CSALConstantsI.USER_ACT_EMS_PROV, priority, alarmable);

        return event;
    }

    /**
     * This is for applications running on a real syslogD.
     */
    public static LogEventI USER_ACT_Navigation(short priority,
                                                String time,
                                                String hostname,
                                                String process,
                                                String msg,
                                                boolean alarmable) {
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // Code 6 selects "USER_ACT_NAVIGATION"; the header fields are added in the same helper
        // call.
        setProperties(event, CSALConstantsI.USER_ACT_NAVIGATION, priority, time, hostname, process, alarmable);

        return event;
    }

    /**
     * This is for applications NOT using a real syslogD.
     */
    public static LogEventI USER_ACT_Navigation(short priority,
                                                String msg,
                                                boolean alarmable) {
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // Only Evnt_type "USER_ACT_NAVIGATION" is added beside the message.
        setProperties(event, CSALConstantsI.USER_ACT_NAVIGATION, priority, alarmable);

        return event;
    }

    /**
     * This is for applications running on a real syslogD.
     */
    public static LogEventI USER_ACT_Misc(short priority,
                                          String time,
                                          String hostname,
                                          String process,
                                          String msg,
                                          boolean alarmable) {
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // Code 5 selects "USER_ACT_Misc", followed by Client_date, Host and Process.
        setProperties(event, CSALConstantsI.USER_ACT_MISC, priority, time, hostname, process, alarmable);

        return event;
    }

    /**
     * This is for applications NOT using a real syslogD.
     */
    public static LogEventI USER_ACT_Misc(short priority,
                                          String msg,
                                          boolean alarmable) {
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // Message plus Evnt_type "USER_ACT_Misc" only.
        setProperties(event, CSALConstantsI.USER_ACT_MISC, priority, alarmable);

        return event;
    }

    /**
     * This is for applications running on a real syslogD.
     */
    public static LogEventI SYSTEM_EVENT_NE(short priority,
                                            String time,
                                            String hostname,
                                            String process,
                                            String msg,
                                            boolean alarmable) {
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // Code 3 selects "SYSTEM_EVENT_NE"; the separate NE code (10) maps to the plain name "NE"
        // and is not used by any builder here.
        setProperties(event, CSALConstantsI.SYSTEM_EVENT_NE, priority, time, hostname, process, alarmable);

        return event;
    }

    /**
     * This is for applications NOT using a real syslogD.
     */
    public static LogEventI SYSTEM_EVENT_NE(short priority,
                                            String msg,
                                            boolean alarmable) {
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // Message plus Evnt_type "SYSTEM_EVENT_NE" only.
        setProperties(event, CSALConstantsI.SYSTEM_EVENT_NE, priority, alarmable);

        return event;
    }

    /**
     * This is for applications running on a real syslogD.
     */
    public static LogEventI SYSTEM_EVENT_EMS(short priority,
                                             String time,
                                             String hostname,
                                             String process,
                                             String msg,
                                             boolean alarmable) {
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // Code 2 selects "SYSTEM_EVENT_EMS", followed by the header fields.
        setProperties(event, CSALConstantsI.SYSTEM_EVENT_EMS, priority, time, hostname, process, alarmable);

        return event;
    }

    /**
     * This is for applications NOT using a real syslogD.
     */
    public static LogEventI SYSTEM_EVENT_EMS(short priority,
                                             String msg,
                                             boolean alarmable) {
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // Message plus Evnt_type "SYSTEM_EVENT_EMS" only.
        setProperties(event, CSALConstantsI.SYSTEM_EVENT_EMS, priority, alarmable);

        return event;
    }

    /**
     * This is for applications running on a real syslogD.
     */
    public static LogEventI SCHEDULED_ACT_NE(short priority,
                                             String time,
                                             String hostname,
                                             String process,
                                             String msg,
                                             boolean alarmable) {
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // Code 1 selects "SCHEDULED_ACT_NE", followed by the header fields.
        setProperties(event, CSALConstantsI.SCHEDULED_ACT_NE, priority, time, hostname, process, alarmable);

        return event;
    }

    /**
     * This is for applications NOT using a real syslogD.
     */
    public static LogEventI SCHEDULED_ACT_NE(short priority,
                                             String msg,
                                             boolean alarmable) {
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // Message plus Evnt_type "SCHEDULED_ACT_NE" only.
        setProperties(event, CSALConstantsI.SCHEDULED_ACT_NE, priority, alarmable);

        return event;
    }

    /**
     * This is for applications running on a real syslogD.
     */
    public static LogEventI SCHEDULED_ACT_EMS(short priority,
                                              String time,
                                              String hostname,
                                              String process,
                                              String msg,
                                              boolean alarmable) {
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // Code 0, the first array entry, selects "SCHEDULED_ACT_EMS", followed by the header
        // fields.
        setProperties(event, CSALConstantsI.SCHEDULED_ACT_EMS, priority, time, hostname, process, alarmable);

        return event;
    }

    /**
     * This is for applications NOT using a real syslogD.
     */
    public static LogEventI SCHEDULED_ACT_EMS(short priority,
                                              String msg,
                                              boolean alarmable) {
        LogEventI event = (LogEventI) eventFactory.createEvent(LogEventI.TYPE);
        event.setLog(msg);

        // Message plus Evnt_type "SCHEDULED_ACT_EMS" only.
        setProperties(event, CSALConstantsI.SCHEDULED_ACT_EMS, priority, alarmable);

        return event;
    }

    private static void setProperties(LogEventI event,
                                      short evntType,
                                      short priority,
                                      boolean alarmable) {
        // Helper for the message-only builders: evntType indexes the name array directly, and
        // every caller here passes a fixed code from 0 to 8, so the index is within the eleven
        // entries.
        event.addProperty("Evnt_type", CSALConstantsI.EVNT_TYPE_STRING[evntType]);
    }

    private static void setProperties(LogEventI event,
                                      short evntType,
                                      short priority,
                                      String time,
                                      String hostname,
                                      String process,
                                      boolean alarmable) {
        // Helper for the header builders: it writes Evnt_type first, then stores the caller's
        // time, host and process strings under Client_date, Host and Process.
        event.addProperty("Evnt_type", CSALConstantsI.EVNT_TYPE_STRING[evntType]);

        event.addProperty("Client_date", time);
        event.addProperty("Host", hostname);
        event.addProperty("Process", process);
    }
}
