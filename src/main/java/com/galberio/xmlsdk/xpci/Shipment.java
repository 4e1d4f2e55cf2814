/*
 * Serializable bean gathering one shipment: its three parties, service, payment, invoice value,
 * options, reference numbers and packages. The example caller fills it and sends it for
 * confirmation. Accessors store and return references directly, so an Agent or Vector read from
 * here is the same object the bean holds. The example relies on this when it sets the shipper
 * number on the result of getShipper.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;
import java.util.Vector;

public class Shipment implements Serializable {

	private String shipmentID;
	private String description;
	private Agent shipper;
	private Agent shipTo;
	private Agent shipFrom;
	/**
	 * Defaults to false. Its read method is getDocuments rather than an is-prefixed name.
	 */
	private boolean documents;
	private String scheduledDeliveryDate;
	private String scheduledDeliveryTime;
	/**
	 * Typed as Object so any payment bean fits; the example stores a PrepaidBillShipper. Readers
	 * must cast it, and a wrong type is not caught here.
	 */
	private Object paymentInfo;
	private Vector referenceNumbers;
	private String serviceCode;
	private String serviceDescription;
	/**
	 * The invoice value and its currency are separate strings, and the value is never parsed.
	 */
	private String invoiceCurrencyCode;
	private String invoiceMonetaryValue;
	private ShipmentServiceOptions shipmentServiceOptions;
	/**
	 * Raw Vectors for packages and reference numbers, with no element type enforced; the example
	 * fills packages with Package beans.
	 */
	private Vector packages;

	public String getDescription() { return description; }
	public boolean getDocuments() { return documents; }
	public String getInvoiceCurrencyCode() { return invoiceCurrencyCode; }
	public String getInvoiceMonetaryValue() { return invoiceMonetaryValue; }
	public Vector getPackages() { return packages; }
	public Object getPaymentInfo() { return paymentInfo; }
	public Vector getReferenceNumbers() { return referenceNumbers; }
	public String getScheduledDeliveryDate() { return scheduledDeliveryDate; }
	public String getScheduledDeliveryTime() { return scheduledDeliveryTime; }
	public String getServiceCode() { return serviceCode; }
	public String getServiceDescription() { return serviceDescription; }
	public Agent getShipFrom() { return shipFrom; }
	public String getShipmentID() { return shipmentID; }
	public ShipmentServiceOptions getShipmentServiceOptions() { return shipmentServiceOptions; }
	public Agent getShipper() { return shipper; }
	public Agent getShipTo() { return shipTo; }

	public void setDescription(String newDescription) { description = newDescription; }
	public void setDocuments(boolean newDocuments) { documents = newDocuments; }
	public void setInvoiceCurrencyCode(String newInvoiceCurrencyCode) { invoiceCurrencyCode = newInvoiceCurrencyCode; }
	public void setInvoiceMonetaryValue(String newInvoiceMonetaryValue) { invoiceMonetaryValue = newInvoiceMonetaryValue; }
	/**
	 * Keeps the caller's Vector, so packages added to it after this call still change the
	 * shipment.
	 */
	public void setPackages(Vector newPackages) { packages = newPackages; }
	public void setPaymentInfo(Object newPaymentInfo) { paymentInfo = newPaymentInfo; }
	public void setReferenceNumbers(Vector newReferenceNumbers) { referenceNumbers = newReferenceNumbers; }
	public void setScheduledDeliveryDate(String newScheduledDeliveryDate) { scheduledDeliveryDate = newScheduledDeliveryDate; }
	public void setScheduledDeliveryTime(String newScheduledDeliveryTime) { scheduledDeliveryTime = newScheduledDeliveryTime; }
	public void setServiceCode(String newServiceCode) { serviceCode = newServiceCode; }
	public void setServiceDescription(String newServiceDescription) { serviceDescription = newServiceDescription; }
	public void setShipFrom(Agent newShipFrom) { shipFrom = newShipFrom; }
	public void setShipmentID(String newShipmentID) { shipmentID = newShipmentID; }
	public void setShipmentServiceOptions(ShipmentServiceOptions newShipmentServiceOptions) { shipmentServiceOptions = newShipmentServiceOptions; }
	public void setShipper(Agent newShipper) { shipper = newShipper; }
	public void setShipTo(Agent newShipTo) { shipTo = newShipTo; }
}
