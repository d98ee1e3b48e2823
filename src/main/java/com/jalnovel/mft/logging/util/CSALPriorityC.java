/*
 * Pairs one facility code with one severity and builds its label once, in the constructor: the
 * severity label, a space, then the facility label.
 */
package com.jalnovel.mft.logging.util;

/**
 * CSALPriorityC - a facility/severity pair and its label.
 *
 */
class CSALPriorityC
{
    public CSALPriorityC(int fac, int sev) {
        Facility = fac;
        Severity = sev;
        // An out-of-range facility gives a null facility label, which StringBuffer appends as the
        // text "null".
        PriorityLabel = new StringBuffer().append(CSALSeverityC.getSeverityLabel(sev)).
                           append(" ").
                           append(CSALFacilityC.getFacilityLabel(fac)).
                           toString();
    }

    public int getFacility() {
        return Facility;
    }

    public int getSeverity() {
        return Severity;
    }

    public String getPriorityLabel() {
        return PriorityLabel;
    }

    // Data-Members
    private int Facility = -1;
    private int Severity = -1;
    private String PriorityLabel = null;
}
