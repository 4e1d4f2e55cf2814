/*
 * Image subtype that adds an HTML image string and extends toString with it.
 */
package com.galberio.xmlsdk.xpci;

public class LabelImage extends Image 
{
	private String HTMLImage;

	public String getHTMLImage()
	{
		return HTMLImage;
	}

	public void setHTMLImage(String newHTMLImage)
	{
		HTMLImage = newHTMLImage;
	}

	/**
	 * Rebuilds the parent's text through the getters because Image's fields are private, then adds
	 * HTMLImage; its label has a space after "=", so a value x prints as "HTMLImage= x".
	 */
	public String toString() {
		StringBuffer objXml = new StringBuffer();

		objXml.append(new StringBuffer("ImageFormatCode=").append(
				getImageFormatCode()).toString());
		objXml.append(new StringBuffer(" ImageFormatDescription=").append(
				getImageFormatDesc()).toString());
		objXml.append(new StringBuffer(" GraphicImage=").append(
				getGraphicImage()).toString());
		objXml.append(new StringBuffer(" HTMLImage= ").append(this.HTMLImage)
				.toString());
		return objXml.toString();
	}
}
