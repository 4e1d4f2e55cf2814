/*
 * Abstract billing method holding one account number, which is set and read only through the
 * accessors below.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public abstract class Prepaid extends BillingMethod implements Serializable {

	private String accountNumber;

	public Prepaid() {
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String newAccountNumber) {
		accountNumber = newAccountNumber;
	}
}
