package com.galberio.xmlsdk.row;

import com.galberio.xmlsdk.xpci.LabelResults;
import com.galberio.xmlsdk.xpci.Response;

import java.io.Serializable;

/**
 * This bean class contains the data returned from the History Label request.  
 * In addition, this class wraps the Response that is used in all Xml Request.
 * Moreover, this bean is used for the History Label service.
 */ 
public class HistoryLabelResponse implements Serializable 
{
	// Object fields
	public Response response = null; 
	/**
	 * Both fields are public as well as having accessors, so a caller can assign them directly
	 * without the setters. Both hold null until one of these routes fills them.
	 */
	public LabelResults labelResults = null;

	/**
	 * No-args constructor.
	 */
	public HistoryLabelResponse() 
	{
	}

	/**
	 * Returns the labelResults.
	 * @return LabelResults
	 */
	public LabelResults getLabelResults() 
	{
		return labelResults;
	}

	/**
	 * Returns the response.
	 * @return Response
	 */
	public Response getResponse() 
	{
		return response;
	}

	/**
	 * Sets the labelResults.
	 * @param newLabelResults The labelResults to set
	 */
	public void setLabelResults(LabelResults newLabelResults) 
	{
		this.labelResults = newLabelResults;
	}

	/**
	 * Sets the response.
	 * @param newResponse The response to set
	 */
	public void setResponse(Response newResponse) 
	{
		this.response = newResponse;
	}


	/**
	 * Return a String representation of this object.
	 */
	public String toString() 
	{
		StringBuffer objBuff = new StringBuffer();
	
		return objBuff.toString();
	}
}
