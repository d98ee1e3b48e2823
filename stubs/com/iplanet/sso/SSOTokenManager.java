/*
 * Stand-in for the identity server SDK's session manager, which is not served: no sign-in
 * server is asked; a token is made from any id that is neither null nor empty.
 */
package com.iplanet.sso;

public class SSOTokenManager {
	private static final SSOTokenManager INSTANCE = new SSOTokenManager();

	private SSOTokenManager() {
	}

	public static SSOTokenManager getInstance() throws SSOException {
		return INSTANCE;
	}

	public SSOToken createSSOToken(String tokenID) throws SSOException {
		if (tokenID == null || tokenID.isEmpty()) {
			throw new SSOException("Invalid token id: " + tokenID);
		}
		return new SSOToken(tokenID);
	}
}
