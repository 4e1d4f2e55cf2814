/*
 * Collects the details needed to register a user: name, title, company, email, shipper number,
 * pickup postal and country codes, plus an Address and a Phone object. Fields are stored as given,
 * without checks. toString joins them into one line of labeled values and relies on Address and
 * Phone for their own parts.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class RegistrationInformation implements Serializable {

	private String userName;
	private String title;
	private String companyName;
	private String emailAddress;
	private String shipperNumber;
	private String pickupPostalCode;
	private String pickupCountryCode;

	/**
	 * Nested objects are kept by reference, so changes made to them after setting show up here and
	 * in toString.
	 */
	private Address address;
	private Phone phoneNumber;

	public RegistrationInformation() {
	}

	public Address getAddress() {
		return address;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public Phone getPhoneNumber() {
		return phoneNumber;
	}

	public String getPickupCountryCode() {
		return pickupCountryCode;
	}

	public String getPickupPostalCode() {
		return pickupPostalCode;
	}

	public String getShipperNumber() {
		return shipperNumber;
	}

	public String getTitle() {
		return title;
	}

	public String getUserName() {
		return userName;
	}

	public void setAddress(Address newAddress) {
		address = newAddress;
	}

	public void setCompanyName(String newCompanyName) {
		companyName = newCompanyName;
	}

	public void setEmailAddress(String newEmailAddress) {
		emailAddress = newEmailAddress;
	}

	public void setPhoneNumber(Phone newPhoneNumber) {
		phoneNumber = newPhoneNumber;
	}

	public void setPickupCountryCode(String newPickupCountryCode) {
		pickupCountryCode = newPickupCountryCode;
	}

	public void setPickupPostalCode(String newPickupPostalCode) {
		pickupPostalCode = newPickupPostalCode;
	}

	public void setShipperNumber(String newShipperNumber) {
		shipperNumber = newShipperNumber;
	}

	public void setTitle(String newTitle) {
		title = newTitle;
	}

	public void setUserName(String newUserName) {
		userName = newUserName;
	}

	/**
	 * Labels come in a fixed order that differs from the field order. Each label is followed by
	 * the value's string form, or "null" when unset. For example, title "Manager" adds "
	 * Title=Manager".
	 */
	public String toString() {
		StringBuffer objXml = new StringBuffer();
		objXml.append(new StringBuffer(" UserName=")
			.append(userName).toString());

		objXml.append(new StringBuffer(" Title=")
			.append(title).toString());

		objXml.append(new StringBuffer(" CompanyName=")
			.append(companyName).toString());

		objXml.append(new StringBuffer(" EmailAddress=")
			.append(emailAddress).toString());

		// The Phone object's own toString supplies this text, or "null" when no phone is set.
		objXml.append(new StringBuffer(" PhoneNumber=")
			.append(phoneNumber).toString());

		objXml.append(new StringBuffer(" UserName").
			append(userName).toString());

		objXml.append(new StringBuffer(" ShipperNumber=")
			.append(shipperNumber).toString());

		// Address contributes through its own toString. It is placed after the shipper number
		// rather than beside the other contact fields.
		objXml.append(new StringBuffer(" Address=")
			.append(address).toString());

		objXml.append(new StringBuffer(" PickupPostalCode=")
			.append(pickupPostalCode).toString());

		objXml.append(new StringBuffer(" PickupCountryCode=")
			.append(pickupCountryCode).toString());

		return objXml.toString();
	}
}
