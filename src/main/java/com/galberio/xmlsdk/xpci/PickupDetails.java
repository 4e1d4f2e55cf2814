/*
 * Holds the details for one pickup: contact name and phone, location, suite or room and floor IDs,
 * pickup date, and the earliest and latest ready times. The setters and getters store and return
 * references unchanged. The date and times are plain strings that nothing here parses or compares.
 * toString prints all eight fields as space-prefixed Name=value pairs in a fixed order.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class PickupDetails implements Serializable {
	private String contactName;
	/**
	 * Typed as Object, so any value can be stored. toString prints it through that object's own
	 * toString, or as "null" when unset.
	 */
	private Object contactPhone;
    private String location;
	private String suiteRoomID;
	private String floorID;
	private String pickupDate;
	/**
	 * Stored and returned as given. Nothing checks that it comes before latestTimeReady.
	 */
	private String earliestTimeReady;
	private String latestTimeReady;


    public String getContactName(){
    	return this.contactName;
    }

   
    public Object getContactPhone(){
    	return this.contactPhone;
    }
    

    public String getEarliestTimeReady(){
    	return this.earliestTimeReady;
    }
    
   
    public String getFloorID(){
    	return this.floorID;
    }
    
    
    public String getLatestTimeReady(){
    	return this.latestTimeReady;
    }
    
    
    public String getLocation(){
    	return this.location;
    }
    
    
    public String getPickupDate(){
    	return this.pickupDate;
    }
   
    
    public String getSuiteRoomID(){
    	return this.suiteRoomID;
    }
    
    
    public void setContactName( String newContactName ){
    	this.contactName = newContactName;
    }
    
    
    public void setContactPhone( Object newContactPhone ){
    	this.contactPhone = newContactPhone;
    }
    
    public void setEarliestTimeReady( String newEarliestTimeReady ){
    	this.earliestTimeReady = newEarliestTimeReady;
    }
    
    public void setFloorID( String newFloorID ){
    	this.floorID = newFloorID;
    }
    
    
    public void setLatestTimeReady( String newLatestTimeReady ){
    	this.latestTimeReady = newLatestTimeReady;
    }
    
    
    public void setLocation( String newLocation ){
    	this.location = newLocation;
    }
    
    
    public void setPickupDate( String newPickupDate ){
    	this.pickupDate = newPickupDate;
    }
    
    
    public void setSuiteRoomID( String newSuiteRoomID ){
    	this.suiteRoomID = newSuiteRoomID;
    }
    
    
    /**
     * Prints all eight fields, with "null" for any unset one. For example, contact name "Ann" with
     * nothing else set gives " ContactName=Ann ContactPhone=null Location=null ..." and ends in "
     * LatestTimeReady=null".
     */
    public String toString(){    
      
        StringBuffer objXml = new StringBuffer();
        objXml.append( new StringBuffer(" ContactName=").append( this.contactName ).toString() );
        objXml.append( new StringBuffer(" ContactPhone=").append( this.contactPhone ).toString() );
        objXml.append( new StringBuffer(" Location=").append( this.location ).toString() );
        objXml.append( new StringBuffer(" SuiteRoomID=").append( this.suiteRoomID ).toString() );
        objXml.append( new StringBuffer(" FloorID=").append( this.floorID ).toString() );
        objXml.append( new StringBuffer(" PickupDate=").append( this.pickupDate ).toString() );
        objXml.append( new StringBuffer(" EarliestTimeReady=").append( this.earliestTimeReady ).toString() );
        objXml.append( new StringBuffer(" LatestTimeReady=").append( this.latestTimeReady ).toString() );        
        
        return objXml.toString();
    } 
}
