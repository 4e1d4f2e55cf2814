/*
 * Serializable bean holding the transportation, service-option, handling and total charges, each
 * as a currency code and a value string. The total is its own stored field, not computed from the
 * parts. Nothing checks that the parts add up to it or share its currency. The example prints
 * totalValue and totalCurrencyCode after the confirm step.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class ShipmentCharges implements Serializable {

	private String transportationCurrencyCode;
	private String transportationValue;
	private String serviceOptionsCurrencyCode;
	private String serviceOptionsValue;
	private String handlingChargeCurrencyCode;
	private String handlingChargeValue;
	private String totalCurrencyCode;
	/**
	 * Values stay strings, so summing or comparing charges needs the caller to parse them first.
	 */
	private String totalValue;

	public String getHandlingChargeCurrencyCode() { return handlingChargeCurrencyCode; }
	public String getHandlingChargeValue() { return handlingChargeValue; }
	public String getServiceOptionsCurrencyCode() { return serviceOptionsCurrencyCode; }
	public String getServiceOptionsValue() { return serviceOptionsValue; }
	public String getTotalCurrencyCode() { return totalCurrencyCode; }
	public String getTotalValue() { return totalValue; }
	public String getTransportationCurrencyCode() { return transportationCurrencyCode; }
	public String getTransportationValue() { return transportationValue; }

	public void setHandlingChargeCurrencyCode(String newHandlingChargeCurrencyCode) { handlingChargeCurrencyCode = newHandlingChargeCurrencyCode; }
	public void setHandlingChargeValue(String newHandlingChargeValue) { handlingChargeValue = newHandlingChargeValue; }
	public void setServiceOptionsCurrencyCode(String newServiceOptionsCurrencyCode) { serviceOptionsCurrencyCode = newServiceOptionsCurrencyCode; }
	public void setServiceOptionsValue(String newServiceOptionsValue) { serviceOptionsValue = newServiceOptionsValue; }
	public void setTotalCurrencyCode(String newTotalCurrencyCode) { totalCurrencyCode = newTotalCurrencyCode; }
	public void setTotalValue(String newTotalValue) { totalValue = newTotalValue; }
	public void setTransportationCurrencyCode(String newTransportationCurrencyCode) { transportationCurrencyCode = newTransportationCurrencyCode; }
	public void setTransportationValue(String newTransportationValue) { transportationValue = newTransportationValue; }
}
