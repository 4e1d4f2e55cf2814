package com.galberio.xmlsdk.register;

import com.galberio.xmlsdk.ServiceResponseContainer;

/**
 * RegistrationResponse object.
 */
public class RegistrationResponse extends ServiceResponseContainer {
  /**
   * Filled by RegistrationAdapter.adaptFromXml from the UserId child of the response root.
   */
  private String userId;
	/**
	 * Const.
	 */
	public RegistrationResponse() {
  }
	/**
	 * Method call to retrieve the UserId.
	 * @return String UserId
	 */
  public String getUserId() {
    return userId;
  }
  /**
   * Method call to set the UserId.
   * @param newUserId UserId to be set
   */
  public void setUserId(String newUserId) {
    userId = newUserId;
  }
}
