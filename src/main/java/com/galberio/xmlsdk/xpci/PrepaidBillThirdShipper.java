/*
 * Prepaid billing charged to a third party, holding an account number and a CorpAgent. toString
 * shows the account number when it is set, otherwise the third party.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class PrepaidBillThirdShipper extends Prepaid implements Serializable {

	/**
	 * Hides the Prepaid field of the same name. The accessors below override Prepaid's.
	 */
	private String accountNumber;
	private CorpAgent thirdParty;

	public PrepaidBillThirdShipper() {
		super();
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public CorpAgent getThirdParty() {
		return thirdParty;
	}

	public void setAccountNumber(String newAccountNumber) {
		accountNumber = newAccountNumber;
	}

	public void setThirdParty(CorpAgent newThirdParty) {
		thirdParty = newThirdParty;
	}

	public String toString() {
		StringBuffer objXml = new StringBuffer();

		if (accountNumber != null) {
			objXml.append(new StringBuffer("AccountNumber=")
				.append(accountNumber).toString());
		} else {
			// Appends the CorpAgent's own toString, or "null" when no third party is set.
			objXml.append(new StringBuffer(" ThirdParty=")
				.append(thirdParty).toString());
		}

		return objXml.toString();
	}
}
