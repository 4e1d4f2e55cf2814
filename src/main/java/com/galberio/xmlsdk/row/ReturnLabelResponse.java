package com.galberio.xmlsdk.row;

import com.galberio.xmlsdk.xpci.BillingWeight;
import com.galberio.xmlsdk.xpci.Response;
import com.galberio.xmlsdk.xpci.ShipmentCharges;
import com.galberio.xmlsdk.xpci.ShipmentResults;

import java.io.Serializable;

/**
 * This bean class contains the data returned from the Return Label request.  
 * In addition, this class wraps the Response that is used in all Xml Request.
 * Moreover, this bean is used for the Return Label service.
 */ 
public class ReturnLabelResponse implements Serializable 
{

	// Object fields
	private Response response = null; 
	/**
	 * Charges, billing weight, identification number and digest all start as null until their
	 * setters are called.
	 */
	private ShipmentCharges shipmentCharges = null;
	private BillingWeight billingWeight = null;
	private String shipmentIdentificationNumber = null;
	private String shipmentDigest = null;
	/**
	 * shipmentResults has no explicit initializer, unlike the fields above, but as an object field
	 * it still defaults to null.
	 */
	private ShipmentResults shipmentResults;

	/**
	 * No-args constructor.
	 */      
	public ReturnLabelResponse() 
	{
	}

	/**
	 * Returns the billingWeight.
	 * @return BillingWeight
	 */
	public BillingWeight getBillingWeight() 
	{
		return billingWeight;
	}

	/**
	 * Returns the response.
	 * @return Response
	 */
	public Response getResponse() 
	{
		return response;
	}

	/**
	 * Returns the shipmentCharges.
	 * @return ShipmentCharges
	 */
	public ShipmentCharges getShipmentCharges() 
	{
		return shipmentCharges;
	}

	/**
	 * Returns the shipmentDigest.
	 * @return String
	 */
	public String getShipmentDigest() 
	{
		// The digest is a String, the same type that ReturnLabelRequest.setShipmentDigest accepts.
		return shipmentDigest;
	}

	/**
	 * Returns the shipmentIdentificationNumber.
	 * @return String
	 */
	public String getShipmentIdentificationNumber() 
	{
		return shipmentIdentificationNumber;
	}
	
	
	/**
	 * Gets the shipmentResults.
	 * @return Returns a ShipmentResults object.
	 */
	public ShipmentResults getShipmentResults()
	{
		return shipmentResults;
	}

	/**
	 * Sets the billingWeight.
	 * @param newBillingWeight The billingWeight to set
	 */
	public void setBillingWeight(BillingWeight newBillingWeight) 
	{
		this.billingWeight = newBillingWeight;
	}

	/**
	 * Sets the response.
	 * @param newResponse The response to set
	 */
	public void setResponse(Response newResponse) 
	{
		this.response = newResponse;
	}

	/**
	 * Sets the shipmentCharges.
	 * @param newShipmentCharges The shipmentCharges to set
	 */
	public void setShipmentCharges(ShipmentCharges newShipmentCharges) 
	{
		this.shipmentCharges = newShipmentCharges;
	}

	/**
	 * Sets the shipmentDigest.
	 * @param newShipmentDigest The shipmentDigest to set
	 */
	public void setShipmentDigest(String newShipmentDigest) 
	{
		this.shipmentDigest = newShipmentDigest;
	}

	/**
	 * Sets the shipmentIdentificationNumber.
	 * @param newShipmentIdentificationNumber The shipmentIdentificationNumber to set
	 */
	public void setShipmentIdentificationNumber(String newShipmentIdentificationNumber) 
	{
		this.shipmentIdentificationNumber = newShipmentIdentificationNumber;
	}
	
	
	/**
	 * Sets the shipmentResults.
	 * @param shipmentResults The shipmentResults to set
	 */
	public void setShipmentResults(ShipmentResults shipmentResults)
	{
		// The parameter shadows the field, so the this qualifier is required. Without it, the
		// parameter would be assigned to itself and the field would stay unchanged.
		this.shipmentResults = shipmentResults;
	}
}
