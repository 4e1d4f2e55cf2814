package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

/**
 * The abstract base class for payer methods, such as BillThirdParty.
 */
abstract public class BillingMethod implements Serializable {
    // empty
}
