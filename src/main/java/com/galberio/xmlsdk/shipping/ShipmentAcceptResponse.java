package com.galberio.xmlsdk.shipping;

import com.galberio.xmlsdk.ServiceResponseContainer;
import com.galberio.xmlsdk.xpci.ShipmentResults;

/**
 * This bean class contains the data used for the Shipment Accept response.  
 * In addition, this class wraps the ServiceResponseContainer that contains the data
 * used for the response header section of an XML Response
 */
public class ShipmentAcceptResponse extends ServiceResponseContainer
{
	/**
	 * This is null until setShipmentResults is called. The response header fields are held by
	 * ServiceResponseContainer.
	 */
	private ShipmentResults shipmentResults;

	/**
	 * Default Constructor.
	 */
	public ShipmentAcceptResponse() 
	{
		super();
	}
	/**
	 * Gets the shipmentResults.
	 * @return shipmentResults The shipmentResults to get
	 */
	public ShipmentResults getShipmentResults() 
	{
		return shipmentResults;
	}
	/**
	 * Sets the shipmentResults.
	 * @param shipmentResults The shipmentResults to set
	 */
	public void setShipmentResults(ShipmentResults shipmentResults) 
	{
		// The parameter shadows the field, so the this qualifier is needed for the assignment to
		// reach the field.
		this.shipmentResults = shipmentResults;
	}
}
