/*
 * Serializable bean describing one service option: its code and description, guarantee, arrival
 * day, date and time, transit day counts, cutoff, rest, holiday and delay figures. Every value
 * except the pickup flag is held as an unparsed string, so callers must convert and check them.
 * Nothing here relates business to total transit days or validates the date and time formats.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class ServiceSummary implements Serializable {

	private String serviceCode;
	private String serviceDescription;
	private String guaranteedCode;
	private String guaranteedDescription;
	private String dayOfWeek;
	/**
	 * Date and time are separate strings with no format imposed, so joining them into one moment
	 * is left to the caller.
	 */
	private String date;
	private String time;
	/**
	 * The day counts are strings. A non-numeric value is stored without complaint and fails only
	 * where a caller parses it.
	 */
	private String businessTransitDays;
	private String totalTransitDays;
	private String customerCenterCutOff;
	private String restDays;
	private String holidayCount;
	/**
	 * The one boolean; it defaults to false, so an unset flag reads the same as an explicit false.
	 */
	private boolean nextDayPickupIndicator;
	private String delayCount;

	public String getBusinessTransitDays() { return businessTransitDays; }
	public String getCustomerCenterCutOff() { return customerCenterCutOff; }
	public String getDate() { return date; }
	public String getDayOfWeek() { return dayOfWeek; }
	public String getDelayCount() { return delayCount; }
	public String getGuaranteedCode() { return guaranteedCode; }
	public String getGuaranteedDescription() { return guaranteedDescription; }
	public String getHolidayCount() { return holidayCount; }
	/**
	 * The is prefix makes this the read method of a boolean bean property named
	 * nextDayPickupIndicator.
	 */
	public boolean isNextDayPickupIndicator() { return nextDayPickupIndicator; }
	public String getRestDays() { return restDays; }
	public String getServiceCode() { return serviceCode; }
	public String getServiceDescription() { return serviceDescription; }
	public String getTime() { return time; }
	public String getTotalTransitDays() { return totalTransitDays; }

	public void setBusinessTransitDays(String newBusinessTransitDays) { businessTransitDays = newBusinessTransitDays; }
	public void setCustomerCenterCutOff(String newCustomerCenterCutOff) { customerCenterCutOff = newCustomerCenterCutOff; }
	public void setDate(String newDate) { date = newDate; }
	public void setDayOfWeek(String newDayOfWeek) { dayOfWeek = newDayOfWeek; }
	public void setDelayCount(String newDelayCount) { delayCount = newDelayCount; }
	public void setGuaranteedCode(String newGuaranteedCode) { guaranteedCode = newGuaranteedCode; }
	public void setGuaranteedDescription(String newGuaranteedDescription) { guaranteedDescription = newGuaranteedDescription; }
	public void setHolidayCount(String newHolidayCount) { holidayCount = newHolidayCount; }
	public void setNextDayPickupIndicator(boolean newNextDayPickupIndicator) { nextDayPickupIndicator = newNextDayPickupIndicator; }
	public void setRestDays(String newRestDays) { restDays = newRestDays; }
	public void setServiceCode(String newServiceCode) { serviceCode = newServiceCode; }
	public void setServiceDescription(String newServiceDescription) { serviceDescription = newServiceDescription; }
	public void setTime(String newTime) { time = newTime; }
	public void setTotalTransitDays(String newTotalTransitDays) { totalTransitDays = newTotalTransitDays; }
}
