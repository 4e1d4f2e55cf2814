/*
 * Holds the common response header: status code and description, version, customer context and a
 * Vector of errors. toString lists all five in one line that starts with "[Response".
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;
import java.util.Vector;

public class Response implements Serializable {

	private String responseStatusCode;
	private String responseStatusDescription;
	private String xpciVersion;
	private String customerContext;
	/**
	 * Starts as an empty Vector, so getError returns a non-null list unless setError is given
	 * null.
	 */
	private Vector error = new Vector();

	public Response() {
	}

	public String getCustomerContext() {
		return customerContext;
	}

	/**
	 * Returns the live Vector, so adding to it changes this response's errors directly.
	 */
	public Vector getError() {
		return error;
	}

	public String getResponseStatusCode() {
		return responseStatusCode;
	}

	public String getResponseStatusDescription() {
		return responseStatusDescription;
	}

	public String getXpciVersion() {
		return xpciVersion;
	}

	public void setCustomerContext(String newCustomerContext) {
		customerContext = newCustomerContext;
	}

	public void setError(Vector newError) {
		error = newError;
	}

	public void setResponseStatusCode(String newResponseStatusCode) {
		responseStatusCode = newResponseStatusCode;
	}

	public void setResponseStatusDescription(String newResponseStatusDescription) {
		responseStatusDescription = newResponseStatusDescription;
	}

	public void setXpciVersion(String newXpciVersion) {
		xpciVersion = newXpciVersion;
	}

	/**
	 * Unset strings print as "null". The error list prints through Vector's toString, for example
	 * "Error:[]" when the list is empty.
	 */
	public String toString() {
		StringBuffer objectData = new StringBuffer();
		objectData.append("[Response = CustomerContext:");
		objectData.append(customerContext);
		objectData.append(", ResponseStatusCode:");
		objectData.append(responseStatusCode);
		objectData.append(", ResponseStatusDesc:");
		objectData.append(responseStatusDescription);
		objectData.append(", XpciVersion:");
		objectData.append(xpciVersion);
		objectData.append(", Error:");
		objectData.append(error);

		return objectData.toString();
	}
}
