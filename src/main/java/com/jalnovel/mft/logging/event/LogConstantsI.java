/*
 * Supplies the property key names for log events and three pairs of layout strings, for
 * application, mandatory security and full security logging. Each pair is a tab-separated header
 * of column names and a matching log4j conversion pattern, and each header names the same columns
 * in the same order as its pattern. The patterns use the standard %d, %p, %c, %m and %n
 * conversions plus %Y with one of the keys here. All values are compile-time constants, so classes
 * using them hold copied values and need recompiling when one changes.
 */
package com.jalnovel.mft.logging.event;

/**
 * Collection of property keys used with logging events. These keys represent
 * both structural and event specific properties.
 */
public interface LogConstantsI {

	/**
	 * Standard event keys to define local property names
	 */
	final public static String ACT = "Act";
	final public static String ACT_ID = "Act_id";
	final public static String CLIENT_DATE = "Client_date";
	final public static String CMD = "Cmd";
	final public static String CNT = "Cnt";
	final public static String CNT_RCVD = "Cnt_rcvd";
	final public static String CNT_SENT = "Cnt_sent";
	final public static String DOC = "Doc";
	final public static String DST = "Dst";
	final public static String DST_USR = "Dst_usr";
	final public static String EVNT_TYPE = "Evnt_type";
	final public static String HOST = "Host";
	final public static String HOST_TYPE = "Host_type";
	final public static String LOG_TYPE = "Log_type";
	final public static String MID = "Mid";
	final public static String PROCESS = "Process";
	final public static String PROG_FILE = "Prog_file";
	final public static String PROG_LINE = "Prog_line";
	final public static String PROT = "Prot";
	final public static String SRC = "Src";
	final public static String SRC_MAIL = "Src_mail";
	final public static String SRC_OFFEND = "Src_offend";
	final public static String SRC_OID = "Src_oid";
	final public static String SRC_SL = "Src_sl";
	final public static String SRC_USR = "Src_usr";
	final public static String STAT = "Stat";
	final public static String TTY = "Tty";
	final public static String VOL = "Vol";
	final public static String VOL_RCVD = "Vol_rcvd";
	final public static String VOL_SENT = "Vol_sent";
	
	/**
	 * The header names are literals rather than references to the key constants, so changing a
	 * key's value leaves these strings as they are. Date, Level, Logger and Message match the keys
	 * in InternalConstantsI.
	 */
	final public static String MANDATORY_APPLICATION_FIELDS = 
		"Date" + "\t" + 
		"Level" + "\t" + 
		"Logger" + "\t" + 	
		"Src_usr" + "\t" + 	
		"Src" + "\t" + 	
		"Process" + "\t" + 	
		"Message" + "\t" + 	
		"Stat" + "\t" + 	
		"Log_type"; 
	/**
	 * There are nine fields, each followed by a tab except the last, which ends with %n. A new
	 * column goes before %n with its own tab and needs a matching name in the header. %d prints
	 * year, month, day and a literal T, then hour, minute, second and zone offset.
	 */
	final public static String MANDATORY_APPLICATION_PATTERN = 
		"%d{yyyyMMdd'T'HHmmssZ}" + "\t" + 			// Wall time
		"%p" + "\t" + 								// Level
		"%c" + "\t" + 								// Logger
		"%Y{" + LogConstantsI.SRC_USR + "}" + "\t" + 
		"%Y{" + LogConstantsI.SRC + "}" + "\t" + 
		"%Y{" + LogConstantsI.PROCESS + "}" + "\t" + 
		"%m" + "\t" + 								// Message
		"%Y{" + LogConstantsI.STAT + "}" + "\t" + 
		"%Y{" + LogConstantsI.LOG_TYPE + "}" + "%n"; 
	/**
	 * Twelve columns: the nine application ones plus Dst, Doc and Mid.
	 */
	final public static String MANDATORY_SECURITY_FIELDS = 
		"Date" + "\t" + 
		"Level" + "\t" + 
		"Logger" + "\t" + 	
		"Src_usr" + "\t" + 	
		"Src" + "\t" + 	
		"Process" + "\t" + 	
		"Message" + "\t" + 	
		"Stat" + "\t" + 	
		"Log_type" + "\t" + 
		"Dst" + "\t" + 		
		"Doc" + "\t" + 		
		"Mid"; 
	/**
	 * Starts with the same nine fields as the application pattern, so lines from both share their
	 * leading columns.
	 */
	final public static String MANDATORY_SECURITY_PATTERN = 
		"%d{yyyyMMdd'T'HHmmssZ}" + "\t" + 
		"%p" + "\t" + 
		"%c" + "\t" + 
		"%Y{" + LogConstantsI.SRC_USR + "}" + "\t" + 
		"%Y{" + LogConstantsI.SRC + "}" + "\t" + 
		"%Y{" + LogConstantsI.PROCESS + "}" + "\t" + 
		"%m" + "\t" + 
		"%Y{" + LogConstantsI.STAT + "}" + "\t" + 
		"%Y{" + LogConstantsI.LOG_TYPE + "}" + "\t" + 
		"%Y{" + LogConstantsI.DST + "}" + "\t" + 
		"%Y{" + LogConstantsI.DOC + "}" + "\t" + 
		"%Y{" + LogConstantsI.MID + "}" + "%n"; 
	/**
	 * Thirty-one columns: the twelve mandatory ones followed by nineteen more, in the same order
	 * as ALL_SECURITY_PATTERN.
	 */
	final public static String ALL_SECURITY_FIELDS = 
		"Date" + "\t" + 
		"Level" + "\t" + 
		"Logger" + "\t" + 	
		"Src_usr" + "\t" + 	
		"Src" + "\t" + 	
		"Process" + "\t" + 	
		"Message" + "\t" + 	
		"Stat" + "\t" + 	
		"Log_type" + "\t" + 
		"Dst" + "\t" + 		
		"Doc" + "\t" + 		
		"Mid" + "\t" + 
		"Client_date" + "\t" + 
		"Src_offend" + "\t" + 	
		"Dst_usr" + "\t" + 
		"Src_mail" + "\t" + 
		"Vol" + "\t" + 
		"Vol_sent" + "\t" + 
		"Vol_rcvd" + "\t" + 
		"Cnt" + "\t" + 
		"Cnt_sent" + "\t" + 
		"Cnt_rcvd" + "\t" + 
		"Host" + "\t" + 
		"Host_type" + "\t" + 
		"Prog_file" + "\t" + 
		"Prog_line" + "\t" + 
		"Tty" + "\t" + 
		"Prot" + "\t" + 
		"Cmd" + "\t" + 
		"Evnt_type" + "\t" + 
		"Src_oid"; 
	final public static String ALL_SECURITY_PATTERN = 
		"%d{yyyyMMdd'T'HHmmssZ}" + "\t" + 
		"%p" + "\t" + 
		"%c" + "\t" + 
		"%Y{" + LogConstantsI.SRC_USR + "}" + "\t" + 
		"%Y{" + LogConstantsI.SRC + "}" + "\t" + 
		"%Y{" + LogConstantsI.PROCESS + "}" + "\t" + 
		"%m" + "\t" + 
		"%Y{" + LogConstantsI.STAT + "}" + "\t" + 
		"%Y{" + LogConstantsI.LOG_TYPE + "}" + "\t" + 
		"%Y{" + LogConstantsI.DST + "}" + "\t" + 
		"%Y{" + LogConstantsI.DOC + "}" + "\t" + 
		"%Y{" + LogConstantsI.MID + "}" + "\t" + 
		"%Y{" + LogConstantsI.CLIENT_DATE + "}" + "\t" + 
		"%Y{" + LogConstantsI.SRC_OFFEND + "}" + "\t" + 
		"%Y{" + LogConstantsI.DST_USR + "}" + "\t" + 
		"%Y{" + LogConstantsI.SRC_MAIL + "}" + "\t" + 
		"%Y{" + LogConstantsI.VOL + "}" + "\t" + 
		"%Y{" + LogConstantsI.VOL_SENT + "}" + "\t" + 
		"%Y{" + LogConstantsI.VOL_RCVD + "}" + "\t" + 
		"%Y{" + LogConstantsI.CNT + "}" + "\t" + 
		"%Y{" + LogConstantsI.CNT_SENT + "}" + "\t" + 
		"%Y{" + LogConstantsI.CNT_RCVD + "}" + "\t" + 
		"%Y{" + LogConstantsI.HOST + "}" + "\t" + 
		"%Y{" + LogConstantsI.HOST_TYPE + "}" + "\t" + 
		"%Y{" + LogConstantsI.PROG_FILE + "}" + "\t" + 
		"%Y{" + LogConstantsI.PROG_LINE + "}" + "\t" + 
		"%Y{" + LogConstantsI.TTY + "}" + "\t" + 
		"%Y{" + LogConstantsI.PROT + "}" + "\t" + 
		"%Y{" + LogConstantsI.CMD + "}" + "\t" + 
		"%Y{" + LogConstantsI.EVNT_TYPE + "}" + "\t" + 
		"%Y{" + LogConstantsI.SRC_OID + "}" + "%n"; 

	final public static String SECURITY_TOKEN = "SecurityToken";
}
