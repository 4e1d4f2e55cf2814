/*
 * Holds a memo, a Vector of Image entries and an array of e-mail addresses. The Vector and array
 * start empty, not null, so toString can walk them unless a setter stores null.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class EmailMessage implements Serializable 
{
	private String memo;
	private Vector image = new Vector();
	private String[] emailAddress = new String[0];

	public String[] getEmailAddress()
	{
		return emailAddress;
	}

	public Vector getImage()
	{
		return image;
	}

	public String getMemo()
	{
		return memo;
	}

	public void setEmailAddress(String[] newEmailAddress)
	{
		emailAddress = newEmailAddress;
	}

	public void setImage(Vector newImage)
	{
		image = newImage;
	}

	public void setMemo(String newMemo)
	{
		memo = newMemo;
	}

	public String toString()
	{
		StringBuffer objXml = new StringBuffer();

		// Addresses are numbered from 0 and images from 1. With two addresses and one image, the
		// text begins " EmailAddress0=a EmailAddress1=b Image1=", and the leading space stays in
		// the result.
		for (int i = emailAddress.length, k = 0; k < i; k++)
			objXml.append(new StringBuffer(" EmailAddress").append(k).append(
					"=").append(emailAddress[k]).toString());

		Enumeration enumIm = image.elements();

		// Each element is cast to Image, so a Vector holding any other type makes toString throw
		// ClassCastException.
		for (int j = 1; enumIm.hasMoreElements(); j++)
			objXml.append(new StringBuffer(" Image").append(j).append("=")
					.append(((Image) enumIm.nextElement()).toString()).toString());

		objXml.append(new StringBuffer(" Memo=").append(memo).toString());
		return objXml.toString();
	}
}
