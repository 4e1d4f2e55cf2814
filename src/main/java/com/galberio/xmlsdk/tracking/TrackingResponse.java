package com.galberio.xmlsdk.tracking;

import com.galberio.xmlsdk.ServiceResponseContainer;

import java.util.Vector;

 public class TrackingResponse
  extends ServiceResponseContainer
{

	/**
	 * Null until setShipments is called, and the caller's Vector is stored by reference.
	 */
	private Vector shipments;
/** 
 * @return Vector
 */
  public Vector getShipments()
{

	//Returning Shipments.
	return shipments;
  }

/** 
 * @param newShipments
 */
  public void setShipments(Vector newShipments)
{

	//Setting newShipments to the data member
	shipments = newShipments;
  }
}
