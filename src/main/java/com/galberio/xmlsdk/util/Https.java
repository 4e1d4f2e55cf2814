/*
 * Supplies Basic authentication strings by passing "user:pass" to base64Encode and returning the
 * result; the URL, scheme, realm and retry count are ignored, so every request and proxy challenge
 * gets the same value.
 */
package com.galberio.xmlsdk.util;

import com.ibm.samplepackage.https.HttpsAuthenticator;

import java.net.URL;

public class Https implements HttpsAuthenticator
{

	/**
	 * Static, so each new instance overwrites the credentials that all instances return.
	 */
	private static String username;
	private static String password;

	public Https(String user, String pass) 
	{
		username = user;
		password = pass;
	}

	public String authString(URL u, String scheme, String realm) {
		return authString(u, scheme, realm, 0);
	}

	private String authString(URL u, String scheme, String realm, int retries)
	{
		Base64 base64 = new Base64();

		String encodedString = 	base64.base64Encode(username + ":" + password);

		return encodedString; 
	}

	public String proxyAuthString(URL u, String scheme, int retries) {
		return authString(u, scheme, null, retries);
	}

	public boolean schemeSupported(String scheme)
  	{
		return scheme.toLowerCase().equals("basic");
	}
}
