/*
 * Three strings that locate an error (an element name, an element reference and an attribute
 * name), each set and read on its own and null until set. toString renders them as one bracketed
 * entry, which Error.toString concatenates with the others.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class ErrorLocation implements Serializable 
{
	private String errorLocationElementName;
	private String errorLocationAttributeName;
	private String errorLocationElementReference;

	public String getErrorLocationAttributeName()
	{
		return errorLocationAttributeName;
	}

	public String getErrorLocationElementName()
	{
		return errorLocationElementName;
	}

	public String getErrorLocationElementReference()
	{
		return errorLocationElementReference;
	}

	public void setErrorLocationAttributeName(
			String newErrorLocationAttributeName)
	{
		errorLocationAttributeName = newErrorLocationAttributeName;
	}

	public void setErrorLocationElementName(String newErrorLocationElementName)
	{
		errorLocationElementName = newErrorLocationElementName;
	}

	public void setErrorLocationElementReference(
			String newErrorLocationElementReference)
	{
		errorLocationElementReference = newErrorLocationElementReference;
	}

	/**
	 * The output order is element name, reference, then attribute, with two spaces between parts;
	 * with only the name set to "Weight" the result is "[Error Location = ElementName:Weight
	 * Element Reference:null  Attribute Name:null]".
	 */
	public String toString()
	{
		StringBuffer objectData = new StringBuffer();
		objectData.append("[Error Location = ElementName:");
		objectData.append(this.errorLocationElementName);
		objectData.append("  Element Reference:");
		objectData.append(this.errorLocationElementReference);
		objectData.append("  Attribute Name:");
		objectData.append(this.errorLocationAttributeName);
		objectData.append("]");
		return objectData.toString();
	}
}
