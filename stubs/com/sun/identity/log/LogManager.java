/*
 * Stand-in for the identity server SDK's log manager, which is not served: the JDK's
 * java.util.logging.LogManager does the work.
 */
package com.sun.identity.log;

public class LogManager extends java.util.logging.LogManager {
	protected LogManager() {
	}
}
