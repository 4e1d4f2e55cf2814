/*
 * Address subtype with no fields of its own beyond the shared base.
 */
package com.galberio.xmlsdk.xpci;

public class AddressTokenFormat extends AddressAbstract {

	
}
