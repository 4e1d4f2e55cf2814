/*
 * Holds the rating result for a whole shipment as strings: service code and description, many
 * charge types each paired with a currency code, billing weight with its unit, delivery timing,
 * and a Vector of per-package results. Setters store values as given and getters return them
 * unchanged, so any parsing or validation happens outside this class. toString builds a one-line
 * summary of the charges: transportation, service option and handling first, then an itemized
 * list, then the total.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;
import java.util.Vector;

public class RatedShipment implements Serializable {

	private String serviceDescription;
	private String serviceCode;

	/**
	 * Each charge is split into a value field and a currency code field. The two are written
	 * separately and are joined only in toString.
	 */
	private String transportationValue;
	private String transportationCurrencyCode;
	private String billingWeight;
	private String billingWeightUOMCode;
	private String billingWeightUOMDesc;
	private String serviceOptionsValue;
	private String serviceOptionsCurrencyCode;
	private String handlingChargeValue;
	private String handlingChargeCurrencyCode;
	private String totalValue;
	private String totalCurrencyCode;
	/**
	 * The call tag charge appears only in the itemized part of toString.
	 */
	private String callTagARSValue;
	private String callTagARSCurrencyCode;
	/**
	 * These four pairs name the value field with a Charge suffix instead of Value. Each still has
	 * its own currency code field.
	 */
	private String insuredValueCharge;
	private String insuredValueChargeCurrencyCode;
	private String satDeliveryCharge;
	private String satDeliveryChargeCurrencyCode;
	private String satPickupCharge;
	private String satPickupChargeCurrencyCode;
	/**
	 * Printed under the label ShipmentNotificationCharge in toString.
	 */
	private String shipNotificationCharge;
	private String shipNotificationChargeCurrencyCode;

	/**
	 * Delivery timing is kept as raw text, and toString does not include it.
	 */
	private String guaranteedDaysToDelivery;
	private String scheduledDeliveryTime;

	/**
	 * Holds per-package rating objects. It is stored and returned by reference, is null until set,
	 * and is not included in toString.
	 */
	private Vector ratedPackages;

	/**
	 * Every field starts null and stays null until its setter runs.
	 */
	public RatedShipment() {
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

	public String getCallTagARSCurrencyCode() {
		return callTagARSCurrencyCode;
	}

	public String getCallTagARSValue() {
		return callTagARSValue;
	}

	public String getGuaranteedDaysToDelivery() {
		return guaranteedDaysToDelivery;
	}

	public String getHandlingChargeCurrencyCode() {
		return handlingChargeCurrencyCode;
	}

	public String getHandlingChargeValue() {
		return handlingChargeValue;
	}

	public String getInsuredValueCharge() {
		return insuredValueCharge;
	}

	public String getInsuredValueChargeCurrencyCode() {
		return insuredValueChargeCurrencyCode;
	}

	/**
	 * Returns the very Vector passed to setRatedPackages, so edits by the caller change this
	 * shipment's contents.
	 */
	public Vector getRatedPackages() {
		return ratedPackages;
	}

	public String getSatDeliveryCharge() {
		return satDeliveryCharge;
	}

	public String getSatDeliveryChargeCurrencyCode() {
		return satDeliveryChargeCurrencyCode;
	}

	public String getSatPickupCharge() {
		return satPickupCharge;
	}

	public String getSatPickupChargeCurrencyCode() {
		return satPickupChargeCurrencyCode;
	}

	public String getScheduledDeliveryTime() {
		return scheduledDeliveryTime;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public String getServiceDescription() {
		return serviceDescription;
	}

	public String getServiceOptionsCurrencyCode() {
		return serviceOptionsCurrencyCode;
	}

	public String getServiceOptionsValue() {
		return serviceOptionsValue;
	}

	public String getShipNotificationCharge() {
		return shipNotificationCharge;
	}

	public String getShipNotificationChargeCurrencyCode() {
		return shipNotificationChargeCurrencyCode;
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

	public void setBillingWeight(String newBillingWeight) {
		billingWeight = newBillingWeight;
	}

	/**
	 * The unit code and the unit description are separate fields, and this class does not keep
	 * them in step.
	 */
	public void setBillingWeightUOMCode(String newBillingWeightUOMCode) {
		billingWeightUOMCode = newBillingWeightUOMCode;
	}

	public void setBillingWeightUOMDesc(String newBillingWeightUOMDesc) {
		billingWeightUOMDesc = newBillingWeightUOMDesc;
	}

	public void setCallTagARSCurrencyCode(String newCallTagARSCurrencyCode) {
		callTagARSCurrencyCode = newCallTagARSCurrencyCode;
	}

	public void setCallTagARSValue(String newCallTagARSValue) {
		callTagARSValue = newCallTagARSValue;
	}

	/**
	 * Stored as text, so a day count such as "2" is not checked to be a number.
	 */
	public void setGuaranteedDaysToDelivery(String newGuaranteedDaysToDelivery) {
		guaranteedDaysToDelivery = newGuaranteedDaysToDelivery;
	}

	public void setHandlingChargeCurrencyCode(String newHandlingChargeCurrencyCode) {
		handlingChargeCurrencyCode = newHandlingChargeCurrencyCode;
	}

	public void setHandlingChargeValue(String newHandlingChargeValue) {
		handlingChargeValue = newHandlingChargeValue;
	}

	public void setInsuredValueCharge(String newInsuredValueCharge) {
		insuredValueCharge = newInsuredValueCharge;
	}

	public void setInsuredValueChargeCurrencyCode(String newInsuredValueChargeCurrencyCode) {
		insuredValueChargeCurrencyCode = newInsuredValueChargeCurrencyCode;
	}

	/**
	 * No copy is taken, so later changes to the argument are visible through getRatedPackages.
	 */
	public void setRatedPackages(Vector newRatedPackages) {
		ratedPackages = newRatedPackages;
	}

	public void setSatDeliveryCharge(String newSatDeliveryCharge) {
		satDeliveryCharge = newSatDeliveryCharge;
	}

	public void setSatDeliveryChargeCurrencyCode(String newSatDeliveryChargeCurrencyCode) {
		satDeliveryChargeCurrencyCode = newSatDeliveryChargeCurrencyCode;
	}

	public void setSatPickupCharge(String newSatPickupCharge) {
		satPickupCharge = newSatPickupCharge;
	}

	public void setSatPickupChargeCurrencyCode(String newSatPickupChargeCurrencyCode) {
		satPickupChargeCurrencyCode = newSatPickupChargeCurrencyCode;
	}

	public void setScheduledDeliveryTime(String newScheduledDeliveryTime) {
		scheduledDeliveryTime = newScheduledDeliveryTime;
	}

	public void setServiceCode(String newServiceCode) {
		serviceCode = newServiceCode;
	}

	public void setServiceDescription(String newServiceDescription) {
		serviceDescription = newServiceDescription;
	}

	public void setServiceOptionsCurrencyCode(String newServiceOptionsCurrencyCode) {
		serviceOptionsCurrencyCode = newServiceOptionsCurrencyCode;
	}

	public void setServiceOptionsValue(String newServiceOptionsValue) {
		serviceOptionsValue = newServiceOptionsValue;
	}

	public void setShipNotificationCharge(String newShipNotificationCharge) {
		shipNotificationCharge = newShipNotificationCharge;
	}

	public void setShipNotificationChargeCurrencyCode(String newShipNotificationChargeCurrencyCode) {
		shipNotificationChargeCurrencyCode = newShipNotificationChargeCurrencyCode;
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

	/**
	 * Appends fields in a fixed order, each value followed directly by its currency code. For
	 * example, transportationValue "10.00" with "USD" yields "TransportationCharge=10.00USD".
	 * Unset fields appear as "null". Service, weight, timing and package fields are not printed.
	 */
	public String toString() {
		StringBuffer objXml = new StringBuffer();

		// Transportation, service option and handling open the summary, ahead of the itemized
		// marker.
		objXml.append(new StringBuffer("TransportationCharge=")
			.append(transportationValue)
			.append(transportationCurrencyCode).toString());

		objXml.append(new StringBuffer(" ServiceOptionCharge=")
			.append(serviceOptionsValue)
			.append(serviceOptionsCurrencyCode).toString());

		objXml.append(new StringBuffer(" HandlingCharge= ")
			.append(handlingChargeValue)
			.append(handlingChargeCurrencyCode).toString());

		// Marks the start of the per-service breakdown. The labels after it have a space after the
		// equals sign, unlike the first ones.
		objXml.append(" Itemized:");

		objXml.append(new StringBuffer(" CallTagARSCharge= ")
			.append(callTagARSValue)
			.append(callTagARSCurrencyCode).toString());

		objXml.append(new StringBuffer(" HandlingCharge= ")
			.append(handlingChargeValue)
			.append(handlingChargeCurrencyCode).toString());

		objXml.append(new StringBuffer(" InsuredValueCharge= ")
			.append(insuredValueCharge)
			.append(insuredValueChargeCurrencyCode).toString());

		objXml.append(new StringBuffer(" SaturdayDeliveryCharge= ")
			.append(satDeliveryCharge)
			.append(satDeliveryChargeCurrencyCode).toString());

		objXml.append(new StringBuffer(" SaturdayPickupCharge= ")
			.append(satPickupCharge)
			.append(satPickupChargeCurrencyCode).toString());

		objXml.append(new StringBuffer(" ShipmentNotificationCharge= ")
			.append(shipNotificationCharge)
			.append(shipNotificationChargeCurrencyCode).toString());

		// The total comes last and is appended as stored. Nothing here sums the itemized charges,
		// so the total can differ from them.
		objXml.append(new StringBuffer(" TotalCharges=")
			.append(totalValue)
			.append(totalCurrencyCode).toString());

		return objXml.toString();
	}
}
