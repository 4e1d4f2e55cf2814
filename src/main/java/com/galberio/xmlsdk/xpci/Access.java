/*
 * Holds a user id, password and license number as a serializable bean with plain getters and
 * setters.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class Access implements Serializable {
	
	private String userId;
	private String password;
	private String LicenseNumber;

	public String getLicenseNumber() { return LicenseNumber; }
	public String getPassword()      { return password; }
	public String getUserId()        { return userId; }
	
	public void setLicenseNumber(String newLicenseNumber) { LicenseNumber = newLicenseNumber; }
	public void setPassword(String newPassword)           { password = newPassword; }
	public void setUserId(String newUserId)               { userId = newUserId; }

	/**
	 * Returns Object's default class-name-and-hash text, so none of the three values appear in it.
	 */
	public String toString() {
		return super.toString();
	}

}
