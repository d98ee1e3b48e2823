/*
 * Loads the identity server's client settings from a properties file at a URL into the system
 * properties, where the identity server's client reads them.
 */
package com.jalnovel.mft.security.config;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.X509Certificate;
import java.util.Properties;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class ISPropertiesLoaderC {
	/** Whether an https: URL is read from any server, whatever its certificate. */
	private static boolean trustAll = false;

	private ISPropertiesLoaderC() {
	}

	public static void trustAllServers(boolean trust) {
		trustAll = trust;
	}

	/**
	 * Reads the properties file at url into the system properties; an empty url does nothing.
	 */
	public static void initAuthProps(String url) throws IOException {
		if (url.length() == 0) {
			return;
		}
		URLConnection connection = new URL(url).openConnection();
		if (trustAll && (connection instanceof HttpsURLConnection)) {
			trustAnyServer((HttpsURLConnection) connection);
		}
		Properties props = new Properties();
		try (InputStream in = connection.getInputStream()) {
			props.load(in);
		}
		System.getProperties().putAll(props);
	}

	private static void trustAnyServer(HttpsURLConnection connection) throws IOException {
		TrustManager anyServer = new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chain, String authType) {
			}
			public void checkServerTrusted(X509Certificate[] chain, String authType) {
			}
			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		};
		try {
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(null, new TrustManager[] { anyServer }, null);
			connection.setSSLSocketFactory(context.getSocketFactory());
			connection.setHostnameVerifier((host, session) -> true);
		} catch (java.security.GeneralSecurityException e) {
			throw new IOException(e);
		}
	}
}
