/*
 * Stand-in for the identity server SDK's session token, which is not served: it only carries the
 * id it was made from.
 */
package com.iplanet.sso;

public class SSOToken {
	private final String tokenID;

	SSOToken(String tokenID) {
		this.tokenID = tokenID;
	}

	public String toString() {
		return tokenID;
	}
}
