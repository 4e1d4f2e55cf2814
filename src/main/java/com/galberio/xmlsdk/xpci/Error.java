/*
 * Holds one reported error: code, description, severity, minimum retry, a Vector of ErrorLocation
 * entries and a Vector of digest strings. Both Vectors start non-null, one from its initializer
 * and one from the constructor, so toString can enumerate them; the setters replace them by
 * reference. Inside this package the simple name Error means this class rather than
 * java.lang.Error, so code here that needs the built-in type must use the full name.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class Error implements Serializable 
{
	private String errorCode;
	private String errorDescription;
	private String minimumRetry;
	/**
	 * Created in the constructor rather than at the declaration; toString reads each element as a
	 * String.
	 */
	private Vector errorDigest;

	private Vector errorLocation = new Vector();

	private String severity;

	public Error()
	{
		errorDigest = new Vector();
	}

	public String getErrorCode()
	{
		return errorCode;
	}

	public String getErrorDescription()
	{
		return this.errorDescription;
	}

	public Vector getErrorDigest()
	{
		return errorDigest;
	}

	public Vector getErrorLocation()
	{
		return errorLocation;
	}

	public String getMinimumRetry()
	{
		return this.minimumRetry;
	}

	public String getSeverity()
	{
		return this.severity;
	}

	public void setErrorCode(String newErrorCode)
	{
		this.errorCode = newErrorCode;
	}

	public void setErrorDescription(String newErrorDescription)
	{
		this.errorDescription = newErrorDescription;
	}

	public void setErrorDigest(Vector newErrorDigest)
	{
		this.errorDigest = newErrorDigest;
	}

	public void setErrorLocation(Vector newErrorLocation)
	{
		this.errorLocation = newErrorLocation;
	}

	public void setMinimumRetry(String newMinimumRetry)
	{
		this.minimumRetry = newMinimumRetry;
	}

	public void setSeverity(String newSeverity)
	{
		this.severity = newSeverity;
	}

	public String toString()
	{
		StringBuffer objectData = new StringBuffer();
		objectData.append("[Error State=  Code:");
		objectData.append(this.errorCode);
		objectData.append(", Description:");
		objectData.append(this.errorDescription);
		objectData.append(", Severity:");
		objectData.append(this.severity);
		objectData.append(", MinimumRetry:");
		objectData.append(this.minimumRetry);
		// Locations are appended back to back with no separator, each bracketed by
		// ErrorLocation.toString. An element of any other type throws ClassCastException.
		Enumeration e = errorLocation.elements();

		while (e.hasMoreElements())
			objectData.append((ErrorLocation) e.nextElement());
		Enumeration enumeration = errorDigest.elements();
		objectData.append(" [Error Digest:");

		// Each digest entry must be a String and is wrapped in its own brackets; entries "a" and
		// "b" give " [Error Digest:[a][b]]", and an empty Vector gives " [Error Digest:]".
		while (enumeration.hasMoreElements())
		{
			objectData.append("[");
			objectData.append((String) enumeration.nextElement());
			objectData.append("]");
		}
		objectData.append("]");
		return objectData.toString();
	}
}
