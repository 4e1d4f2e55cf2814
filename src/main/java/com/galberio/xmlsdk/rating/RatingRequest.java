package com.galberio.xmlsdk.rating;

import com.galberio.xmlsdk.ServiceRequestContainer;
import com.galberio.xmlsdk.xpci.LabelSpecification;
import com.galberio.xmlsdk.xpci.Shipment;

/**
 * RatingRequest object.
 */
public class RatingRequest extends ServiceRequestContainer {
  /**
   * All fields start as null or false until a setter is called.
   */
  private LabelSpecification labelSpec;
  private Shipment shipment;
  /**
   * Defaults to false when setInternational is never called.
   */
  private boolean international;
  /**
   * Const.
   */
	public RatingRequest() {
		super();
	}
	/**
	 * Method call to retrieve the LablelSpecification object.
	 * @return LabelSpecification Label specification
	 */
  public LabelSpecification getLabelSpecification() {
    return labelSpec;
  }
	/**
	 * Method call to retrieve the Shipment object.
	 * @return Shipment Shipment Object
	 */
  public Shipment getShipment() {
    return shipment;
  }
	/**
	 * Method call to retrieve the international indication.
	 * @return boolean international indication
	 */
   public boolean isInternational() {
    return international;
  }
  /**
   * Method call to set the international indication.
   * @param newInternational New international indication
   */
  public void setInternational(boolean newInternational) {
    international = newInternational;
  }
	/**
	 * Method call to set the LabelSpecification object.
	 * @param newLabelSpec New LabelSpecification
	 */
  public void setLabelSpec(LabelSpecification newLabelSpec) {
    // Pairs with getLabelSpecification even though the names differ.
    labelSpec = newLabelSpec;
  }
	/**
	 * Method call to set the Shipment object.
	 * @param newShipment New Shipment
	 */
  public void setShipment(Shipment newShipment) {
    shipment = newShipment;
  }
	/**
	 * Method call to retrieve a String representation of the request.
	 * @return String String representation of RatingRequest
	 */
  @Override
  public String toString() {
    // Only delegates, so none of this class's fields appear in the string.
    return super.toString();
  }
}
