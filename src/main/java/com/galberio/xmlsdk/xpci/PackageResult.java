/*
 * Holds the values returned for one package: a tracking number, a LabelImage, an oversize flag
 * held as text, a billing weight with its unit, and a series of charges. Each charge is a value
 * string paired with a currency code string. The setters and getters store and return references
 * unchanged, and nothing here parses or adds any amount. The total arrives already computed
 * through setTotalPackageValue and is read back through getTotalValue. toString prints the billing
 * weight and the charges, each value run straight into its code with nothing in between. The
 * tracking number, label, oversize flag and billing weight description are not part of that text.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class PackageResult implements Serializable {
	private String trackingNumber;
	/**
	 * A LabelImage reference that is only stored and returned. toString never prints it.
	 */
	private LabelImage label;
	/**
	 * Kept as a String, not a boolean. Only the getter exposes it; toString leaves it out.
	 */
	private String oversizePackage;
	private String billingWeight;
	/**
	 * The unit code printed straight after billingWeight in toString. The description in the next
	 * field is stored but never printed.
	 */
	private String billingWeightUOMCode;
	private String billingWeightUOMDesc;
	/**
	 * Written by setTotalPackageValue and read by getTotalValue. Both use this field even though
	 * the two method names differ.
	 */
	private String totalPackageValue;
	/**
	 * Paired with totalPackageValue: toString prints the two together under the TotalCharges
	 * label.
	 */
	private String totalPackageCurrencyCode;
	private String transportationValue;
	private String transportationCurrencyCode;
	private String serviceOptionsValue;
	private String serviceOptionsCurrencyCode;
	private String handlingChargeValue;
	private String handlingChargeCurrencyCode;
	/**
	 * Paired with callTagARSCurrencyCode. Both are printed under CallTagARSCharge in the itemized
	 * part of toString.
	 */
	private String callTagARSValue;
	private String callTagARSCurrencyCode;
	/**
	 * Unlike the other charges, these two fields have no Value suffix. They still form a value and
	 * currency code pair, printed together as InsuredValueCharge.
	 */
	private String insuredValueCharge;
	private String insuredValueChargeCurrencyCode;
	private String satDeliveryCharge;
	private String satDeliveryChargeCurrencyCode;
	/**
	 * Stored as text, like every charge in this class, so a caller must parse it before doing any
	 * arithmetic.
	 */
	private String satPickupCharge;
	private String satPickupChargeCurrencyCode;
	/**
	 * The last value and currency code pair. toString prints it as ShipmentNotificationCharge,
	 * just before TotalCharges.
	 */
	private String shipNotificationCharge;
	private String shipNotificationChargeCurrencyCode;
    
    
    public String getBillingWeight(){
    	return this.billingWeight;
    }
    
    
    public String getBillingWeightUOMCode(){
    	return this.billingWeightUOMCode;
    }
    
    
    public String getBillingWeightUOMDesc(){
    	return this.billingWeightUOMDesc;
    }
    
    
    public String getCallTagARSCurrencyCode(){
    	return this.callTagARSCurrencyCode;
    }
    
    
    public String getCallTagARSValue(){
    	return this.callTagARSValue;
    }
    
    
    public String getHandlingChargeCurrencyCode(){
    	return this.handlingChargeCurrencyCode;
    }
    
    
    public String getHandlingChargeValue(){
    	return this.handlingChargeValue;
    }
    
    
    public String getInsuredValueCharge(){
    	return this.insuredValueCharge;
    }
    
    
    public String getInsuredValueChargeCurrencyCode(){
    	return this.insuredValueChargeCurrencyCode;
    }
    
    
    public LabelImage getLabel(){
    	return this.label;
    }
    
    
    public String getOversizePackage(){
    	return this.oversizePackage;
    }
    
    
    public String getSatDeliveryCharge(){
    	return this.satDeliveryCharge;
    }
    
    
    public String getSatDeliveryChargeCurrencyCode(){
    	return this.satDeliveryChargeCurrencyCode;
    }
    
    
    public String getSatPickupCharge(){
    	return this.satPickupCharge;
    }
    
    
    public String getSatPickupChargeCurrencyCode(){
    	return this.satPickupChargeCurrencyCode;
    }
    
    
    public String getServiceOptionsCurrencyCode(){
    	return this.serviceOptionsCurrencyCode;
    }
    
    
    public String getServiceOptionsValue(){
    	return this.serviceOptionsValue;
    }
    
    
    public String getShipNotificationCharge(){
    	return this.shipNotificationCharge;
    }
    
    
    public String getShipNotificationChargeCurrencyCode(){
    	return this.shipNotificationChargeCurrencyCode;
    }
    
    
    public String getTotalPackageCurrencyCode(){
    	return this.totalPackageCurrencyCode;
    }
    
    
    /**
     * Returns totalPackageValue. There is no getTotalPackageValue, so this is the only way to read
     * that field back.
     */
    public String getTotalValue(){
    	return this.totalPackageValue;
    }
    
    
    public String getTrackingNumber(){
    	return this.trackingNumber;
    }
    
    
    public String getTransportationCurrencyCode(){
    	return this.transportationCurrencyCode;
    }
    
    
    public String getTransportationValue(){
    	return this.transportationValue;
    }
    
    
    public void setBillingWeight( String newBillingWeight ){
    	this.billingWeight = newBillingWeight;
    }
    
    
    public void setBillingWeightUOMCode( String newBillingWeightUOMCode ){
    	this.billingWeightUOMCode = newBillingWeightUOMCode;
    }
    
    
    public void setBillingWeightUOMDesc( String newBillingWeightUOMDesc ){
    	this.billingWeightUOMDesc = newBillingWeightUOMDesc;
    }
    
    
    public void setCallTagARSCurrencyCode( String newCallTagARSCurrencyCode ){
    	this.callTagARSCurrencyCode = newCallTagARSCurrencyCode;
    }
    
    
    public void setCallTagARSValue( String newCallTagARSValue ){
    	this.callTagARSValue = newCallTagARSValue;
    }
    
    
    public void setHandlingChargeCurrencyCode( String newHandlingChargeCurrencyCode ){
    	this.handlingChargeCurrencyCode = newHandlingChargeCurrencyCode;
    }
    
    
    public void setHandlingChargeValue( String newHandlingChargeValue ){
    	this.handlingChargeValue = newHandlingChargeValue;
    }
    
    
    public void setInsuredValueCharge( String newInsuredValueCharge ){
    	this.insuredValueCharge = newInsuredValueCharge;
    }
    
    
    public void setInsuredValueChargeCurrencyCode( String newInsuredValueChargeCurrencyCode ){
    	this.insuredValueChargeCurrencyCode = newInsuredValueChargeCurrencyCode;
    }
    
    
    /**
     * Keeps the caller's LabelImage reference itself, with no copy.
     */
    public void setLabel( LabelImage newLabel ){
    	this.label = newLabel;
    }
    
    
    public void setOversizePackage( String newOversizePackage ){
    	this.oversizePackage = newOversizePackage;
    }
    
    
    public void setSatDeliveryCharge( String newSatDeliveryCharge ){
    	this.satDeliveryCharge = newSatDeliveryCharge;
    }
    
    
    public void setSatDeliveryChargeCurrencyCode( String newSatDeliveryChargeCurrencyCode ){
    	this.satDeliveryChargeCurrencyCode = newSatDeliveryChargeCurrencyCode;
    }
    
    
    public void setSatPickupCharge( String newSatPickupCharge ){
    	this.satPickupCharge = newSatPickupCharge;
    }
    
    
    public void setSatPickupChargeCurrencyCode( String newSatPickupChargeCurrencyCode ){
    	this.satPickupChargeCurrencyCode = newSatPickupChargeCurrencyCode;
    }
    
    
    public void setServiceOptionsCurrencyCode( String newServiceOptionsCurrencyCode ){
    	this.serviceOptionsCurrencyCode = newServiceOptionsCurrencyCode;
    }
    
    
    public void setServiceOptionsValue( String newServiceOptionsValue ){
    	this.serviceOptionsValue = newServiceOptionsValue;
    }
    
    
    public void setShipNotificationCharge( String newShipNotificationCharge ){
    	this.shipNotificationCharge = newShipNotificationCharge;
    }
    
    
    public void setShipNotificationChargeCurrencyCode( String newShipNotificationChargeCurrencyCode ){
    	this.shipNotificationChargeCurrencyCode = newShipNotificationChargeCurrencyCode;
    }
    
    
    public void setTotalPackageCurrencyCode( String newTotalPackageCurrencyCode ){
    	this.totalPackageCurrencyCode = newTotalPackageCurrencyCode;
    }
    
    
    /**
     * The only setter for the total. Nothing checks that it equals the sum of the separate
     * charges.
     */
    public void setTotalPackageValue( String newTotalPackageValue ){
    	this.totalPackageValue = newTotalPackageValue;
    }
    
    
    public void setTrackingNumber( String newTrackingNumber ){
    	this.trackingNumber = newTrackingNumber;
    }
    
    
    public void setTransportationCurrencyCode( String newTransportationCurrencyCode ){
    	this.transportationCurrencyCode = newTransportationCurrencyCode;
    }
    
    
    public void setTransportationValue( String newTransportationValue ){
    	this.transportationValue = newTransportationValue;
    }
    
    
    /**
     * Writes each value and its currency code with no separator. For example, billing weight "2.5"
     * with code "KGS" gives " BillingWeight=2.5KGS", and if both fields are unset the pair reads "
     * BillingWeight=nullnull". The whole string begins with a space.
     */
    public String toString(){
      
        StringBuffer objXml = new StringBuffer();
        objXml.append( new StringBuffer(" BillingWeight=").append( this.billingWeight ).append( this.billingWeightUOMCode ).toString() );
        objXml.append( new StringBuffer(" TransportationCharge=").append( this.transportationValue ).append( this.transportationCurrencyCode ).toString() );
        objXml.append( new StringBuffer(" ServiceOptionCharge=").append( this.serviceOptionsValue ).append( this.serviceOptionsCurrencyCode ).toString() );
        // This label and the itemized labels after it put a space after '=', while BillingWeight,
        // TransportationCharge, ServiceOptionCharge and TotalCharges do not. A parser splitting on
        // '=' must allow for both forms.
        objXml.append( new StringBuffer(" HandlingCharge= ").append( this.handlingChargeValue ).append( this.handlingChargeCurrencyCode  ).toString() );  
        // Everything from here up to TotalCharges comes after this bare " Itemized:" marker. The
        // marker has no '=' of its own.
        objXml.append(" Itemized:");
        objXml.append( new StringBuffer(" CallTagARSCharge= ").append( this.callTagARSValue ).append( this.callTagARSCurrencyCode ).toString() );
        // The handling charge is printed again here, with the same label and fields as before the
        // Itemized marker. It therefore appears twice in the output.
        objXml.append( new StringBuffer(" HandlingCharge= ").append( this.handlingChargeValue ).append( this.handlingChargeCurrencyCode  ).toString() ); 
        objXml.append( new StringBuffer(" InsuredValueCharge= ").append( this.insuredValueCharge ).append( this.insuredValueChargeCurrencyCode ).toString() );
        objXml.append( new StringBuffer(" SaturdayDeliveryCharge= ").append( this.satDeliveryCharge ).append( this.satDeliveryChargeCurrencyCode ).toString() );
        objXml.append( new StringBuffer(" SaturdayPickupCharge= ").append( this.satPickupCharge ).append( this.satPickupChargeCurrencyCode ).toString() );
        objXml.append( new StringBuffer(" ShipmentNotificationCharge= ").append( this.shipNotificationCharge ).append( this.shipNotificationChargeCurrencyCode ).toString() );
        // The total is printed last, taken straight from the stored field. It is not computed from
        // the charges above.
        objXml.append( new StringBuffer(" TotalCharges=").append( this.totalPackageValue ).append( this.totalPackageCurrencyCode ).toString() );        
        
        return objXml.toString();
    }
}
