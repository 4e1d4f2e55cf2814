/*
 * Serializable bean carrying a rank, a quality string, an Address and the high and low ends of a
 * postal code range, each null until its setter stores a value, with toString joining all five
 * into one space-separated line.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class AddressValidationResult implements Serializable
{
	private String rank;
	private String quality;
	private Address address;
	private String postalCodeHighEnd;
	/**
	 * The accessors keep this lowercase "l" spelling, while toString labels the value
	 * PostalCodeLowEnd.
	 */
	private String postalCodelowEnd;

	public Address getAddress()
	{
		return address;
	}

	public String getPostalCodeHighEnd()
	{
		return postalCodeHighEnd;
	}

	public String getPostalCodelowEnd()
	{
		return postalCodelowEnd;
	}

	public String getQuality()
	{
		return quality;
	}

	public String getRank()
	{
		return rank;
	}

	public void setAddress(Address newAddress)
	{
		address = newAddress;
	}

	public void setPostalCodeHighEnd(String newPostalCodeHighEnd)
	{
		postalCodeHighEnd = newPostalCodeHighEnd;
	}

	public void setPostalCodelowEnd(String newPostalCodelowEnd)
	{
		postalCodelowEnd = newPostalCodelowEnd;
	}

	public void setQuality(String newQuality)
	{
		quality = newQuality;
	}

	public void setRank(String newRank)
	{
		rank = newRank;
	}

	/**
	 * A null field prints as the text null, since StringBuffer.append writes "null" for a null
	 * reference, and the address prints through its own toString; with rank "1", quality "0.98"
	 * and nothing else set, the result is "Rank=1 Quality=0.98 Address=null PostalCodeHighEnd=null
	 * PostalCodeLowEnd=null".
	 */
	public String toString()
	{
		StringBuffer objXml = new StringBuffer();

		objXml.append(new StringBuffer("Rank=").append(this.rank).toString());
		objXml.append(new StringBuffer(" Quality=").append(this.quality)
				.toString());
		objXml.append(new StringBuffer(" Address=").append(
				this.address).toString());
		objXml.append(new StringBuffer(" PostalCodeHighEnd=").append(
				this.postalCodeHighEnd).toString());
		objXml.append(new StringBuffer(" PostalCodeLowEnd=").append(
				this.postalCodelowEnd).toString());
		return objXml.toString();
	}
}
