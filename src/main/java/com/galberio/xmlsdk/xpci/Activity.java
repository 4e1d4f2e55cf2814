/*
 * Serializable record of one activity: date and time strings, location code, description, address
 * and signed-for value, paired status type and status code values, and a signature Image. Its
 * toString renders all of these as space-separated Name=value text.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class Activity implements Serializable {
	
	private String           activityDate;
	/**
	 * Typed as the abstract base, so it can hold any of the address formats: plain, key, label or
	 * token.
	 */
	private AddressAbstract  activityLocationAddress;
	private String           activityLocationCode;
	/**
	 * Capitalized, unlike the other fields; read and written through getActivityLocationDesc and
	 * setActivityLocationDesc.
	 */
	private String        	 ActivityLocationDesc;
	private String    		 activityLocationSignedFor;
	private String           statusTypeCode;
	private String			 statusTypeDesc;
	private String           statusCodeCode;
	private String			 statusCodeDesc;
	private String 		  	 activityTime;
	/**
	 * Exposed as getSignatureImage and setSignatureImage, and printed under the label Signature.
	 */
	private Image            signature;

	public String getActivityDate() { return activityDate; }
	public AddressAbstract getActivityLocationAddress() { return activityLocationAddress; }
	public String getActivityLocationCode() { return activityLocationCode; }
	public String getActivityLocationDesc() { return ActivityLocationDesc; }
	public String getActivityLocationSignedFor() { return activityLocationSignedFor; }
	public String getActivityTime() { return activityTime; }
	public Image getSignatureImage() { return signature; }
	public String getStatusCodeCode() { return statusCodeCode; }
	public String getStatusCodeDesc() { return statusCodeDesc; }
	public String getStatusTypeCode() { return statusTypeCode; }
	public String getStatusTypeDesc() { return statusTypeDesc; }
	
	public void setActivityDate(String newActivityDate) { activityDate = newActivityDate; }
	/**
	 * A call with an Address resolves to this more specific overload. It stores the same field as
	 * the AddressAbstract overload below.
	 */
	public void setActivityLocationAddress(Address newActivityLocationAddress) { activityLocationAddress = newActivityLocationAddress; }
	public void setActivityLocationAddress(AddressAbstract newActivityLocationAddress) { activityLocationAddress = newActivityLocationAddress; }
	public void setActivityLocationCode(String newActivityLocationCode) { activityLocationCode = newActivityLocationCode; }
	public void setActivityLocationDesc(String newActivityLocationDesc) { ActivityLocationDesc = newActivityLocationDesc; }
	public void setActivityLocationSignedFor(String newActivityLocationSignedFor) { activityLocationSignedFor = newActivityLocationSignedFor; }
	public void setActivityTime(String newActivityTime) { activityTime = newActivityTime; }
	public void setSignatureImage(Image newImage) { signature = newImage; }
	public void setStatusCodeCode(String newStatusCodeCode) { statusCodeCode = newStatusCodeCode; }
	public void setStatusCodeDesc(String newStatusCodeDesc) { statusCodeDesc = newStatusCodeDesc; }
	public void setStatusTypeCode(String newStatusTypeCode) { statusTypeCode = newStatusTypeCode; }
	public void setStatusTypeDesc(String newStatusTypeDesc) { statusTypeDesc = newStatusTypeDesc; }

	/**
	 * Each field is written as " Name=value" with a leading space, and null fields print as
	 * "null". The address and signature use their own toString. Some labels differ from the field
	 * names, for example ActivityLocationDescription for ActivityLocationDesc.
	 */
	public String toString() {
		StringBuffer objXml = new StringBuffer();

		objXml.append(" ActivityDate="+activityDate);
		objXml.append(" ActivityLocationAddress="+activityLocationAddress);
		objXml.append(" ActivityLocationCode="+activityLocationCode);
		objXml.append(" ActivityLocationDescription="+ActivityLocationDesc);
		objXml.append(" ActivityLocationSignedFor="+activityLocationSignedFor);
		objXml.append(" ActivityTime="+activityTime);
		objXml.append(" Signature="+signature);
		objXml.append(" StatusCodeCode="+statusCodeCode);
		objXml.append(" StatusCodeDescription="+statusCodeDesc);
		objXml.append(" StatusTypeCode="+statusTypeCode);
		objXml.append(" StatusTypeDescription="+statusTypeDesc);
		
		return objXml.toString();
	}

}
