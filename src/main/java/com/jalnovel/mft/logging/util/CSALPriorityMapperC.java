/*
 * Builds a table of CSALPriorityC objects keyed by facility plus severity, which is the syslog
 * priority number, and answers lookups by that number, by the two codes, or by their labels.
 */
package com.jalnovel.mft.logging.util;

import java.util.Hashtable;

/**
 * CSALPriorityMapperC - maps priority values to CSALPriorityC objects.
 *
 */
public class CSALPriorityMapperC
{
	// Constructor
	public CSALPriorityMapperC() {
		if (myPriorityMap.isEmpty() == true) {
			for (int fac = CSALFacilityC.KERNEL;
						fac <= CSALFacilityC.LOCAL_USE_7;
						fac += 8) {
				for (int sev = CSALSeverityC.EMERGENCY;
						sev <= CSALSeverityC.DEBUG;
						sev++) {
					// 24 facilities times 8 severities gives 192 entries; facility 96 with
					// severity 3 is stored under key 99.
					myPriorityMap.put(new Integer(fac + sev), new CSALPriorityC(fac, sev));
				}
			}
		}
	}

	public CSALPriorityC findPriority(int pri) {
		return (CSALPriorityC) myPriorityMap.get(new Integer(pri));
	}

	public CSALPriorityC findPriority(int fac, int sev) {
		// The sum is looked up as is, so a severity above 7 reaches the next facility: (8, 9)
		// finds key 17, which is facility 16 with severity 1.
		return (CSALPriorityC) myPriorityMap.get(new Integer(fac + sev));
	}

	public CSALPriorityC findPriority(String fac, String sev) {
		int f = CSALFacilityC.getFacilityConst(fac);
		int s = CSALSeverityC.getSeverityConst(sev);

		return (CSALPriorityC) myPriorityMap.get(new Integer(f + s));
	}

	public int findFacility(int pri) {
		// Throws NullPointerException when pri has no entry, because findPriority then returns
		// null.
		return findPriority(pri).getFacility();
	}

	public int findSeverity(int pri) {
		return findPriority(pri).getSeverity();
	}

	// Data-Members
	private Hashtable myPriorityMap = new Hashtable();
};
