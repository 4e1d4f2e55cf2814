/*
 * Serializable bean for one notification: a code, attention and company names, a fax destination,
 * an EmailMessage bean and a Phone bean, each stored and returned exactly as set.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class ShipmentNotification implements Serializable {

	private String notificationCode;
	private String attentionName;
	private String companyName;
	/**
	 * The fax indicator and fax number are independent strings; nothing requires a number when the
	 * indicator is set.
	 */
	private String faxDestinationIndicator;
	private String faxDestinationNumber;
	private EmailMessage emailMessage;
	/**
	 * Holds a Phone bean, not a string, despite the field's name.
	 */
	private Phone phoneNumber;

	public String getAttentionName() { return attentionName; }
	public String getCompanyName() { return companyName; }
	public EmailMessage getEmailMessage() { return emailMessage; }
	public String getFaxDestinationIndicator() { return faxDestinationIndicator; }
	public String getFaxDestinationNumber() { return faxDestinationNumber; }
	public String getNotificationCode() { return notificationCode; }
	public Phone getPhoneNumber() { return phoneNumber; }

	public void setAttentionName(String newAttentionName) { attentionName = newAttentionName; }
	public void setCompanyName(String newCompanyName) { companyName = newCompanyName; }
	public void setEmailMessage(EmailMessage newEmailMessage) { emailMessage = newEmailMessage; }
	public void setFaxDestinationIndicator(String newFaxDestinationIndicator) { faxDestinationIndicator = newFaxDestinationIndicator; }
	public void setFaxDestinationNumber(String newFaxDestinationNumber) { faxDestinationNumber = newFaxDestinationNumber; }
	public void setNotificationCode(String newNotificationCode) { notificationCode = newNotificationCode; }
	public void setPhoneNumber(Phone newPhoneNumber) { phoneNumber = newPhoneNumber; }
}
