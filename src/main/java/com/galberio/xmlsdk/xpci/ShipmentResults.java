/*
 * Serializable bean for the outcome of an accepted shipment: identification number, billing
 * weight, charges, delivery zone and per-package results. The example walks packageResults and
 * casts each element to PackageResult. That Vector must therefore be set and hold only those; it
 * stays null until set.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;
import java.util.Vector;

public class ShipmentResults implements Serializable {

	private String shipmentIdentificationNumber;
	private BillingWeight billingWeight;
	private ShipmentCharges shipmentCharges;
	private String deliveryZone;
	/**
	 * A raw Vector returned by reference, so a caller changing it changes these results.
	 */
	private Vector packageResults;

	public BillingWeight getBillingWeight() { return billingWeight; }
	public String getDeliveryZone() { return deliveryZone; }
	public Vector getPackageResults() { return packageResults; }
	public ShipmentCharges getShipmentCharges() { return shipmentCharges; }
	public String getShipmentIdentificationNumber() { return shipmentIdentificationNumber; }

	public void setBillingWeight(BillingWeight newBillingWeight) { billingWeight = newBillingWeight; }
	public void setDeliveryZone(String newDeliveryZone) { deliveryZone = newDeliveryZone; }
	public void setPackageResults(Vector newPackageResults) { packageResults = newPackageResults; }
	public void setShipmentCharges(ShipmentCharges newShipmentCharges) { shipmentCharges = newShipmentCharges; }
	public void setShipmentIdentificationNumber(String newShipmentIdentificationNumber) { shipmentIdentificationNumber = newShipmentIdentificationNumber; }
}
