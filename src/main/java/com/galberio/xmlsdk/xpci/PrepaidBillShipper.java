/*
 * Holds prepaid shipper billing as either an account number or credit card data (type, number,
 * expiration). Each setter clears the other kind, so whichever kind was set last is what the
 * object keeps. toString prints only that kind.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class PrepaidBillShipper extends Prepaid implements Serializable {

	/**
	 * Declares its own field, which hides the one in Prepaid. The accessors here override
	 * Prepaid's, so they never write the inherited field.
	 */
	private String accountNumber;
	private String creditCardExpiration;
	private String creditCardNumber;
	private String creditCardType;

	public PrepaidBillShipper() {
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getCreditCardExpiration() {
		return creditCardExpiration;
	}

	public String getCreditCardNumber() {
		return creditCardNumber;
	}

	public String getCreditCardType() {
		return creditCardType;
	}

	/**
	 * Passing null still clears the card fields. toString then falls into the card branch and
	 * prints null for each card field.
	 */
	public void setAccountNumber(String newAccountNumber) {
		accountNumber = newAccountNumber;
		/* an account number replaces any credit card data */
		creditCardNumber = null;
		creditCardExpiration = null;
		creditCardType = null;
	}

	public void setCreditCardExpiration(String newCreditCardExpiration) {
		creditCardExpiration = newCreditCardExpiration;
		/* credit card data replaces the account number */
		accountNumber = null;
	}

	public void setCreditCardNumber(String newCreditCardNumber) {
		creditCardNumber = newCreditCardNumber;
		/* credit card data replaces the account number */
		accountNumber = null;
	}

	public void setCreditCardType(String newCreditCardType) {
		creditCardType = newCreditCardType;
		/* credit card data replaces the account number */
		accountNumber = null;
	}

	public String toString() {
		StringBuffer objXml = new StringBuffer();

		// A non-null account number picks the branch. For example, calling setCreditCardType("VI")
		// and then setAccountNumber("A1") gives " AccountNumber=A1".
		if (accountNumber != null) {
			objXml.append(new StringBuffer(" AccountNumber=")
				.append(accountNumber).toString());
		} else {
			objXml.append(new StringBuffer(" CreditCardType=")
				.append(creditCardType).toString());
			objXml.append(new StringBuffer(" CreditCardNumber=")
				.append(creditCardNumber).toString());
			objXml.append(new StringBuffer(" CreditCardExpiration=")
				.append(creditCardExpiration).toString());
		}

		return objXml.toString();
	}
}
