/*
 * Serializable bean for a coarser address: four political-division levels, a country and one
 * primary postcode. Values are set and read directly with no checks. Unlike AddressArtifactFormat,
 * it has no street parts, country code or postcode range.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

/**
 * Adds only these fields to AddressAbstract; each stays null until its setter runs.
 */
public class AddressRegionalFormat extends AddressAbstract implements Serializable {

	private String politicalDivision4;
	private String politicalDivision3;
	private String politicalDivision2;
	private String politicalDivision1;
	private String country;
	private String postCodePrimaryLow;

	public String getCountry() { return country; }
	public String getPoliticalDivision1() { return politicalDivision1; }
	public String getPoliticalDivision2() { return politicalDivision2; }
	public String getPoliticalDivision3() { return politicalDivision3; }
	public String getPoliticalDivision4() { return politicalDivision4; }
	public String getPostCodePrimaryLow() { return postCodePrimaryLow; }

	public void setCountry(String newCountry) { country = newCountry; }
	public void setPoliticalDivision1(String newPoliticalDivision1) { politicalDivision1 = newPoliticalDivision1; }
	public void setPoliticalDivision2(String newPoliticalDivision2) { politicalDivision2 = newPoliticalDivision2; }
	public void setPoliticalDivision3(String newPoliticalDivision3) { politicalDivision3 = newPoliticalDivision3; }
	public void setPoliticalDivision4(String newPoliticalDivision4) { politicalDivision4 = newPoliticalDivision4; }
	public void setPostCodePrimaryLow(String newPostCodePrimaryLow) { postCodePrimaryLow = newPostCodePrimaryLow; }
}
