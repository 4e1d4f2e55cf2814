/*
 * An empty serializable class with no fields or methods.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class Phone implements Serializable
{
}
