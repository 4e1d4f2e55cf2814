/*
 * Serializable bean for a party: name, attention name, company name, tax ID, shipper number,
 * shipper-assigned ID, e-mail address, an AddressAbstract, and Vectors of phone and fax numbers.
 * Setters store the references they are given, and getters return those same objects, so a caller
 * that changes a returned Vector changes this agent. toString builds a one-line summary. CorpAgent
 * extends this class and keeps its own copies of most of these fields.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;
import java.util.Vector;

public class Agent implements Serializable 
{	
	/**
	 * Typed as AddressAbstract, so any subtype can be stored here; CorpAgent narrows its own copy
	 * to Address.
	 */
	private AddressAbstract address;
	private String name;
	private String attentionName;
	private String taxID;
	/**
	 * Null until setPhoneNumber runs; this class never reads the elements, and toString reports
	 * only the element count.
	 */
	private Vector phoneNumber;
	private Vector faxNumber;
	private String shipperNumber;
	private String companyName;
	private String shipperAssignedID;
	private String emailAddress;

	public AddressAbstract getAddress()
	{
		return address;
	}

	public String getAttentionName()
	{
		return attentionName;
	}

	public String getCompanyName()
	{
		return companyName;
	}

	public String getEmailAddress()
	{
		return emailAddress;
	}

	public Vector getFaxNumber()
	{
		return faxNumber;
	}

	public String getName()
	{
		return name;
	}

	public Vector getPhoneNumber()
	{
		return phoneNumber;
	}

	public String getShipperAssignedID()
	{
		return shipperAssignedID;
	}

	public String getShipperNumber()
	{
		return shipperNumber;
	}

	public String getTaxID()
	{
		return taxID;
	}

	public void setAddress(AddressAbstract newAddress)
	{
		address = newAddress;
	}

	public void setAttentionName(String newAttentionName)
	{
		attentionName = newAttentionName;
	}

	public void setCompanyName(String newCompanyName)
	{
		companyName = newCompanyName;
	}

	public void setEmailAddress(String newEmailAddress)
	{
		emailAddress = newEmailAddress;
	}

	public void setFaxNumber(Vector newFaxNumber)
	{
		faxNumber = newFaxNumber;
	}

	public void setName(String newName)
	{
		name = newName;
	}

	public void setPhoneNumber(Vector newPhoneNumber)
	{
		phoneNumber = newPhoneNumber;
	}

	public void setShipperAssignedID(String newShipperAssignedID)
	{
		shipperAssignedID = newShipperAssignedID;
	}

	public void setShipperNumber(String newShipperNumber)
	{
		shipperNumber = newShipperNumber;
	}

	public void setTaxID(String newTaxID)
	{
		taxID = newTaxID;
	}

	/**
	 * The e-mail address is never printed, and the phone and fax lists show only as counts; with
	 * two phone numbers and a null fax Vector, the text ends "... PhoneNumber=2 Address:" followed
	 * by the address's own toString.
	 */
	public String toString()
	{
		StringBuffer objXml = new StringBuffer();

		objXml.append(new StringBuffer("Name=").append(this.name).toString());
		objXml.append(new StringBuffer(
				" AttentionName=").append(this.attentionName).toString());
		objXml.append(new StringBuffer(" CompanyName=").append(
				this.companyName).toString());
		objXml.append(new StringBuffer(
				" ShipperAssignedIdentificationNumber=").append(
				this.shipperAssignedID).toString());
		objXml.append(new StringBuffer(" ShipperNumber=").append(
				this.shipperNumber).toString());
		objXml.append(new StringBuffer(" TaxIdentificationNumber=")
				.append(this.taxID).toString());

		// The guard is needed because size() on a null Vector throws NullPointerException, while
		// the string fields need no guard because append prints null.
		if (phoneNumber != null)
			objXml.append(new StringBuffer(" PhoneNumber=").append(
					this.phoneNumber.size()).toString());

		if (faxNumber != null)
			objXml.append(new StringBuffer(" FaxNumber=").append(
					this.faxNumber.size()).toString());

		objXml.append(new StringBuffer(" Address:").append(this.address)
				.toString());
		return objXml.toString();
	}
}
