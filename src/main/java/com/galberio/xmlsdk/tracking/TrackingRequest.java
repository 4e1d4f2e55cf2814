package com.galberio.xmlsdk.tracking;

import com.galberio.xmlsdk.ServiceRequestContainer;

 /**
  * Holds the values of a tracking request. Every field starts null and changes only through its
  * setter, and no setter checks or converts what it is given.
  */
 public class TrackingRequest
  extends ServiceRequestContainer
{

	/**
	 * The number fields are independent of one another, and setting one never clears another.
	 */
	private String trackingNumber;
	private String shipmentIdentificationNumber;
	private String barCodeDeliveryNumber;
	private String referenceCode;
	private String referenceValue;
	private String shipperNumber;
	private String destinationPostalCode;
	private String destinationCountryCode;
	private String type;
	
	/**
	 * setType does not compare its argument with these constants; any string, or null, is stored
	 * as given.
	 */
	static public final String REFERENCE_TRACK = "ref";
	static public final String TRACKING_NUMBER_TRACK = "track";
	static public final String SHIPMENT_TRACK = "ship";

	/**
	 * Begin and end are stored separately as strings, so nothing here checks their format or that
	 * begin comes before end.
	 */
	private String pickupDateRangeBegin;
	private String pickupDateRangeEnd;
/** 
 * @return String
 */
  public String getBarCodeDeliveryNumber()
{

	//returning barCodeDeliveryNumber data member
	return barCodeDeliveryNumber;
  }

/** 
 * @return String
 */
  public String getDestinationCountryCode()
{

	//returning destinationCountryCode data member
	return destinationCountryCode;
  }

/** 
 * @return String
 */
  public String getDestinationPostalCode()
{

	//returning destinationPostalCode data member
	return destinationPostalCode;
  }

/** 
 * @return String
 */
  public String getPickupDateRangeBegin()
{

	//returning pickupDateRangeBegin data member
	return pickupDateRangeBegin;
  }

/** 
 * @return String
 */
  public String getPickupDateRangeEnd()
{

	//returning pickupDateRangeEnd data member
	return pickupDateRangeEnd;
  }

/** 
 * @return String
 */
  public String getReferenceCode()
{

	//returning referenceCode data member
	return referenceCode;
  }

/** 
 * @return String
 */
  public String getReferenceValue()
{

	//returning referenceValue data member
	return referenceValue;
  }

/** 
 * @return String
 */
  public String getShipmentIdentificationNumber()
{

	//returning shipmentIdentificationNumber data member
	return shipmentIdentificationNumber;
  }

/** 
 * @return String
 */
  public String getShipperNumber()
{

	//returning shipperNumber data member
	return shipperNumber;
  }

/** 
 * @return String
 */
  public String getTrackingNumber()
{

	//returning trackingNumber data member
	return trackingNumber;
  }

/** 
 * @return String
 */
  public String getType()
{

	//Returning type
	return type;
  }

/** 
 * @param newBarCodeDeliveryNumber
 */
  public void setBarCodeDeliveryNumber(String newBarCodeDeliveryNumber)
{

	//Setting barCodeDeliveryNumber data member with newBarCodeDeliveryNumber
	barCodeDeliveryNumber = newBarCodeDeliveryNumber;
  }

/** 
 * @param newDestinationCountryCode
 */
  public void setDestinationCountryCode(String newDestinationCountryCode)
{

	//Setting Destination CountryCode data member
	destinationCountryCode = newDestinationCountryCode;
  }

/** 
 * @param newDestinationPostalCode
 */
  public void setDestinationPostalCode(String newDestinationPostalCode)
{

	//Setting Destination PostalCode data member
	destinationPostalCode = newDestinationPostalCode;
  }

/** 
 * @param newPickupDateRangeBegin
 */
  public void setPickupDateRangeBegin(String newPickupDateRangeBegin)
{

	//Setting pickupDateRangeBegin data member.
	pickupDateRangeBegin = newPickupDateRangeBegin;
  }

/** 
 * @param newPickupDateRangeEnd
 */
  public void setPickupDateRangeEnd(String newPickupDateRangeEnd)
{

	//Setting pickupDateRangeEnd
	pickupDateRangeEnd = newPickupDateRangeEnd;
  }

/** 
 * @param newReferenceCode
 */
  public void setReferenceCode(String newReferenceCode)
{

	//Setting referenceCode data member
	referenceCode = newReferenceCode;
  }

/** 
 * @param newReferenceValue
 */
  public void setReferenceValue(String newReferenceValue)
{

	//Setting referenceValue data member
	referenceValue = newReferenceValue;
  }

/** 
 * @param newShipmentIdentificationNumber
 */
  public void setShipmentIdentificationNumber(String newShipmentIdentificationNumber)
{

	//Setting shipmentIdentificationNumber data member
	shipmentIdentificationNumber = newShipmentIdentificationNumber;
  }

/** 
 * @param newShipperNumber
 */
  public void setShipperNumber(String newShipperNumber)
{

	//Setting shipperNumber data member
	shipperNumber = newShipperNumber;
  }

/** 
 * @param newTrackingNumber
 */
  public void setTrackingNumber(String newTrackingNumber)
{

	//Setting the trackingNumber data member 
	trackingNumber = newTrackingNumber;
  }

/** 
 * @param newType
 */
  public void setType(String newType)
{

	//Setting the type
	type = newType;
  }
}
