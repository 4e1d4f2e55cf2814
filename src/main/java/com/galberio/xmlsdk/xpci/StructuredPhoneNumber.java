/*
 * Holds a phone number split into country code, dial plan number, line number and extension, each
 * a free String with no validation, and prints them as one key=value line through toString.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

/**
 * Adds the four split parts to whatever Phone already holds; the toString here prints only these
 * four parts and nothing inherited.
 */
public class StructuredPhoneNumber extends Phone implements Serializable {

	private String phoneCountryCode;
	private String phoneDialPlanNumber;
	private String phoneLineNumber;
	private String phoneExtension;

	/**
	 * Access functions for phoneCountryCode
	 */
	public String getPhoneCountryCode() {
		return phoneCountryCode;
	}

	public void setPhoneCountryCode(String newPhoneCountryCode) {
		phoneCountryCode = newPhoneCountryCode;
	}

	/**
	 * Access functions for phoneDialPlanNumber
	 */
	public String getPhoneDialPlanNumber() {
		return phoneDialPlanNumber;
	}

	public void setPhoneDialPlanNumber(String newPhoneDialPlanNumber) {
		phoneDialPlanNumber = newPhoneDialPlanNumber;
	}

	/**
	 * Access functions for phoneExtension
	 */
	public String getPhoneExtension() {
		return phoneExtension;
	}

	public void setPhoneExtension(String newPhoneExtension) {
		phoneExtension = newPhoneExtension;
	}

	/**
	 * Access functions for phoneLineNumber
	 */
	public String getPhoneLineNumber() {
		return phoneLineNumber;
	}

	public void setPhoneLineNumber(String newPhoneLineNumber) {
		phoneLineNumber = newPhoneLineNumber;
	}
	/**
	 * toString function for object
	 */
	public String toString() {
		StringBuffer objXml = new StringBuffer();

		// Output order is country code, dial plan, extension, line number, which differs from the
		// field order; unset parts print as null, so setting only a country code of 44 gives
		// PhoneCountryCode=44 PhoneDialPlanNumber=null PhoneExtension=null PhoneLineNumber=null.
		objXml.append(new StringBuffer("PhoneCountryCode=").append(phoneCountryCode).toString());
		objXml.append(new StringBuffer(" PhoneDialPlanNumber=").append(phoneDialPlanNumber).toString());
		objXml.append(new StringBuffer(" PhoneExtension=").append(phoneExtension).toString());
		objXml.append(new StringBuffer(" PhoneLineNumber=").append(phoneLineNumber).toString());

		return objXml.toString();
	}

}
