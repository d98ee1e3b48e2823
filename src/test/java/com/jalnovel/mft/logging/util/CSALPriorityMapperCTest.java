/*
 * Checks that CSALPriorityMapperC agrees with CSALSeverityC and CSALFacilityC. A priority is a
 * facility code plus a severity code; mapping it back, labelling it and looking it up by names
 * must all agree.
 */
package com.jalnovel.mft.logging.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CSALPriorityMapperCTest {
	@Test
	public void priorityMapsBackToItsFacilityAndSeverity() {
		CSALPriorityMapperC mapper = new CSALPriorityMapperC();
		// Stepping facilities by 8 leaves room for severities 0 to 7 between them. That spacing is
		// what lets fac + sev split back into the same facility and severity.
		for (int fac = CSALFacilityC.KERNEL; fac <= CSALFacilityC.LOCAL_USE_7; fac += 8) {
			for (int sev = CSALSeverityC.EMERGENCY; sev <= CSALSeverityC.DEBUG; sev++) {
				assertEquals(fac, mapper.findFacility(fac + sev));
				assertEquals(sev, mapper.findSeverity(fac + sev));
				String label = mapper.findPriority(fac, sev).getPriorityLabel();
				// A priority label is the severity label followed by the facility label, as in
				// "Error NTP".
				assertEquals(CSALSeverityC.getSeverityLabel(sev) + " " + CSALFacilityC.getFacilityLabel(fac), label);
				assertEquals(sev, CSALSeverityC.getSeverityConst(CSALSeverityC.getSeverityLabel(sev)));
			}
		}
		// Names are matched ignoring case. For severities this is the equalsIgnoreCase loop in
		// getSeverityConst, which turns "ERROR" into 3.
		CSALPriorityC priority = mapper.findPriority("ntp", "ERROR");
		assertEquals(99, priority.getFacility() + priority.getSeverity());
		assertEquals("Error NTP", priority.getPriorityLabel());
		// Priority 6 splits into severity 6, Informational, and the facility whose code is 0.
		assertEquals("Informational Kernel", mapper.findPriority(6).getPriorityLabel());
	}

	@Test
	public void unknownSeverityGivesWhatAnUnknownFacilityGives() {
		assertNull(CSALSeverityC.getSeverityLabel(8));
		assertNull(CSALSeverityC.getSeverityLabel(-1));
		assertEquals(-1, CSALSeverityC.getSeverityConst("Verbose"));
		// A null name returns -1 because equalsIgnoreCase is false for null on each of the eight
		// labels.
		assertEquals(-1, CSALSeverityC.getSeverityConst(null));
		assertEquals(CSALFacilityC.getFacilityConst("Verbose"), CSALSeverityC.getSeverityConst("Verbose"));
		assertNull(new CSALPriorityMapperC().findPriority("Verbose", "Verbose"));
		// Severity 9 is out of range and gets a null label, which the priority label prints as the
		// text "null".
		assertEquals("null Kernel", new CSALPriorityC(0, 9).getPriorityLabel());
	}
}
