/*
 * Range record holding a type, a low and a high value and three parity flags, rendered by toString
 * as an XML fragment.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class AddressExtendedInformation implements Serializable {

	private String type;
	private String low;
	private String high;
	private boolean oddIndicator;
	private boolean evenIndicator;
	private boolean bothIndicator;


	public String getHigh() { return high; }
	public String getLow() { return low; }
	public String getType() { return type; }
	public boolean isBothIndicator() { return bothIndicator; }
	public boolean isEvenIndicator() { return evenIndicator; }
	public boolean isOddIndicator() { return oddIndicator; }

	public void setBothIndicator(boolean newBothIndicator) { bothIndicator = newBothIndicator; }
	public void setEvenIndicator(boolean newEvenIndicator) { evenIndicator = newEvenIndicator; }
	public void setHigh(String newHigh) { high = newHigh; }
	public void setLow(String newLow) { low = newLow; }
	public void setOddIndicator(boolean newOddIndicator) { oddIndicator = newOddIndicator; }
	public void setType(String newType) { type = newType; }

	/**
	 * Values are appended verbatim, and null ones print as "null". Order is Type, High, Low, then
	 * each flag as an empty element only when true, in the order Both, Even, Odd. For example,
	 * type "S", low "1", high "9" with only odd set gives
	 * "<AddressExtendedInformation><Type>S</Type><High>9</High><Low>1</Low><OddIndicator/></AddressExtendedInformation>".
	 */
	public String toString() {
		
		StringBuffer objXml = new StringBuffer();
		
		objXml.append("<AddressExtendedInformation>");
		objXml.append("<Type>");
		objXml.append(type);
		objXml.append("</Type>");
		objXml.append("<High>");
		objXml.append(high);
		objXml.append("</High>");
		objXml.append("<Low>");
		objXml.append(low);
		objXml.append("</Low>");

		if (bothIndicator)
			objXml.append("<BothIndicator/>");
		if (evenIndicator)
			objXml.append("<EvenIndicator/>");
		if (oddIndicator)
			objXml.append("<OddIndicator/>");
	
		objXml.append("</AddressExtendedInformation>");
			
		return objXml.toString();
	
	}

}
