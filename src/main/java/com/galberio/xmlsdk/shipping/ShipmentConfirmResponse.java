package com.galberio.xmlsdk.shipping;

import com.galberio.xmlsdk.ServiceResponseContainer;
import com.galberio.xmlsdk.xpci.BillingWeight;
import com.galberio.xmlsdk.xpci.ShipmentCharges;

/**
 * This bean class contains the data used for the Confirm response.  
 * In addition, this class wraps the ServiceResponseContainer that contains the data
 * used for the response header section of an XML Response
 */
public class ShipmentConfirmResponse extends ServiceResponseContainer
{
	/**
	 * Digest of the confirmed shipment.
	 */
	private String shipmentDigest;

	/**
	 * Id of the confirmed shipment.
	 */
	private String shipmentID;

	/**
	 * ShipmentCharges
	 */
	private ShipmentCharges shipmentCharges;

	/**
	 * Billing weight of the shipment.
	 */
	private BillingWeight billingWeight;
	
	/**
	 * Default Constructor.
	 */
	public ShipmentConfirmResponse() 
	{
		// All four fields start as null until their matching setter is called. The response header
		// is handled by ServiceResponseContainer.
		super();
	}

	/**
	 * Gets the billingWeight.
	 * @return billingWeight The billingWeight to get
	 */
	public BillingWeight getBillingWeight() 
	{
		return billingWeight;
	}

	/**
	 * Gets the shipmentCharges.
	 * @return shipmentCharges The shipmentCharges to get
	 */
	public ShipmentCharges getShipmentCharges() 
	{
		return shipmentCharges;
	}

	/**
	 * Gets the shipmentDigest.
	 * @return shipmentDigest The shipmentDigest to get
	 */
	public String getShipmentDigest() 
	{
		// The digest is a String, the same type that ShipmentAcceptRequest.setDigest accepts.
		return shipmentDigest;
	}
 
	/**
	 * Gets the shipmentID.
	 * @return shipmentID The shipmentID to get
	 */
	public String getShipmentID() 
	{
		// The getter and setter use the "ID" spelling, shipmentID, rather than
		// shipmentIdentificationNumber as ReturnLabelResponse does.
		return shipmentID;
	}
	
	/**
	 * Sets the billingWeight.
	 * @param bw The billingWeight to set
	 */
	public void setBillingWeight(BillingWeight bw) 
	{
		this.billingWeight = bw;
	}

	/**
	 * Sets the shipmentCharges.
	 * @param sc The shipmentCharges to set
	 */
	public void setShipmentCharges(ShipmentCharges sc) 
	{
		this.shipmentCharges = sc;
	}

	/**
	 * Sets the shipmentDigest.
	 * @param sd The shipmentDigest to set
	 */
	public void setShipmentDigest(String sd) 
	{
		this.shipmentDigest = sd;
	}
	
	/**
	 * Sets the shipmentID.
	 * @param sid The shipmentID to set
	 */
	public void setShipmentID(String sid) 
	{
		this.shipmentID = sid;
	}

	
}
