/*
 * Holds the syslog facility codes, which step by eight from 0 to 184, and converts between a code
 * and its text label in both directions. The label array is indexed by the code divided by eight,
 * so codes and labels must stay in the same order.
 */
package com.jalnovel.mft.logging.util;

/**
 * CSALFacilityC - syslog facility codes and their labels.
 *
 */
public class CSALFacilityC
{

    public static final int KERNEL = 0;
    public static final int USER_LEVEL = 8;
    public static final int MAIL_SYSTEM = 16;
    public static final int SYSTEM_DAEMON = 24;
    public static final int AUTHORIZATION = 32;
    public static final int SYSLOGD_INTERNAL = 40;
    public static final int LINE_PRINTER = 48;
    public static final int NETWORK_NEWS = 56;
    public static final int UUCP = 64;
    public static final int CLOCK_DAEMON_0 = 72;
    public static final int SECURITY = 80;
    public static final int FTP_DAEMON = 88;
    public static final int NTP = 96;
    public static final int LOG_AUDIT = 104;
    public static final int LOG_ALERT = 112;
    public static final int CLOCK_DAEMON_1 = 120;
    public static final int LOCAL_USE_0 = 128;
    public static final int LOCAL_USE_1 = 136;
    public static final int LOCAL_USE_2 = 144;
    public static final int LOCAL_USE_3 = 152;
    public static final int LOCAL_USE_4 = 160;
    public static final int LOCAL_USE_5 = 168;
    public static final int LOCAL_USE_6 = 176;
    public static final int LOCAL_USE_7 = 184;

    /**
     * Twenty-four labels, one per facility code; position n is the label for code n*8.
     */
    private static final String[] FacilityLabel = {
        "Kernel",
        "User Level",
        "Mail System",
        "System Daemon",
        "Authorization",
        "SyslogD Internal",
        "Line Printer",
        "Network News",
        "UUCP",
        "Clock Daemon (0)",
        "Security",
        "FTP Daemon",
        "NTP",
        "Log Audit",
        "Log Alert",
        "Clock Daemon (1)",
        "Local Use (0)",
        "Local Use (1)",
        "Local Use (2)",
        "Local Use (3)",
        "Local Use (4)",
        "Local Use (5)",
        "Local Use (6)",
        "Local Use (7)"
    };

    public static String getFacilityLabel(int fac) {
        // Any value from 0 to 184 passes, and a code that is not a multiple of eight is rounded
        // down by the division: 19 gives index 2, "Mail System".
        if ((fac < KERNEL) || (fac > LOCAL_USE_7)) {
            return null;
        }

        return FacilityLabel[fac / 8];
    }
    public static int getFacilityConst(String fac) {
        // Scans every label up to index 23 (184/8) with a case-insensitive compare; a null or
        // unmatched name returns -1, and "ntp" matches index 12 and returns 96.
        for (int idx = 0; idx <= LOCAL_USE_7 / 8; idx++) {
            if (FacilityLabel[idx].equalsIgnoreCase(fac)) {
                return idx * 8;
            }
        }	// for

        return -1;
    }
}
