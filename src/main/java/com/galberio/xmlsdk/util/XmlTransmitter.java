package com.galberio.xmlsdk.util;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Carries a request to the carrier's XML service: the AccessRequest document
 * followed by the tool's request document are posted to the URL of the
 * service, and the answer document is brought back.
 */
public class XmlTransmitter
{
	private String url;
	private boolean debug;

	/**
	 * @param url the address of the carrier's XML tools
	 * @param service the name of the tool, appended to the address
	 * @param debug "true" to print what is sent and received
	 */
	public XmlTransmitter(String url, String service, String debug)
	{
		// The service name is appended with no separator, so either the base address must end with
		// a slash or the name must begin with one.
		this.url = url + service;
		this.debug = "true".equalsIgnoreCase(debug);
	}

	/**
	 * Posts the access and request documents and reads the answer.
	 * @param access the AccessRequest document
	 * @param request the tool's request document
	 * @return the answer document
	 * @throws SDKException with CONNECTION_ERROR when the service cannot be reached
	 */
	public StringBuffer contactService(StringBuffer access, StringBuffer request) throws SDKException
	{
		StringBuffer answer = new StringBuffer();
		try {
			// Both documents go out in one body, access first. They are joined as text and then
			// encoded as UTF-8 together.
			byte[] body = (access.toString() + request.toString()).getBytes("UTF-8");
			if (debug)
				System.out.println("Sending to " + url + ":\n" + new String(body, "UTF-8"));
			HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "text/xml");
			OutputStream out = connection.getOutputStream();
			out.write(body);
			out.close();
			// The answer is decoded as UTF-8 whatever charset the service declares.
			Reader in = new InputStreamReader(connection.getInputStream(), "UTF-8");
			char[] chunk = new char[4096];
			for (int n = in.read(chunk); n != -1; n = in.read(chunk))
				answer.append(chunk, 0, n);
			in.close();
		} catch (IOException e) {
			// Every IOException becomes CONNECTION_ERROR, with the address prefixed. This includes
			// an HTTP error status, which HttpURLConnection reports from getInputStream as an
			// IOException.
			throw new SDKException(url + ": " + e.getMessage(), ErrorCodeList.CONNECTION_ERROR);
		}
		if (debug)
			System.out.println("Received:\n" + answer);
		return answer;
	}
}
