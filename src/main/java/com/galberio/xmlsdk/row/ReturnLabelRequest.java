package com.galberio.xmlsdk.row;

import com.galberio.xmlsdk.xpci.LabelSpecification;
import com.galberio.xmlsdk.xpci.Request;
import com.galberio.xmlsdk.xpci.Shipment;

import java.io.Serializable;

/**
 * This bean class contains the data used for the Return Label request.  
 */
public class ReturnLabelRequest implements Serializable 
{

	/**
	 * All four fields start as null. The bean does no validation, so it is up to the caller which
	 * of them a request fills in.
	 */
	private Request request = null;
	private LabelSpecification labelSpecification = null;
	private Shipment shipment = null;
	/**
	 * The digest is held as a plain String and is passed through unchanged by the accessors.
	 */
	private String shipmentDigest = null;


	/**
	 * No-args constructor.
	 */
	public ReturnLabelRequest() 
	{
	}
	
	/**
	 * Gets the labelSpecification.
	 * @return Returns a LabelSpecification
	 */
	public LabelSpecification getLabelSpecification() 
	{
		return labelSpecification;
	}

	/**
	 * Gets the request.
	 * @return Returns a Request
	 */
	public Request getRequest() 
	{
		return request;
	}

	/**
	 * Gets the shipment.
	 * @return Returns a Shipment
	 */
	public Shipment getShipment() 
	{
		return shipment;
	}

	/**
	 * Gets the shipmentDigest.
	 * @return Returns a String
	 */
	public String getShipmentDigest() 
	{
		return shipmentDigest;
	}

	/**
	 * Sets the labelSpecification.
	 * @param newLabelSpecification The labelSpecification to set
	 */
	public void setLabelSpecification(LabelSpecification newLabelSpecification) 
	{
		this.labelSpecification = newLabelSpecification;
	}

	/**
	 * Sets the request.
	 * @param newRequest The request to set
	 */
	public void setRequest(Request newRequest) 
	{
		this.request = newRequest;
	}

	/**
	 * Sets the shipment.
	 * @param newShipment The shipment to set
	 */
	public void setShipment(Shipment newShipment) 
	{
		this.shipment = newShipment;
	}

	/**
	 * Sets the shipmentDigest.
	 * @param newShipmentDigest The shipmentDigest to set
	 */
	public void setShipmentDigest(String newShipmentDigest) 
	{
		this.shipmentDigest = newShipmentDigest;
	}
}
