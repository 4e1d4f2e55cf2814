/*
 * Serializable bean of label print settings: print method code and description, an HTTP user agent
 * string, image format code and description, four control-number strings, and stock size height,
 * width, code and description. Every field is a String, null until set, and no setter checks a
 * format or whether related fields go together.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class LabelSpecification implements Serializable 
{
	/**
	 * The print method and image format each come as a code plus a description; the two halves of
	 * each pair are set separately, and nothing keeps them consistent.
	 */
	private String printMethodCode;
	private String printMethodDesc;
	private String httpUserAgent;
	private String imageFormatCode;
	private String imageFormatDescription;
	/**
	 * These four control-number strings (product name, product version, printer make and model,
	 * printer driver version) are plain text that no code here parses.
	 */
	private String controlNumberProductName;
	private String controlNumberProductVersion;
	private String controlNumberPrinterMakeModel;
	private String controlNumberPrinterDriverVersion;
	/**
	 * Height and width are kept as Strings, so any numeric check or unit conversion is left to the
	 * code that reads them.
	 */
	private String stockSizeHeight;
	private String stockSizeWidth;
	private String stockSizeCode;
	private String stockSizeDesc;

	public String getControlNumberPrinterDriverVersion()
	{
		return controlNumberPrinterDriverVersion;
	}

	public String getControlNumberPrinterMakeModel()
	{
		return this.controlNumberPrinterMakeModel;
	}

	public String getControlNumberProductName()
	{
		return this.controlNumberProductName;
	}

	public String getControlNumberProductVersion()
	{
		return controlNumberProductVersion;
	}

	public String getHttpUserAgent()
	{
		return this.httpUserAgent;
	}

	public String getImageFormatCode()
	{
		return this.imageFormatCode;
	}

	public String getImageFormatDescription()
	{
		return imageFormatDescription;
	}

	public String getPrintMethodCode()
	{
		return printMethodCode;
	}

	public String getPrintMethodDesc()
	{
		return printMethodDesc;
	}

	public String getStockSizeCode()
	{
		return stockSizeCode;
	}

	public String getStockSizeDesc()
	{
		return this.stockSizeDesc;
	}

	public String getStockSizeHeight()
	{
		return stockSizeHeight;
	}

	public String getStockSizeWidth()
	{
		return stockSizeWidth;
	}

	public void setControlNumberPrinterDriverVersion(String newControlNumberPrinterDriverVersion)
	{
		controlNumberPrinterDriverVersion = newControlNumberPrinterDriverVersion;
	}

	public void setControlNumberPrinterMakeModel(String newControlNumberPrinterMakeModel)
	{
		this.controlNumberPrinterMakeModel = newControlNumberPrinterMakeModel;
	}

	public void setControlNumberProductName(String newControlNumberProductName)
	{
		this.controlNumberProductName = newControlNumberProductName;
	}

	public void setControlNumberProductVersion(String newControlNumberProductVersion)
	{
		controlNumberProductVersion = newControlNumberProductVersion;
	}

	public void setHttpUserAgent(String newHttpUserAgent)
	{
		httpUserAgent = newHttpUserAgent;
	}

	public void setImageFormatCode(String newImageFormatCode)
	{
		imageFormatCode = newImageFormatCode;
	}

	public void setImageFormatDescription(String newImageFormatDescription)
	{
		imageFormatDescription = newImageFormatDescription;
	}

	public void setPrintMethodCode(String newPrintMethodCode)
	{
		printMethodCode = newPrintMethodCode;
	}

	public void setPrintMethodDesc(String newPrintMethodDesc)
	{
		printMethodDesc = newPrintMethodDesc;
	}

	public void setStockSizeCode(String newStockSizeCode)
	{
		stockSizeCode = newStockSizeCode;
	}

	public void setStockSizeDesc(String newStockSizeDesc)
	{
		stockSizeDesc = newStockSizeDesc;
	}

	public void setStockSizeHeight(String newStockSizeHeight)
	{
		stockSizeHeight = newStockSizeHeight;
	}

	public void setStockSizeWidth(String newStockSizeWidth)
	{
		stockSizeWidth = newStockSizeWidth;
	}

	/**
	 * Returns the same constant text, an equals sign, a space, an equals sign and a space,
	 * regardless of which fields are set. None of the field values appear in it, so they can be
	 * read only through the getters.
	 */
	public String toString() 
	{
		StringBuffer objXml = new StringBuffer();
		objXml.append("=");
		objXml.append(" =");
		objXml.append(" ");
		return objXml.toString();
	}
}
