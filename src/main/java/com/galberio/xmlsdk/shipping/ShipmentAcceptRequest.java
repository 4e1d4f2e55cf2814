package com.galberio.xmlsdk.shipping;

import com.galberio.xmlsdk.ServiceRequestContainer;

/**
 * This bean class contains the data used for the Shipment Accept request.  
 * In addition, this class wraps the ServiceRequestContainer that contains the data
 * used for the request header section of an XML Request
 */
public class ShipmentAcceptRequest extends ServiceRequestContainer
{
	/** 
	 * Digest of the shipment to accept.
	 */
	private String digest;

	/**
	 * Default Constructor.
	 */
	public ShipmentAcceptRequest()
	{
		// The header fields live in ServiceRequestContainer. The digest stays null until setDigest
		// is called.
		super();
	}

	/**
	 * Gets the digest.
	 * @return digest The digest to get
	 */
	public String getDigest() 
	{
		return digest;
	}

	/**
	 * Sets the digest.
	 * @param newDigest The digest to set
	 */
	public void setDigest(String newDigest) 
	{
		this.digest = newDigest;
	}
}
