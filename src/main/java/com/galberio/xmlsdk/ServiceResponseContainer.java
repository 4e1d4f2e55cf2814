/*
 * Serializable holder for one Response, set and read through plain accessors.
 */
package com.galberio.xmlsdk;

import com.galberio.xmlsdk.xpci.Response;

import java.io.Serializable;

public class ServiceResponseContainer implements Serializable{
	protected Response response;
	
	public Response getResponse(){
		return this.response;
	}
	
	public void setResponse(Response resp){
		this.response = resp;
	}

}
