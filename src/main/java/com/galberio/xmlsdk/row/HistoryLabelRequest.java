package com.galberio.xmlsdk.row;

import com.galberio.xmlsdk.xpci.LabelSpecification;
import com.galberio.xmlsdk.xpci.Request;

import java.io.Serializable;

/**
 * This bean class contains the data used for the History Label request.  
 * In addition, this class wraps the Request that is used in all Xml Request.
 * Moreover, this bean is used for the History Label service.
 */ 
public class HistoryLabelRequest implements Serializable 
{
	/**
	 * The header shared by every XML request. It has no explicit initializer like the other
	 * fields, but it still starts as null.
	 */
	private Request request;
	private LabelSpecification labelSpecification = null; 
	/**
	 * The tracking, reference and shipper numbers all start as null. Nothing in this bean checks
	 * which of them a caller has set, or whether any are.
	 */
	private String trackingNumber = null; 
	private String referenceNumber = null; 
	private String shipperNumber = null; 

	/**
	 * No-args constructor.
	 */
	public HistoryLabelRequest() 
	{
	}

	/**
	 * Returns the labelSpecification.
	 * @return LabelSpecification
	 */
	public LabelSpecification getLabelSpecification() 
	{
		return labelSpecification;
	}

	/**
	 * Returns the referenceNumber.
	 * @return String
	 */
	public String getReferenceNumber() 
	{
		return referenceNumber;
	}

	/**
	 * Returns the request.
	 * @return Request
	 */
	public Request getRequest() 
	{
		return request;
	}

	/**
	 * Returns the shipperNumber.
	 * @return String
	 */
	public String getShipperNumber() 
	{
		return shipperNumber;
	}

	/**
	 * Returns the trackingNumber.
	 * @return String
	 */
	public String getTrackingNumber() 
	{
		return trackingNumber;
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
	 * Sets the referenceNumber.
	 * @param newReferenceNumber The referenceNumber to set
	 */
	public void setReferenceNumber(String newReferenceNumber) 
	{
		this.referenceNumber = newReferenceNumber;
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
	 * Sets the shipperNumber.
	 * @param newShipperNumber The shipperNumber to set
	 */
	public void setShipperNumber(String newShipperNumber) 
	{
		this.shipperNumber = newShipperNumber;
	}

	/**
	 * Sets the trackingNumber.
	 * @param newTrackingNumber The trackingNumber to set
	 */
	public void setTrackingNumber(String newTrackingNumber) 
	{
		this.trackingNumber = newTrackingNumber;
	}


	/**
	 * Return a String representation of this object.
	 */
	public String toString() 
	{
		// This falls back to Object's toString, so the result shows the class name and hash code
		// rather than any of the field values.
		return super.toString();
	} 
}
