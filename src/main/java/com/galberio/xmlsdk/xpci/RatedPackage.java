/*
 * Holds one package's rating results as strings: billing weight and its unit, service option,
 * transportation and total charges each paired with a currency code, plus a weight and a Vector of
 * reference numbers. Values are stored as given, with no parsing or checks. toString prints only
 * the three charge pairs and leaves out the weights and reference numbers.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;
import java.util.Vector;

public class RatedPackage implements Serializable {

	/**
	 * Kept as text and never parsed here, so callers must convert it if they need arithmetic.
	 */
	private String billingWeight;
	private String billingWeightUOMCode;
	private String billingWeightUOMDesc;
	private String serviceOptionsValue;
	private String serviceOptionsCurrencyCode;
	private String totalValue;
	private String totalCurrencyCode;
	private String transportationValue;
	private String transportationCurrencyCode;

	private String weight;
	/**
	 * Stored by reference exactly as passed to the setter, and the getter returns that same
	 * Vector, so changes made through either are shared. The raw Vector restricts no element type
	 * and stays null until set.
	 */
	private Vector referenceNumbers;

	public RatedPackage() {
	}

	public String getBillingWeight() {
		return billingWeight;
	}

	public String getBillingWeightUOMCode() {
		return billingWeightUOMCode;
	}

	public String getBillingWeightUOMDesc() {
		return billingWeightUOMDesc;
	}

	public Vector getReferenceNumbers() {
		return referenceNumbers;
	}

	public String getServiceOptionsCurrencyCode() {
		return serviceOptionsCurrencyCode;
	}

	public String getServiceOptionsValue() {
		return serviceOptionsValue;
	}

	public String getTotalCurrencyCode() {
		return totalCurrencyCode;
	}

	public String getTotalValue() {
		return totalValue;
	}

	public String getTransportationCurrencyCode() {
		return transportationCurrencyCode;
	}

	public String getTransportationValue() {
		return transportationValue;
	}

	public String getWeight() {
		return weight;
	}

	public void setBillingWeight(String newBillingWeight) {
		billingWeight = newBillingWeight;
	}

	public void setBillingWeightUOMCode(String newBillingWeightUOMCode) {
		billingWeightUOMCode = newBillingWeightUOMCode;
	}

	public void setBillingWeightUOMDesc(String newBillingWeightUOMDesc) {
		billingWeightUOMDesc = newBillingWeightUOMDesc;
	}

	public void setReferenceNumbers(Vector newReferenceNumbers) {
		referenceNumbers = newReferenceNumbers;
	}

	public void setServiceOptionsCurrencyCode(String newServiceOptionsCurrencyCode) {
		serviceOptionsCurrencyCode = newServiceOptionsCurrencyCode;
	}

	public void setServiceOptionsValue(String newServiceOptionsValue) {
		serviceOptionsValue = newServiceOptionsValue;
	}

	public void setTotalCurrencyCode(String newTotalCurrencyCode) {
		totalCurrencyCode = newTotalCurrencyCode;
	}

	public void setTotalValue(String newTotalValue) {
		totalValue = newTotalValue;
	}

	public void setTransportationCurrencyCode(String newTransportationCurrencyCode) {
		transportationCurrencyCode = newTransportationCurrencyCode;
	}

	public void setTransportationValue(String newTransportationValue) {
		transportationValue = newTransportationValue;
	}

	public void setWeight(String newWeight) {
		weight = newWeight;
	}

	/**
	 * Each charge is the value followed directly by its currency code with no separator. For
	 * example, value "12.50" and code "USD" give "TransportationCharge=12.50USD". An unset field
	 * appears as "null".
	 */
	public String toString() {
		StringBuffer objXml = new StringBuffer();

		objXml.append(new StringBuffer("TransportationCharge=")
			.append(transportationValue)
			.append(transportationCurrencyCode).toString());

		objXml.append(new StringBuffer(" ServiceOptionCharge=")
			.append(serviceOptionsValue)
			.append(serviceOptionsCurrencyCode).toString());

		objXml.append(new StringBuffer(" TotalCharges=")
			.append(totalValue)
			.append(totalCurrencyCode).toString());

		return objXml.toString();
	}
}
