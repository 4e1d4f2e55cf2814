/*
 * Holds the service options for one package: COD amount and codes, delivery confirmation, insured
 * value, hazardous material code, earliest delivery time, verbal contact name and phone, two
 * flags, and a Vector of ShipmentNotification entries. The setters and getters store and return
 * references unchanged and check nothing. toString writes the fields as space-prefixed Name=value
 * pairs, and Package.toString places this text after its "PackageServiceOptions=" label. Some
 * labels differ from the field names: verbalContactName prints as VerbalConfirmationName and
 * insuredValueCode as InsuredValueCurrencyCode.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class PackageServiceOptions implements Serializable {
	/**
	 * Starts empty so toString can enumerate it before setShipmentNotification is called. Every
	 * element must be a ShipmentNotification, or toString throws ClassCastException, and a null
	 * Vector makes it throw NullPointerException.
	 */
	private Vector shipmentNotification = new Vector();
	private boolean holdForPickup;
	private boolean signatureRequired;
	private String hazardousMaterialCode;
	private String earliestDeliveryTime;
	/**
	 * Printed by toString under the label InsuredValueCurrencyCode, right after insuredValue.
	 */
	private String insuredValueCode;
	private String insuredValue;
	private String deliveryConfirmationType;
	private String deliveryConfirmationNumber;
	/**
	 * The COD fields are all plain strings that are only stored and returned. toString prints them
	 * first, in the order AmountCode, AmountValue, Code, ControlNumber, FundsCode.
	 */
	private String CODAmountCode;
	private String CODAmountValue;
	private String CODFundsCode;
	private String CODCode;
	private String CODControlNumber;
	private String verbalContactName;
	/**
	 * Typed as Object, so any value can be stored here. toString prints it through that object's
	 * own toString, or as "null" when unset.
	 */
	private Object verbalContactPhone;

    
    public String getCODAmountCode(){
    	return this.CODAmountCode;
    }
    
    
    public String getCODAmountValue(){
    	return this.CODAmountValue;
    }
    
    
    public String getCODCode(){
    	return this.CODCode;
    }
    
    
    public String getCODControlNumber(){
    	return this.CODControlNumber;
    }
    
    
    public String getCODFundsCode(){
    	return this.CODFundsCode;
    }
    
    
    public String getDeliveryConfirmationNumber(){
    	return this.deliveryConfirmationNumber;
    }
    
    
    public String getDeliveryConfirmationType(){
    	return this.deliveryConfirmationType;
    }
    
    
    public String getEarliestDeliveryTime(){
    	return this.earliestDeliveryTime;
    }
    
    
    public String getHazardousMaterialCode(){
    	return this.hazardousMaterialCode;
    }
    
    
    public String getInsuredValue(){
    	return this.insuredValue;
    }
    
    
    public String getInsuredValueCode(){
    	return this.insuredValueCode;
    }
    
    
    /**
     * Returns the live Vector, not a copy, so adding entries here changes the output of toString.
     */
    public Vector getShipmentNotification(){
    	return this.shipmentNotification;
    }
    
    
    public String getVerbalContactName(){
    	return this.verbalContactName;
    }
    
    
    public Object getVerbalContactPhone(){
    	return this.verbalContactPhone;
    }
    
    
    public boolean isHoldForPickup(){
    	return this.holdForPickup;
    }
    
    
    public boolean isSignatureRequired(){
    	return this.signatureRequired;
    }
    
    
    public void setCODAmountCode( String newCODAmountCode ){
    	this.CODAmountCode = newCODAmountCode;
    }
    
    
    public void setCODAmountValue( String newCODAmountValue ){
    	this.CODAmountValue = newCODAmountValue;
    }
    
    
    public void setCODCode( String newCODCode ){
    	this.CODCode = newCODCode;
    }
    
    
    public void setCODControlNumber( String newCODControlNumber ){
    	this.CODControlNumber = newCODControlNumber;
    }
    
    
    public void setCODFundsCode( String newCODFundsCode ){
    	this.CODFundsCode = newCODFundsCode;
    }
    
    
    public void setDeliveryConfirmationNumber( String newDeliveryConfirmationNumber ){
    	this.deliveryConfirmationNumber = newDeliveryConfirmationNumber;
    }
    
    
    public void setDeliveryConfirmationType( String newDeliveryConfirmationType ){
    	this.deliveryConfirmationType = newDeliveryConfirmationType;
    }
    
    
    public void setEarliestDeliveryTime( String newEarliestDeliveryTime ){
    	this.earliestDeliveryTime = newEarliestDeliveryTime;
    }
    
    
    public void setHazardousMaterialCode( String newHazardousMaterialCode ){
    	this.hazardousMaterialCode = newHazardousMaterialCode;
    }
    
    
    public void setHoldForPickup( boolean newHoldForPickup ){
    	this.holdForPickup = newHoldForPickup;
    }
    
    
    public void setInsuredValue( String newInsuredValue ){
    	this.insuredValue = newInsuredValue;
    }
    
    
    public void setInsuredValueCode( String newInsuredValueCode ){
    	this.insuredValueCode = newInsuredValueCode;
    }
    
    
    /**
     * Keeps the caller's Vector reference. Changes the caller makes to that Vector later show up
     * here.
     */
    public void setShipmentNotification( Vector newShipmentNotification ){
    	this.shipmentNotification = newShipmentNotification;
    }
    
    
    public void setSignatureRequired( boolean newSignatureRequired ){
    	this.signatureRequired = newSignatureRequired;
    }
    
    
    public void setVerbalContactName( String newVerbalContactName ){
    	this.verbalContactName = newVerbalContactName;
    }
    
    
    /**
     * Accepts any Object without checking its type. Whatever is stored determines the text
     * toString prints.
     */
    public void setVerbalContactPhone( Object newVerbalContactPhone ){
    	this.verbalContactPhone = newVerbalContactPhone;
    }
    
    
    /**
     * Every pair begins with a space, so the result starts with a space and joins directly onto
     * "PackageServiceOptions=" in Package.toString. The two boolean flags print as true or false.
     * Shipment notifications come last, numbered from 1 in Vector order.
     */
    public String toString(){    
      
        StringBuffer objXml = new StringBuffer();
        objXml.append( new StringBuffer(" CODAmountCode=").append( this.CODAmountCode ).toString() );
        objXml.append( new StringBuffer(" CODAmountValue=").append( this.CODAmountValue ).toString() );
        objXml.append( new StringBuffer(" CODCode=").append( this.CODCode ).toString() );
        objXml.append( new StringBuffer(" CODControlNumber=").append( this.CODControlNumber ).toString() );
        objXml.append( new StringBuffer(" CODFundsCode=").append( this.CODFundsCode ).toString() );    
        // The label says VerbalConfirmation, but the values come from the verbalContactName and
        // verbalContactPhone fields.
        objXml.append( new StringBuffer(" VerbalConfirmationName=").append( this.verbalContactName ).toString() );
        objXml.append( new StringBuffer(" VerbalConfirmationPhone=").append( this.verbalContactPhone ).toString() );        
        objXml.append( new StringBuffer(" DeliveryConfirmationNumber=").append( this.deliveryConfirmationNumber ).toString() );
        objXml.append( new StringBuffer(" DeliveryConfirmationType=").append( this.deliveryConfirmationType ).toString() );
        objXml.append( new StringBuffer(" EarliestDeliveryTime=").append( this.earliestDeliveryTime ).toString() );
        objXml.append( new StringBuffer(" HazardousMaterialsCode=").append( this.hazardousMaterialCode ).toString() );
        objXml.append( new StringBuffer(" HoldForPickup=").append( this.holdForPickup ).toString() );
        objXml.append( new StringBuffer(" InsuredValue=").append( this.insuredValue ).toString() );
        objXml.append( new StringBuffer(" InsuredValueCurrencyCode=").append( this.insuredValueCode ).toString() );
        objXml.append( new StringBuffer(" SignatureRequired=").append( this.signatureRequired ).toString() );
        
        Enumeration enumeration = shipmentNotification.elements();
        int i = 1;
         
        while(enumeration.hasMoreElements()){
        	  // Each element's own toString supplies the text after the numbered label. An empty
        	  // Vector adds nothing.
        	  objXml.append( new StringBuffer(" ShipmentNotification").append(i).append("=").append( ((ShipmentNotification)enumeration.nextElement()).toString() ).toString() );            
        	  i++;        	  
        }
         
        
		return objXml.toString();
    }
}
