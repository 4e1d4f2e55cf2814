/*
 * Extends Agent but declares its own private address, attention name, tax ID, phone Vector,
 * shipper number, company name and shipper-assigned ID, plus two fax-destination strings. Fields
 * are private in both classes, so the overriding accessors here read and write only CorpAgent's
 * copies, and Agent's same-named fields stay null. Name, the fax-number Vector and the e-mail
 * address are not overridden, so their values still live in Agent and are reached through Agent's
 * accessors.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;
import java.util.Vector;

public class CorpAgent extends Agent implements Serializable {
    /**
     * Hides Agent's address and is narrowed to Address, so getAddress can return that type without
     * a cast.
     */
    private Address address;
    private String attentionName;
    private String taxID;
    /**
     * Phone numbers stay a Vector, but fax details are kept as two separate strings rather than
     * through Agent's fax Vector.
     */
    private Vector phoneNumber;
    private String faxDestinationID;
    private String faxDestinationFaxNumber;
    private String shipperNumber;
    private String companyName;
    private String shipperAssignedID;

    public Address getAddress() {
        return address;
    }

    public String getAttentionName() {
        return attentionName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getFaxDestinationFaxNumber() {
        return faxDestinationFaxNumber;
    }

    public String getFaxDestinationID() {
        return faxDestinationID;
    }

    public Vector getPhoneNumber() {
        return phoneNumber;
    }

    public String getShipperAssignedID() {
        return shipperAssignedID;
    }

    public String getShipperNumber() {
        return shipperNumber;
    }

    public String getTaxID() {
        return taxID;
    }

    public void setAddress(Address newAddress) {
        address = newAddress;
    }

    /**
     * Overrides Agent.setAddress, so code holding only an Agent reference still fills this class's
     * field. The cast lets null through but throws ClassCastException for any argument that is not
     * an Address.
     */
    public void setAddress(AddressAbstract newAddress) {
        address = (Address) newAddress;
    }

    public void setAttentionName(String newAttentionName) {
        attentionName = newAttentionName;
    }

    public void setCompanyName(String newCompanyName) {
        companyName = newCompanyName;
    }

    public void setFaxDestinationFaxNumber(String newFaxDestinationFaxNumber) {
        faxDestinationFaxNumber = newFaxDestinationFaxNumber;
    }

    public void setFaxDestinationID(String newFaxDestinationID) {
        faxDestinationID = newFaxDestinationID;
    }

    public void setPhoneNumber(Vector newPhoneNumber) {
        phoneNumber = newPhoneNumber;
    }

    public void setShipperAssignedID(String newShipperAssignedID) {
        shipperAssignedID = newShipperAssignedID;
    }

    public void setShipperNumber(String newShipperNumber) {
        shipperNumber = newShipperNumber;
    }

    public void setTaxID(String newTaxID) {
        taxID = newTaxID;
    }

    /**
     * Starts with CompanyName and leaves out Name, which lives only in Agent. The phone Vector
     * prints whole through Vector.toString (for example [555-0100]) rather than as a count.
     */
    public String toString() {
        StringBuffer objXml = new StringBuffer();

        objXml.append(
                new StringBuffer("CompanyName=").append(this.companyName)
                        .toString());
        objXml.append(
                new StringBuffer(" AttentionName=").append(this.attentionName)
                        .toString());
        objXml.append(new StringBuffer(
                " ShipperAssignedIdentificationNumber=").append(
                this.shipperAssignedID).toString());
        objXml.append(
                new StringBuffer(" ShipperNumber=").append(this.shipperNumber)
                        .toString());
        objXml.append(
                new StringBuffer(" TaxIdentificationNumber=")
                        .append(this.taxID).toString());
        objXml.append(new StringBuffer(" PhoneNumber=").append(
                this.phoneNumber).toString());
        objXml.append(new StringBuffer(" FaxDestinationFaxNumber=")
                .append(this.faxDestinationFaxNumber).toString());
        objXml.append(new StringBuffer(
                " FaxDestinationIdentificationNumber=").append(
                this.faxDestinationID).toString());
        objXml.append(
                new StringBuffer(" Address:").append(this.address).toString());
        return objXml.toString();
    }
}
