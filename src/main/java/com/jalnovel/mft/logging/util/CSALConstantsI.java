/*
 * Maps each event type code to the name string that the logging helpers store as an event
 * property; each short code below is a position in the name array.
 */
package com.jalnovel.mft.logging.util;

/** Common logging defines
 *
 *
 */
public interface CSALConstantsI {
	/**
	 * Entries must stay in the same order as the codes below: NE is 10, so the array needs eleven
	 * entries and entry 10 is "NE".
	 */
	public static final String EVNT_TYPE_STRING[] =
		{
			"SCHEDULED_ACT_EMS",
			"SCHEDULED_ACT_NE",
			"SYSTEM_EVENT_EMS",
			"SYSTEM_EVENT_NE",
			"USER_ACT_EMS_Prov",
			"USER_ACT_Misc",
			"USER_ACT_NAVIGATION",
			"USER_ACT_Net_Prov",
			"USER_ACT_SECURITY",
			"UNKNOWN",
			"NE"
		};

	/** Event types, used as indexes into EVNT_TYPE_STRING */
	public static final short SCHEDULED_ACT_EMS  = 0;
	public static final short SCHEDULED_ACT_NE   = 1;
	public static final short SYSTEM_EVENT_EMS   = 2;
	public static final short SYSTEM_EVENT_NE    = 3;
	public static final short USER_ACT_EMS_PROV  = 4;
	public static final short USER_ACT_MISC      = 5;
	public static final short USER_ACT_NAVIGATION= 6;
	public static final short USER_ACT_NET_PROV  = 7;
	public static final short USER_ACT_SECURITY  = 8;
	public static final short UNKNOWN             = 9;
	public static final short NE                  = 10;

}
