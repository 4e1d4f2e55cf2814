package com.galberio.xmlsdk.util;

/**
 * Codes are strings so SDKException can put them before its message; implementing this interface
 * gives the constants unqualified.
 */
public interface ErrorCodeList
{

 	/** Class Error Code for errors whose cause is related to configuration issues */
	public static final String CONFIGURATION_ERROR = "4";
	/** Class Error Code for errors which originated from insufficient data */
	public static final String INSUFFICIENT_DATA = "5";
	/** Class Error Code for errors which occured while manipulating the Document */
	public static final String XML_PROCESSING_ERROR = "6";
	/** Class Error Code for errors which occured while manipulating the Socket */
	public static final String CONNECTION_ERROR = "7";
	/** Class Error Code for errors which could not be undetermined */
	public static final String UNDETERMINED = "999";

}
