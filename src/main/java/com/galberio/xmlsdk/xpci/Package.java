/*
 * Holds one package's data as plain strings, two booleans, a nested PackageServiceOptions and two
 * Vectors, one of Activity entries and one of ReferenceNumber entries. The setters store the given
 * references and the getters return them, with no checking, parsing or copying. toString joins the
 * fields into one line of space-separated Name=value pairs and numbers each Activity and
 * ReferenceNumber entry from 1 in Vector order. Both Vectors start empty, so toString works on a
 * fresh instance until a setter swaps in another Vector. Because the class implements
 * Serializable, every object it holds, Vector contents included, must itself be serializable for
 * an instance to serialize.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class Package implements Serializable
{
	/**
	 * Starts as an empty Vector so toString can enumerate it before setActivity is called.
	 * toString casts every element to Activity, so an element of any other type makes it throw
	 * ClassCastException, and setActivity(null) makes it throw NullPointerException.
	 */
	private Vector activity = new Vector();
	private boolean additionalHandling;
	/**
	 * Named with a leading underscore because void is a Java keyword. toString prints it last, as
	 * "Void=true" or "Void=false".
	 */
	private boolean _void;
	private String description;
	/**
	 * Kept as text, not a number: nothing here parses it. Its unit is held separately in
	 * dimensionalWeightUOMCode and dimensionalWeightUOMDesc.
	 */
	private String dimensionalWeight;
	private String height;
	private String length;
	/**
	 * A String, not a boolean. toString prints it exactly as stored, and prints "null" if it was
	 * never set.
	 */
	private String oversizePackage;
	private String trackingNumber;
	private String width;
	/**
	 * May be null. toString then prints "PackageServiceOptions=null"; otherwise it prints that
	 * object's own toString.
	 */
	private PackageServiceOptions packageServiceOptions;
	private String packageWeight;
	private String dimensionsUOMDesc;
	private String dimensionsUOMCode;
	private String packageWeightUOMCode;
	private String packageWeightUOMDesc;
	private String dimensionalWeightUOMCode;
	private String dimensionalWeightUOMDesc;
	private String packagingTypeCode;
	private String packagingTypeDesc;
	/**
	 * Same rules as activity, except toString casts the elements to ReferenceNumber. It also
	 * starts empty, so an unset list adds nothing to the output.
	 */
	private Vector referenceNumbers = new Vector();	

    /**
     * Returns the live Vector, not a copy, so adding to it changes what toString prints later.
     */
    public Vector getActivity(){
    	return this.activity;
    }
    
    
    public String getDescription(){
    	return this.description;
    }
    
    
    public String getDimensionalWeight(){
    	return this.dimensionalWeight;
    }
    
    
    public String getDimensionalWeightUOMCode(){
    	return this.dimensionalWeightUOMCode;
    }
    
    
    public String getDimensionalWeightUOMDesc(){
    	return this.dimensionalWeightUOMDesc;
    }
    
    
    public String getDimensionsUOMCode(){
    	return this.dimensionsUOMCode;
    }
    
    
    public String getDimensionsUOMDesc(){
    	return this.dimensionsUOMDesc;
    }
    
    
    public String getHeight(){
    	return this.height;
    }
    
    
    public String getLength(){
    	return this.length;
    }
    
    
    public String getOversizePackage(){
    	return this.oversizePackage;
    }
    
    
    public PackageServiceOptions getPackageServiceOptions(){
    	return this.packageServiceOptions;
    }
    
    
    public String getPackageWeight(){
    	return this.packageWeight;
    }
    
    
    public String getPackageWeightUOMCode(){
    	return this.packageWeightUOMCode;
    }
    
    
    public String getPackageWeightUOMDesc(){
    	return this.packageWeightUOMDesc;
    }
    
    
    public String getPackagingTypeCode(){
    	return this.packagingTypeCode;
    }
    
    
    public String getPackagingTypeDesc(){
    	return this.packagingTypeDesc;
    }
    
    
    /**
     * Returns the live Vector, so callers add reference numbers here directly or replace the whole
     * list through setReferenceNumbers.
     */
    public Vector getReferenceNumbers(){
    	return this.referenceNumbers;
    }
    
    
    public String getTrackingNumber(){
    	return this.trackingNumber;
    }
    
    
    public String getWidth(){
    	return this.width;
    }
    
    
    public boolean is_void(){
    	return this._void;
    }
    
    
    public boolean isAdditionalHandling(){
    	return this.additionalHandling;
    }
    
    
    public void set_void( boolean new_void ){
    	this._void = new_void;
    }
    
    
    /**
     * Keeps the caller's Vector itself, so later changes the caller makes to that Vector show up
     * in this package.
     */
    public void setActivity( Vector newActivity ){
    	this.activity = newActivity;
    }
    
    
    public void setAdditionalHandling( boolean newAdditionalHandling ){
    	this.additionalHandling = newAdditionalHandling;
    }
    
    
    public void setDescription( String newDescription ){
    	this.description = newDescription;
    }
    
    
    public void setDimensionalWeight( String newDimensionalWeight ){
    	this.dimensionalWeight = newDimensionalWeight;
    }
    
    
    public void setDimensionalWeightUOMCode( String newDimensionalWeightUOMCode ){
    	this.dimensionalWeightUOMCode = newDimensionalWeightUOMCode;
    }
    
    
    public void setDimensionalWeightUOMDesc( String newDimensionalWeightUOMDesc ){
    	this.dimensionalWeightUOMDesc = newDimensionalWeightUOMDesc;
    }
    
    
    public void setDimensionsUOMCode( String newDimensionsUOMCode ){
    	this.dimensionsUOMCode = newDimensionsUOMCode;
    }
    
    
    public void setDimensionsUOMDesc( String newDimensionsUOMDesc ){
    	this.dimensionsUOMDesc = newDimensionsUOMDesc;
    }
    
    
    public void setHeight( String newHeight ){
    	this.height = newHeight;
    }
    
    
    public void setLength( String newLength ){
    	this.length = newLength;
    }
    
    
    public void setOversizePackage( String newOversizePackage ){
    	this.oversizePackage = newOversizePackage;
    }
    
    
    public void setPackageServiceOptions( PackageServiceOptions newPackageServiceOptions ){
    	this.packageServiceOptions = newPackageServiceOptions;
    }
    
    
    public void setPackageWeight( String newPackageWeight ){
    	this.packageWeight = newPackageWeight;
    }
    
    
    public void setPackageWeightUOMCode( String newPackageWeightUOMCode ){
    	this.packageWeightUOMCode = newPackageWeightUOMCode;
    }
    
    
    public void setPackageWeightUOMDesc( String newPackageWeightUOMDesc ){
    	this.packageWeightUOMDesc = newPackageWeightUOMDesc;
    }
    
    
    public void setPackagingTypeCode( String newPackagingTypeCode ){
    	this.packagingTypeCode = newPackagingTypeCode;
    }
    
    
    public void setPackagingTypeDesc( String newPackagingTypeDesc ){
    	this.packagingTypeDesc = newPackagingTypeDesc;
    }
    
    
    public void setReferenceNumbers( Vector newReferenceNumbers ){
    	this.referenceNumbers = newReferenceNumbers;
    }
    
    
    public void setTrackingNumber( String newTrackingNumber ){
    	this.trackingNumber = newTrackingNumber;
    }
    
    
    public void setWidth( String newWidth ){
    	this.width = newWidth;
    }
    
    
    /**
     * Builds the line in a fixed order: description, tracking number, activities, the remaining
     * scalar fields, reference numbers, then Void. A null String field prints as "null". For
     * example, description "Box", tracking number "T1", one activity and no reference numbers
     * gives "Description=Box TrackingNumber=T1 Activity1=... AdditionalHandling=false ..." and
     * ends in " Void=false".
     */
    public String toString(){    
      
        StringBuffer objXml = new StringBuffer();
        objXml.append( new StringBuffer("Description=").append( this.description ).toString() );
        objXml.append( new StringBuffer(" TrackingNumber=").append( this.trackingNumber ).toString() );
        
        // i numbers the activities and j the reference numbers. Each starts at 1, so the first
        // entry is labeled Activity1 or ReferenceNumber1.
        int i = 1;
        int j = 1;
                
        Enumeration enumAct = activity.elements();
        
        while(enumAct.hasMoreElements()) {
        	// The element's own toString supplies the text after the label, so any layout change
        	// to Activity changes this output too.
        	objXml.append( new StringBuffer(" Activity").append(i).append("=").append( ((Activity)enumAct.nextElement()).toString()  ).toString() );            
        	i++;
        }         
        
        objXml.append( new StringBuffer(" AdditionalHandling=").append( this.additionalHandling ).toString() );
        objXml.append( new StringBuffer(" DimensionalWeight=").append( this.dimensionalWeight ).toString() );
        objXml.append( new StringBuffer(" DimensionalWeightUnitOfMeasureCode=").append( this.dimensionalWeightUOMCode ).toString() );
        objXml.append( new StringBuffer(" DimensionalWeightUnitOfMeasureDescription=").append( this.dimensionalWeightUOMDesc ).toString() );
        objXml.append( new StringBuffer(" DimensionsUnitOfMeasureCode=").append( this.dimensionsUOMCode ).toString() );
        objXml.append( new StringBuffer(" DimensionsUnitOfMeasureDescription=").append( this.dimensionsUOMDesc ).toString() );
        objXml.append( new StringBuffer(" Height=").append( this.height ).toString() );
        objXml.append( new StringBuffer(" Length=").append( this.length ).toString() );
        objXml.append( new StringBuffer(" Width=").append( this.width ).toString() );
        objXml.append( new StringBuffer(" OverSizePackage=").append( this.oversizePackage ).toString() );
        // append(Object) calls PackageServiceOptions.toString, which starts each pair with a
        // space. The text therefore reads "PackageServiceOptions= CODAmountCode=...", and its
        // pairs run on in the same line as this object's own pairs.
        objXml.append( new StringBuffer(" PackageServiceOptions=").append( this.packageServiceOptions ).toString() );
        objXml.append( new StringBuffer(" PackageWeight=").append( this.packageWeight ).toString() );
        objXml.append( new StringBuffer(" PackageWeightUnitOfMeasureCode=").append( this.packageWeightUOMCode ).toString() );
        objXml.append( new StringBuffer(" PackageWeightUnitOfMeasureDescription=").append( this.packageWeightUOMDesc ).toString() );
        objXml.append( new StringBuffer(" PackagingTypeCode=").append( this.packagingTypeCode ).toString() );
        objXml.append( new StringBuffer(" PackagingTypeDescription=").append( this.packagingTypeDesc ).toString() );
        
       
        // Reference numbers are printed after the packaging type fields and before Void, not next
        // to the activities.
        Enumeration enumRef = referenceNumbers.elements();
        
        while(enumRef.hasMoreElements()) {
        	// Same pattern as the activity loop, casting each element to ReferenceNumber and using
        	// its toString.
        	objXml.append( new StringBuffer(" ReferenceNumber").append(j).append("=").append( ((ReferenceNumber)enumRef.nextElement()).toString() ).toString() );            
        	j++;
        }                
        
        objXml.append( new StringBuffer(" Void=").append( this._void ).toString() );        				  			
    	
		return objXml.toString();
    }
}
