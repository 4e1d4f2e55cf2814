/*
 * Carries the result of one transit query: origin and destination addresses, shipment weight with
 * its unit code and description, delivery-day figures, flags and a list of per-service summaries.
 * Every value is set and read through plain accessors with no checks, so any reference field may
 * be null until filled. toString walks the fields in a fixed order and then the summary list,
 * producing one space-separated key=value line.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class TransitResponse implements Serializable {
	/**
	 * Reported by toString under the label DocumentsOnlyIndicator rather than its field name.
	 */
	private boolean documentsIndicator;
	private boolean autoDutyIndicator;
	private AddressAbstract transitFrom;
	private AddressAbstract transitTo;
	/**
	 * Weight stays a String, so no numeric parsing or unit conversion happens here;
	 * shipmentWeightUOMCode and shipmentWeightUOMDesc travel beside it and toString prints all
	 * three one after another.
	 */
	private String shipmentWeight;
	private String shipmentWeightUOMCode;
	private String shipmentWeightUOMDesc;
	private String podDays;
	private String podDate;
	private boolean residentialAddressIndicator;
	/**
	 * Starts empty so toString's enumeration works when no summaries were added; toString casts
	 * each element to ServiceSummary, so any other type placed here throws ClassCastException
	 * there.
	 */
	private Vector serviceSummary = new Vector();

	/**
	 * Access functions for autoDutyIndicator
	 */
	public boolean isAutoDutyIndicator() {
		return autoDutyIndicator;
	}

	public void setAutoDutyIndicator(boolean newAutoDutyIndicator) {
		autoDutyIndicator = newAutoDutyIndicator;
	}

	/**
	 * Access functions for documentsIndicator
	 */
	public boolean isDocumentsIndicator() {
		return documentsIndicator;
	}

	public void setDocumentsIndicator(boolean newDocumentsIndicator) {
		documentsIndicator = newDocumentsIndicator;
	}

	/**
	 * Access functions for podDate
	 */
	public String getPodDate() {
		return podDate;
	}

	public void setPodDate(String newPodDate) {
		podDate = newPodDate;
	}

	/**
	 * Access functions for podDays
	 */
	public String getPodDays() {
		return podDays;
	}

	public void setPodDays(String newPodDays) {
		podDays = newPodDays;
	}

	/**
	 * Access functions for residentialAddressIndicator
	 */
	public boolean isResidentialAddressIndicator() {
		return residentialAddressIndicator;
	}

	public void setResidentialAddressIndicator(boolean newResidentialAddressIndicator) {
		residentialAddressIndicator = newResidentialAddressIndicator;
	}

	/**
	 * Access functions for transitFrom
	 */
	public AddressAbstract getTransitFrom() {
		return transitFrom;
	}

	public void setTransitFrom(AddressAbstract newTransitFrom) {
		transitFrom = newTransitFrom;
	}

	/**
	 * Access functions for transitTo
	 */
	public AddressAbstract getTransitTo() {
		return transitTo;
	}

	public void setTransitTo(AddressAbstract newTransitTo) {
		transitTo = newTransitTo;
	}

	/**
	 * Access functions for serviceSummary
	 */
	public Vector getServiceSummary() {
		// Returns the live Vector rather than a copy, so callers can add summaries by mutating it
		// directly.
		return serviceSummary;
	}

	/**
	 * Stores the given reference as is; passing null makes later toString calls fail with
	 * NullPointerException.
	 */
	public void setServiceSummary(Vector newServiceSummary) {
		serviceSummary = newServiceSummary;
	}

	/**
	 * Access functions for shipmentWeight
	 */
	public String getShipmentWeight() {
		return shipmentWeight;
	}

	public void setShipmentWeight(String newShipmentWeight) {
		shipmentWeight = newShipmentWeight;
	}

	/**
	 * Access functions for shipmentWeightUOMCode
	 */
	public String getShipmentWeightUOMCode() {
		return shipmentWeightUOMCode;
	}

	public void setShipmentWeightUOMCode(String newShipmentWeightUOMCode) {
		shipmentWeightUOMCode = newShipmentWeightUOMCode;
	}

	/**
	 * Access functions for shipmentWeightUOMDesc
	 */
	public String getShipmentWeightUOMDesc() {
		return shipmentWeightUOMDesc;
	}

	public void setShipmentWeightUOMDesc(String newShipmentWeightUOMDesc) {
		shipmentWeightUOMDesc = newShipmentWeightUOMDesc;
	}
	/**
	 * toString function for object
	 */
	public String toString() {
		StringBuffer objXml = new StringBuffer();

		objXml.append(new StringBuffer("DocumentsOnlyIndicator=").append(documentsIndicator).toString());
		objXml.append(new StringBuffer(" AutoDutyIndicator=").append(autoDutyIndicator).toString());

		// Each address is appended through its own toString, or as the text null when unset.
		objXml.append(new StringBuffer(" TransitFrom=").append(transitFrom).toString());
		objXml.append(new StringBuffer(" TransitTo=").append(transitTo).toString());

		objXml.append(new StringBuffer(" ShipmentWeight=").append(shipmentWeight).toString());
		objXml.append(new StringBuffer(" ShipmentWeightUnitOfMeasurementCode=").append(shipmentWeightUOMCode)
				.toString());
		objXml.append(new StringBuffer(" ShipmentWeightUnitOfMeasurementDescription=")
				.append(shipmentWeightUOMDesc).toString());

		objXml.append(new StringBuffer(" PODDays=").append(podDays).toString());
		objXml.append(new StringBuffer(" PODDate=").append(podDate).toString());

		objXml.append(new StringBuffer(" ResidentialAddressIndicator=").append(residentialAddressIndicator)
				.toString());

		// Summaries are numbered from 1 in Vector order: three entries give ServiceSummary1,
		// ServiceSummary2 and ServiceSummary3, each followed by = and that element's text.
		int count = 1;
		for (Enumeration elements = serviceSummary.elements(); elements.hasMoreElements(); count++) {
			objXml.append(new StringBuffer(" ServiceSummary").append(count).append("=").append(
					((ServiceSummary) elements.nextElement()).toString()).toString());
		}
		return objXml.toString();
	}
}
