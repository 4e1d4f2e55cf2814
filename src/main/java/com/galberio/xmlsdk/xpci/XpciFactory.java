package com.galberio.xmlsdk.xpci;

import java.util.Hashtable;

/**
 * XpciFactory is factory for obtaining object handles. It uses the convention
 * that each real bean is contained in this package and has a no-argument
 * constructor.
 */
public class XpciFactory {

	private Hashtable _classTable = new Hashtable();
	private String packageName = "com.galberio.xmlsdk.xpci.";
	private static XpciFactory classFactory = null;

	/**
	 * return a bean of the given string name. This is satisfied as implicitly
	 * creating a Class instance, a bean of which type is an instance.
	 * 
	 * @param beanName name of bean to be generated.
	 * @return Bean of correct type.
	 * @exception ClassNotFoundException
	 * @exception IllegalAccessException
	 * @exception InstantiationException
	 */
	synchronized public Object getBean(String beanName) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
		// Caches Class objects by their short name. Each call still returns a new bean, and the
		// class needs an accessible no-argument constructor.
		Class classObject = (Class) _classTable.get(beanName); // Cache

		if (classObject == null)
			classObject = Class.forName(new StringBuffer(packageName).append(beanName).toString());
		_classTable.put(beanName, classObject); // If it is not in classTable,
												// it will be put into. Else
												// will put it again.
		return classObject.newInstance();
	}

	/**
	 * Pseudo-constructor for singleton. Enforces contract that objects of this
	 * class only be created via getInstance();
	 * 
	 * @return instance of XpciFactory
	 */
	public static synchronized XpciFactory getInstance() {
		// Synchronized so that concurrent first calls create only one instance.
		if (classFactory == null) {
			classFactory = new XpciFactory();
		}
		return classFactory;
	}

	/**
	 * Simple no-argument constructor defining contract that object can only be
	 * obtained from getInstance; private to enforce the singleton.
	 */
	private XpciFactory() {
	}
}
