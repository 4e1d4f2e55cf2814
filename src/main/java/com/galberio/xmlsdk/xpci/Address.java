/*
 * Plain address with three lines, city, state or province, postal code, country code and a
 * residential flag. Unlike the XML-rendering formats beside it, its toString gives Name=value
 * text.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class Address extends AddressAbstract implements Serializable {

	private String addressLine1;
	private String addressLine2;
	private String addressLine3;
	private String city;
	private String stateProvinceCode;
	private String postalCode;
	private String countryCode;
	/**
	 * Defaults to false until set.
	 */
	private boolean residentialAddress;
	
	public String getAddressLine1() { return addressLine1; }
	public String getAddressLine2() { return addressLine2; }
	public String getAddressLine3() { return addressLine3; }
	public String getCity() { return city; }
	public String getCountryCode() { return countryCode; }
	public String getPostalCode() { return postalCode; }
	public String getStateProvinceCode() { return stateProvinceCode; }
	public boolean isResidentialAddress() { return residentialAddress; }
	
	public void setAddressLine1(String newAddressLine1) { addressLine1 = newAddressLine1; }
	public void setAddressLine2(String newAddressLine2) { addressLine2 = newAddressLine2; }
	public void setAddressLine3(String newAddressLine3) { addressLine3 = newAddressLine3; }
	public void setCity(String newCity) { city = newCity; }
	public void setCountryCode(String newCountryCode) { countryCode = newCountryCode; }
	public void setPostalCode(String newPostalCode) { postalCode = newPostalCode; }
	public void setResidentialAddress(boolean newResidentialAddress) { residentialAddress = newResidentialAddress; }
	public void setStateProvinceCode(String newStateProvinceCode) { stateProvinceCode = newStateProvinceCode; }

	/**
	 * The first label has no leading space, and unset strings print as "null". For example, with
	 * only city "Rome" set, the output is "AddressLine1=null AddressLine2=null AddressLine3=null
	 * City=Rome ... ResidentialAddress=false".
	 */
	public String toString() {
		StringBuffer objXml = new StringBuffer();

		objXml.append("AddressLine1="+addressLine1);
		objXml.append(" AddressLine2="+addressLine2);
		objXml.append(" AddressLine3="+addressLine3);
		objXml.append(" City="+city);
		objXml.append(" StateProvinceCode="+stateProvinceCode);
		objXml.append(" PostalCode="+postalCode);
		objXml.append(" CountryCode="+countryCode);
		objXml.append(" ResidentialAddress="+residentialAddress);
		
		return objXml.toString();
	}
}
