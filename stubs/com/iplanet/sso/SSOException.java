/*
 * Stand-in for the identity server SDK's session exception, which is not served.
 */
package com.iplanet.sso;

public class SSOException extends Exception {
	public SSOException(String message) {
		super(message);
	}
}
