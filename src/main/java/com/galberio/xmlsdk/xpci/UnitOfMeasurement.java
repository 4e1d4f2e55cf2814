/*
 * Pairs a unit code with a value as two nullable Strings, both null until set, with plain
 * accessors and no toString or validation.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class UnitOfMeasurement implements Serializable {
	private String code = null;
	private String value = null;

	/**
	 * Access functions for code
	 */
	public String getCode() {
		return code;
	}

	public void setCode(String newCode) {
		code = newCode;
	}

	/**
	 * Access functions for value
	 */
	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		value = newValue;
	}

}
