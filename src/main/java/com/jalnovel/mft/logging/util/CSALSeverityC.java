/*
 * Holds the syslog severity codes, 0 to 7, and converts between a code and its text label in both
 * directions. The label array is indexed by the code, so codes and labels must stay in the same
 * order.
 */
package com.jalnovel.mft.logging.util;

/**
 * CSALSeverityC - syslog severity codes and their labels.
 *
 */
public class CSALSeverityC
{

    public static final int EMERGENCY = 0;
    public static final int ALERT = 1;
    public static final int CRITICAL = 2;
    public static final int ERROR = 3;
    public static final int WARNING = 4;
    public static final int NOTICE = 5;
    public static final int INFORMATIONAL = 6;
    public static final int DEBUG = 7;

    /**
     * One label for each code, in code order.
     */
    private static final String[] SeverityLabel = {
        "Emergency",
        "Alert",
        "Critical",
        "Error",
        "Warning",
        "Notice",
        "Informational",
        "Debug"
    };

    public static String getSeverityLabel(int sev) {
        if ((sev < EMERGENCY) || (sev > DEBUG)) {
            return null;
        }

        return SeverityLabel[sev];
    }
    public static int getSeverityConst(String sev) {
        for (int idx = EMERGENCY; idx <= DEBUG; idx++) {
            if (SeverityLabel[idx].equalsIgnoreCase(sev)) {
                return idx;
            }
        }	// for

        return -1;
    }
}
