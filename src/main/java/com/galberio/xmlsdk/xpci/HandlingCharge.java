/*
 * Stores a handling charge either as a percentage or as a flat rate (currency code plus value);
 * the setters clear whichever form was not just set.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class HandlingCharge implements Serializable 
{
	private String percentage;
	private String flatRateCurrencyCode;
	private String flatRateValue;

	public String getFlatRateCurrencyCode() {
		return flatRateCurrencyCode;
	}

	public String getFlatRateValue()
	{
		return flatRateValue;
	}

	public String getPercentage()
	{
		return percentage;
	}

	/**
	 * Clears the percentage but leaves the flat-rate value as it was, so the currency code and
	 * value can be set in either order.
	 */
	public void setFlatRateCurrencyCode(String newFlatRateCurrencyCode)
	{
		flatRateCurrencyCode = newFlatRateCurrencyCode;
		this.percentage = null;
	}

	public void setFlatRateValue(String newFlatRateValue)
	{
		flatRateValue = newFlatRateValue;
		this.percentage = null;
	}

	/**
	 * Clears both flat-rate fields. Calling setPercentage("10") after setFlatRateValue("5.00")
	 * leaves toString printing "Percentage=10 FlatRateCurrencyCode=null
	 * FlatRateMonetaryValue=null".
	 */
	public void setPercentage(String newPercentage)
	{
		percentage = newPercentage;
		flatRateCurrencyCode = null;
		flatRateValue = null;
	}

	public String toString()
	{
		StringBuffer objXml = new StringBuffer();
		objXml.append(new StringBuffer("Percentage=").append(this.percentage)
				.toString());
		objXml.append(new StringBuffer(" FlatRateCurrencyCode=").append(
				this.flatRateCurrencyCode).toString());
		objXml.append(new StringBuffer(" FlatRateMonetaryValue=").append(
				this.flatRateValue).toString());
		return objXml.toString();
	}
}
