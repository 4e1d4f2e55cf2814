/*
 * Abstract subtype of BillingMethod that adds no members of its own.
 */
package com.galberio.xmlsdk.xpci;

abstract public class BillThirdParty extends BillingMethod {
    // empty
}
