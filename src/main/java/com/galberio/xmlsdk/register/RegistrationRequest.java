package com.galberio.xmlsdk.register;

import com.galberio.xmlsdk.ServiceRequestContainer;
import com.galberio.xmlsdk.xpci.RegistrationInformation;

/**
 * RegistrationRequest object.
 */
public class RegistrationRequest extends ServiceRequestContainer {
  /**
   * RegistrationAdapter writes userid and password directly under the request root, after
   * RegistrationInformation.
   */
  private String userid;
  private String password;
  /**
   * Must be non-null and must hold a non-null Address before RegistrationAdapter.adaptFromObject
   * is called.
   */
  private RegistrationInformation registrationInformation;
  /**
   * Const.
   */
	public RegistrationRequest() {
		super();
	}
  /**
   * Method call to retrieve the password.
   * @return String Password
   */
  public String getPassword() {
    return password;
  }
  /**
   * Method call to retrieve the RegistrationInformation.
   * @return RegistrationInformation object
   */
  public RegistrationInformation getRegistrationInformation() {
    return registrationInformation;
  }
	/**
	 * Method call to retrieve the UserId.
	 * @return String UserId
	 */
  public String getUserid() {
    return userid;
  }
  /**
   * Method call to set the password.
   * @param newPassword New Password
   */
  public void setPassword(String newPassword) {
    password = newPassword;
  }
  /**
   * Method call to set the RegistrationInformation object. 
   * @param newRegistrationInformation New RegistrationInformation
   */
  public void setRegistrationInformation(RegistrationInformation newRegistrationInformation) {
    registrationInformation = newRegistrationInformation;
  }
	/**
	 * Method call to set the UserId.
	 * @param newUserid New String UserId
	 */
    public void setUserid(String newUserid) {
    userid = newUserid;
  }
}
