/*
 * A short example: configures log4j from the properties file named by the first argument, then
 * logs the number of application events given by the second argument, each built with
 * LogEventUtilityC, and one security event per LevelC level built with CSALUtilityC that carries
 * an SSOToken made from the token id given by the third argument.
 */
package com.jalnovel.mft.logging.example;

import com.iplanet.sso.SSOTokenManager;
import com.jalnovel.mft.logging.ApplicationLoggerC;
import com.jalnovel.mft.logging.LoggerI;
import com.jalnovel.mft.logging.SecurityLoggerC;
import com.jalnovel.mft.logging.event.EventFactoryC;
import com.jalnovel.mft.logging.event.LogEventI;
import com.jalnovel.mft.logging.util.CSALFacilityC;
import com.jalnovel.mft.logging.util.CSALSeverityC;
import com.jalnovel.mft.logging.util.CSALUtilityC;
import com.jalnovel.mft.logging.util.LogEventUtilityC;

import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.PropertyConfigurator;

public class ExampleC {
	public static void main(String[] args) throws Exception {
		if (args.length < 3) {
			System.err.println("usage: ExampleC <log4j.properties> <event count> <token id>");
			System.exit(2);
		}
		PropertyConfigurator.configure(args[0]);
		int count = Integer.parseInt(args[1]);
		String user = System.getProperty("user.name");
		String host = InetAddress.getLocalHost().getHostName();

		LoggerI app = ApplicationLoggerC.getLogger(ExampleC.class);
		EventFactoryC factory = new EventFactoryC();
		for (int i = 1; i <= count; i++) {
			LogEventI event = LogEventUtilityC.createEvent(factory, user, host, "example",
					"transfer " + i + " of " + count, i % 10 == 0 ? "failed" : "done", "transfer");
			if (i % 10 == 0) {
				app.critical(event);
			} else {
				app.notice(event);
			}
			app.info(event); // below NOTICE: filtered out
		}
		app.alert("plain text message, with empty event columns");

		LoggerI security = SecurityLoggerC.getLogger(ExampleC.class);
		String time = new SimpleDateFormat("yyyyMMdd'T'HHmmssZ").format(new Date());
		LogEventI login = CSALUtilityC.USER_ACT_Security((short) (CSALFacilityC.SECURITY + CSALSeverityC.NOTICE),
				time, host, "example", user + " signed in", false);
		login.addProperty("SecurityToken", SSOTokenManager.getInstance().createSSOToken(args[2]));
		security.notice(login);
		security.emergency(login);
		security.trace(login); // below NOTICE: filtered out
	}
}
