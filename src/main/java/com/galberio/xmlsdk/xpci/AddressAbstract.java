/*
 * Shared serializable base that lets the address formats be held under one type.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public abstract class AddressAbstract implements Serializable {

	public AddressAbstract() {
		super();
	}
	
}
