/*
 * Pairs a LabelImage with a tracking-number string. It has no toString override, so printing it
 * shows Object's class name and hash code.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class LabelResults implements Serializable 
{
	private LabelImage labelImage;
	private String trackingNumber;

	public LabelImage getLabelImage()
	{
		return labelImage;
	}

	public String getTrackingNumber()
	{
		return trackingNumber;
	}

	public void setLabelImage(LabelImage newLabelImage)
	{
		labelImage = newLabelImage;
	}

	public void setTrackingNumber(String newTrackingNumber)
	{
		trackingNumber = newTrackingNumber;
	}
}
