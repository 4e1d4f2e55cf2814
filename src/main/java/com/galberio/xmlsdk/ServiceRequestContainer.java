/*
 * Serializable holder for one Request, set and read through plain accessors.
 */
package com.galberio.xmlsdk;

import com.galberio.xmlsdk.xpci.Request;

import java.io.Serializable;

public class ServiceRequestContainer implements Serializable{
	
	protected Request request;
	
	public Request getRequest(){
		return this.request;
	}
	
	public void setRequest(Request req){
		this.request = req;
	}

}
