/*
 * Checked exception whose getMessage returns "code:message", with a fixed default code for the
 * one-argument constructor.
 */
package com.galberio.xmlsdk.util;

public class SDKException extends Exception implements ErrorCodeList
{
	private String message;
  	private String code;
	public SDKException(String s) {
		message = s;
		code="SDKExcpetion";
	}

  	public SDKException(String s,String c) {
		message = s;
		code=c;
	}

	public String getMessage() {
		return code + ":" + message;
	}
}
