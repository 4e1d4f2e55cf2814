package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public abstract class Phone implements Serializable
{
}
