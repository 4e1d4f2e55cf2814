/*
 * Holds the optional service settings of one shipment as plain mutable fields, with a getter and
 * setter for each, and renders them as a single space-separated key=value line through toString.
 * The notification list is a raw Vector whose elements toString casts to ShipmentNotification, so
 * callers filling it through the returned Vector or the setter must add only that type.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class ShipmentServiceOptions implements Serializable{
	private boolean saturdayDelivery;
	private boolean saturdayPickup;
	private PickupDetails onCallAir; 
	/**
	 * Starts as an empty Vector so toString can enumerate it without a null check; the getter
	 * hands out this same instance, so elements added to the returned Vector appear in the output.
	 */
	private Vector shipmentNotification = new Vector(); 
	private String callTagARSNumber; 
	private String callTagARSCode; 
	private String callTagARSPickupDate; 
	private String insuredValueCode;
	private String insuredValue;
	public boolean isSaturdayDelivery() {
		return saturdayDelivery;
	}
	public void setSaturdayDelivery(boolean newSaturdayDelivery) {
		saturdayDelivery = newSaturdayDelivery;
	}
	public boolean isSaturdayPickup() {
		return saturdayPickup;
	}
	public void setSaturdayPickup(boolean newSaturdayPickup) {
		saturdayPickup = newSaturdayPickup;
	}
	public PickupDetails getOnCallAir() {
		return onCallAir;
	}
	public void setOnCallAir(PickupDetails newOnCallAir) {
		onCallAir = newOnCallAir;
	}
	public Vector getShipmentNotification() {
		return shipmentNotification;
	}
	/**
	 * Stores the given reference as is; if it is null, toString throws NullPointerException when
	 * it enumerates the list.
	 */
	public void setShipmentNotification(Vector newShipmentNotification) {
		shipmentNotification = newShipmentNotification;
	}
	public String getCallTagARSNumber() {
		return callTagARSNumber;
	}
	public void setCallTagARSNumber(String newCallTagARSNumber) {
		callTagARSNumber = newCallTagARSNumber;
	}
	public String getCallTagARSCode() {
		return callTagARSCode;
	}
	public void setCallTagARSCode(String newCallTagARSCode) {
		callTagARSCode = newCallTagARSCode;
	}
	public String getCallTagARSPickupDate() {
		return callTagARSPickupDate;
	}
	public void setCallTagARSPickupDate(String newCallTagARSPickupDate) {
		callTagARSPickupDate = newCallTagARSPickupDate;
	}
	/**
	 * Access functions for insuredValueCode
	 */
	public String getInsuredValueCode() {
		return insuredValueCode;
	}
	public void setInsuredValueCode(String newInsuredValueCode) {
		insuredValueCode = newInsuredValueCode;
	}
	
	/**
	 * Access functions for insuredValue
	 */
	public String getInsuredValue() {
		return insuredValue;
	}
	public void setInsuredValue(String newInsuredValue) {
		insuredValue = newInsuredValue;
	}

	/**
	 * toString function for object
	 */
	public String toString() {
		StringBuffer objXml = new StringBuffer();
		objXml.append(new StringBuffer("SaturdayDelivery=").append(saturdayDelivery).toString());
		objXml.append(new StringBuffer(" SaturdayPickup=").append(saturdayPickup).toString());
		// A null onCallAir prints as the text null; otherwise its own toString text is inlined
		// here.
		objXml.append(new StringBuffer(" OnCallAir=").append(onCallAir).toString());
		objXml.append(new StringBuffer(" CallTagARSCode=").append(callTagARSCode).toString());
		objXml.append(new StringBuffer(" CallTagARSNumber=").append(callTagARSNumber).toString());
		// The label spells PickUp with a capital U, unlike the field, and the three call tag
		// entries come out code first, then number, then date.
		objXml.append(new StringBuffer(" CallTagARSPickUpDate=").append(callTagARSPickupDate ).toString());
		// Numbering starts at 1 and rises once per element, so two notifications give
		// ShipmentNotification1=... ShipmentNotification2=...; an empty list adds nothing.
		int count = 1;
		for (Enumeration elements = shipmentNotification.elements(); elements.hasMoreElements(); count++) {
			objXml.append(new StringBuffer(" ShipmentNotification").append(count).append("=").append(
					((ShipmentNotification) elements.nextElement()).toString()).toString());
		}
		return objXml.toString();
	}
}
