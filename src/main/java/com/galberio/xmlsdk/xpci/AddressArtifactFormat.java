/*
 * Serializable bean holding an address split into parts: street-number range, street, building,
 * four political-division levels, country, and a primary and extended postcode range. Every
 * accessor reads or writes its field directly, with no check or conversion, so a caller reads back
 * exactly what was stored. Unset strings stay null and unset indicators stay false.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;
import java.util.Vector;

/**
 * Adds these parts to whatever AddressAbstract supplies. Its fields go through default Java
 * serialization one by one.
 */
public class AddressArtifactFormat extends AddressAbstract implements Serializable {

	private String consigneeName;
	/**
	 * Street-number and postcode bounds are low/high pairs held as separate strings. Nothing here
	 * compares them, so a low above its high, or one bound without the other, is kept as given.
	 */
	private String streetNumberLow;
	private String streetNumberHigh;
	/**
	 * The three street-number indicators are independent flags. Setting more than one at a time is
	 * not prevented, and each starts false.
	 */
	private boolean streetNumberBothIndicator;
	private boolean streetNumberEvenIndicator;
	private boolean streetNumberOddIndicator;
	private String streetNumberPrefix;
	private String streetName;
	private String streetType;
	private String streetSuffix;
	private String buildingName;
	/**
	 * A raw Vector with no element type enforced. Its elements must themselves be serializable, or
	 * serializing this bean throws NotSerializableException.
	 */
	private Vector addressExtendedInformation;
	/**
	 * The four division levels are plain strings; no order or nesting between them is checked.
	 */
	private String politicalDivision4;
	private String politicalDivision3;
	private String politicalDivision2;
	private String politicalDivision1;
	/**
	 * country and countryCode are stored apart and never reconciled, so setting one leaves the
	 * other as it was.
	 */
	private String country;
	private String countryCode;
	private String postCodePrimaryLow;
	private String postCodePrimaryHigh;
	private String postCodeExtendedLow;
	private String postCodeExtendedHigh;

	/**
	 * Returns the stored Vector itself, so changes a caller makes to it show up in this bean.
	 */
	public Vector getAddressExtendedInformation() { return addressExtendedInformation; }
	public String getBuildingName() { return buildingName; }
	public String getConsigneeName() { return consigneeName; }
	public String getCountry() { return country; }
	public String getCountryCode() { return countryCode; }
	public String getPoliticalDivision1() { return politicalDivision1; }
	public String getPoliticalDivision2() { return politicalDivision2; }
	public String getPoliticalDivision3() { return politicalDivision3; }
	public String getPoliticalDivision4() { return politicalDivision4; }
	public String getPostCodeExtendedHigh() { return postCodeExtendedHigh; }
	public String getPostCodeExtendedLow() { return postCodeExtendedLow; }
	public String getPostCodePrimaryHigh() { return postCodePrimaryHigh; }
	public String getPostCodePrimaryLow() { return postCodePrimaryLow; }
	public String getStreetName() { return streetName; }
	public boolean isStreetNumberBothIndicator() { return streetNumberBothIndicator; }
	public boolean isStreetNumberEvenIndicator() { return streetNumberEvenIndicator; }
	public String getStreetNumberHigh() { return streetNumberHigh; }
	public String getStreetNumberLow() { return streetNumberLow; }
	public boolean isStreetNumberOddIndicator() { return streetNumberOddIndicator; }
	public String getStreetNumberPrefix() { return streetNumberPrefix; }
	public String getStreetSuffix() { return streetSuffix; }
	public String getStreetType() { return streetType; }

	/**
	 * Keeps the caller's Vector by reference rather than copying it; passing null clears the
	 * field.
	 */
	public void setAddressExtendedInformation(Vector newAddressExtendedInformation) { addressExtendedInformation = newAddressExtendedInformation; }
	public void setBuildingName(String newBuildingName) { buildingName = newBuildingName; }
	public void setConsigneeName(String newConsigneeName) { consigneeName = newConsigneeName; }
	public void setCountry(String newCountry) { country = newCountry; }
	public void setCountryCode(String newCountryCode) { countryCode = newCountryCode; }
	public void setPoliticalDivision1(String newPoliticalDivision1) { politicalDivision1 = newPoliticalDivision1; }
	public void setPoliticalDivision2(String newPoliticalDivision2) { politicalDivision2 = newPoliticalDivision2; }
	public void setPoliticalDivision3(String newPoliticalDivision3) { politicalDivision3 = newPoliticalDivision3; }
	public void setPoliticalDivision4(String newPoliticalDivision4) { politicalDivision4 = newPoliticalDivision4; }
	public void setPostCodeExtendedHigh(String newPostCodeExtendedHigh) { postCodeExtendedHigh = newPostCodeExtendedHigh; }
	public void setPostCodeExtendedLow(String newPostCodeExtendedLow) { postCodeExtendedLow = newPostCodeExtendedLow; }
	public void setPostCodePrimaryHigh(String newPostCodePrimaryHigh) { postCodePrimaryHigh = newPostCodePrimaryHigh; }
	public void setPostCodePrimaryLow(String newPostCodePrimaryLow) { postCodePrimaryLow = newPostCodePrimaryLow; }
	public void setStreetName(String newStreetName) { streetName = newStreetName; }
	public void setStreetNumberBothIndicator(boolean newStreetNumberBothIndicator) { streetNumberBothIndicator = newStreetNumberBothIndicator; }
	public void setStreetNumberEvenIndicator(boolean newStreetNumberEvenIndicator) { streetNumberEvenIndicator = newStreetNumberEvenIndicator; }
	public void setStreetNumberHigh(String newStreetNumberHigh) { streetNumberHigh = newStreetNumberHigh; }
	public void setStreetNumberLow(String newStreetNumberLow) { streetNumberLow = newStreetNumberLow; }
	public void setStreetNumberOddIndicator(boolean newStreetNumberOddIndicator) { streetNumberOddIndicator = newStreetNumberOddIndicator; }
	public void setStreetNumberPrefix(String newStreetNumberPrefix) { streetNumberPrefix = newStreetNumberPrefix; }
	public void setStreetSuffix(String newStreetSuffix) { streetSuffix = newStreetSuffix; }
	public void setStreetType(String newStreetType) { streetType = newStreetType; }
}
