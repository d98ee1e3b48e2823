/*
 * Handles URLs of the form resource:/name by opening the class-path resource of that name.
 */
package com.jalnovel.mft.logging.net.protocol.resource;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class Handler extends URLStreamHandler {
	protected URLConnection openConnection(URL url) throws IOException {
		String name = url.getPath();
		if (name.startsWith("/")) {
			name = name.substring(1);
		}
		URL resource = getClass().getClassLoader().getResource(name);
		if (resource == null) {
			throw new IOException("No class-path resource: " + name);
		}
		return resource.openConnection();
	}
}
