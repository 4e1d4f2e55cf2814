/*
 * Holds the common request header fields: a version string, an action, a list of options and a
 * customer context, each stored as given.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class Request implements Serializable {

	private String xpciVersion;
	private String requestAction;
	/**
	 * The array is stored and returned by reference, so callers share it. It may be null.
	 */
	private String[] requestOption;
	private String customerContext;

	public Request() {
	}

	public String getCustomerContext() {
		return customerContext;
	}

	public String getRequestAction() {
		return requestAction;
	}

	public String[] getRequestOption() {
		return requestOption;
	}

	public String getXpciVersion() {
		return xpciVersion;
	}

	public void setCustomerContext(String newCustomerContext) {
		customerContext = newCustomerContext;
	}

	public void setRequestAction(String newRequestAction) {
		requestAction = newRequestAction;
	}

	public void setRequestOption(String[] newRequestOption) {
		requestOption = newRequestOption;
	}

	public void setXpciVersion(String newXpciVersion) {
		xpciVersion = newXpciVersion;
	}

	/**
	 * Returns Object's default text, the class name and hash code, so no field values are shown.
	 */
	public String toString() {
		return super.toString();
	}
}
