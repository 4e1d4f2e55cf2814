/*
 * Key-format address with consignee name, building name, two address lines, region, urbanization
 * and country, rendered by toString as an XML fragment.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class AddressKeyFormat extends AddressAbstract implements Serializable {
	private String addressLine1;
	private String addressLine2;
	private String buildingName;
	/**
	 * Written under the element name Consignee, not ConsigneeName.
	 */
	private String consigneeName;
	private String region;
	private String urbanization;
	private String country;
	
	
	public String getAddressLine1() { return addressLine1; }
	public String getAddressLine2() { return addressLine2; }
	public String getBuildingName() { return buildingName; }
	public String getConsigneeName() { return consigneeName; }
	public String getCountry() { return country; }
	public String getRegion() { return region; }
	public String getUrbanization() { return urbanization; }

	public void setAddressLine1(String newAddressLine1) { addressLine1 = newAddressLine1; }
	public void setAddressLine2(String newAddressLine2) { addressLine2 = newAddressLine2; }
	public void setBuildingName(String newBuildingName) { buildingName = newBuildingName; }
	public void setConsigneeName(String newConsigneeName) { consigneeName = newConsigneeName; }
	public void setCountry(String newCountry) { country = newCountry; }
	public void setRegion(String newRegion) { region = newRegion; }
	public void setUrbanization(String newUrbanization) { urbanization = newUrbanization; }

	/**
	 * Element order is fixed by this method and differs from the field order. Every element is
	 * emitted even when its value is unset, and null values print as the text "null". For example,
	 * with only country "US" set, the output is
	 * "<AddressKeyFormat><Consignee>null</Consignee><BuildingName>null</BuildingName>...<Country>US</Country></AddressKeyFormat>".
	 */
	public String toString() {
		StringBuffer objXml = new StringBuffer();

		objXml.append("<AddressKeyFormat>");
		objXml.append("<Consignee>");
		objXml.append(consigneeName);
		objXml.append("</Consignee>");
		objXml.append("<BuildingName>");
		objXml.append(buildingName);
		objXml.append("</BuildingName>");
		objXml.append("<AddressLine1>");
		objXml.append(addressLine1);
		objXml.append("</AddressLine1>");
		objXml.append("<AddressLine2>");
		objXml.append(addressLine2);
		objXml.append("</AddressLine2>");
		objXml.append("<Region>");
		objXml.append(region);
		objXml.append("</Region>");
		objXml.append("<Urbanization>");
		objXml.append(urbanization);
		objXml.append("</Urbanization>");
		objXml.append("<Country>");
		objXml.append(country);
		objXml.append("</Country>");
		objXml.append("</AddressKeyFormat>");
		
		return objXml.toString();
	}
}
