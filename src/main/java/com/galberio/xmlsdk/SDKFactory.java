package com.galberio.xmlsdk;

import com.galberio.xmlsdk.xpci.XpciFactory;

/**
 * SDKFactory creates the SDK's containers and adapters by name. The xpci
 * containers are handed on to the <code>XpciFactory</code>; service containers
 * and adapters are named by their full class names.
 */
public class SDKFactory
{
	private static SDKFactory sdkFactory = null;

	/**
	 * Pseudo-constructor for singleton.
	 * @return instance of SDKFactory
	 */
	public static synchronized SDKFactory getInstance()
	{
		if (sdkFactory == null) {
			sdkFactory = new SDKFactory();
		}
		return sdkFactory;
	}

	/**
	 * Private to enforce the singleton.
	 */
	private SDKFactory()
	{
	}

	/**
	 * Creates an Adapter.
	 * @param className full name of the adapter class
	 * @return a new Adapter of that class
	 */
	public Adapter getAdapter(String className) throws Exception
	{
		return (Adapter)Class.forName(className).newInstance();
	}

	/**
	 * Creates a service request or response container.
	 * @param className full name of the container class
	 * @return a new container of that class
	 */
	public Object getServiceContainer(String className) throws Exception
	{
		return Class.forName(className).newInstance();
	}

	/**
	 * Creates an xpci container.
	 * @param name name of the bean in the xpci package
	 * @return a new bean of that name
	 */
	public Object getXPCIContainer(String name) throws Exception
	{
		return XpciFactory.getInstance().getBean(name);
	}
}
