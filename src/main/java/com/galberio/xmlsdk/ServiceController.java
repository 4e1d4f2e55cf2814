/*
 * Declares the single entry point that turns a ServiceRequest into a ServiceResponse.
 */
package com.galberio.xmlsdk;

import com.galberio.xmlsdk.util.SDKException;

public abstract class ServiceController {

	public abstract ServiceResponse execute(ServiceRequest request)
		throws SDKException, Exception;
}
