/*
 * Pairs a reference code with its value, both free text. toString gives, for example, " Code=PO
 * Value=123", and prints null for any unset part.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class ReferenceNumber implements Serializable {

	private String code;
	private String value;

	public ReferenceNumber() {
	}

	public String getCode() {
		return code;
	}

	public String getValue() {
		return value;
	}

	public void setCode(String newCode) {
		code = newCode;
	}

	public void setValue(String newValue) {
		value = newValue;
	}

	public String toString() {
		StringBuffer objXml = new StringBuffer();

		objXml.append(new StringBuffer(" Code=")
			.append(code).toString());
		objXml.append(new StringBuffer(" Value=")
			.append(value).toString());

		return objXml.toString();
	}
}
