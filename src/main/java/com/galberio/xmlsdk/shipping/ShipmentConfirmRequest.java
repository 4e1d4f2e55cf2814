package com.galberio.xmlsdk.shipping;

import com.galberio.xmlsdk.ServiceRequestContainer;
import com.galberio.xmlsdk.xpci.LabelSpecification;
import com.galberio.xmlsdk.xpci.Shipment;

/**
 * This bean class contains the data used for the Shipment Confirm request.  
 * In addition, this class wraps the ServiceRequestContainer that contains the data
 * used for the request header section of an XML Request
 */
public class ShipmentConfirmRequest extends ServiceRequestContainer
{
	/**
	 * The user's shipment.
	 */
	private Shipment shipment;

	/**
	 * Specification of the label for the shipment. 
	 */
	private LabelSpecification labelSpec;

	/**
	 * Flag to indicate an international shipment.
	 */
	private boolean international;
 
	/**
	 * Default Constructor.
	 */
	public ShipmentConfirmRequest() 
	{
		super();
	}

	/**
	 * Gets the labelSpec.
	 * @return labelSpec The labelSpec to get
	 */
	public LabelSpecification getLabelSpecification() 
	{
		// The setter for this value is named setLabelSpec, not setLabelSpecification.
		return labelSpec;
	}

	/**
	 * Gets the shipment.
	 * @return shipment The shipment to get
	 */
	public Shipment getShipment() 
	{
		return shipment;
	}

	/**
	 * Gets the international.
	 * @return international The international to get
	 */
	public boolean isInternational() 
	{
		// A boolean field defaults to false, so this reads false unless setInternational(true) has
		// been called.
		return international;
	}
	/**
	 * Sets the international.
	 * @param newInternational The international to set
	 */
	public void setInternational(boolean newInternational) 
	{
		this.international = newInternational;
	}

	/**
	 * Sets the labelSpecification.
	 * @param newLabelSpec The labelSpec to set
	 */
	public void setLabelSpec(LabelSpecification newLabelSpec) 
	{
		this.labelSpec = newLabelSpec;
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
	 * Return a String representation of this object.
	 */
	public String toString() 
	{
		// This adds nothing for the shipment, label specification or international flag declared
		// in this class.
		return super.toString();
	}
}
