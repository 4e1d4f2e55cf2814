/*
 * Address given as free lines held in a Vector, each rendered as its own UserInput element.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class AddressLabelFormat extends AddressAbstract implements Serializable {
	/**
	 * Starts empty, so toString gives just the open and close tags. The setter replaces the Vector
	 * reference itself.
	 */
	private Vector userInput = new Vector();
	
	public Vector getUserInput() { return userInput; }
	
	public void setUserInput(Vector newUserInput) { userInput = newUserInput; }

	public String toString() {
		StringBuffer objXml = new StringBuffer();
		
		objXml.append("<AddressLabelFormat>");

		Enumeration enumeration = userInput.elements();
		while ( enumeration.hasMoreElements() ) {
			objXml.append("<UserInput>");
			// Each entry is cast to String, so a non-String element throws ClassCastException
			// here.
			objXml.append((String)enumeration.nextElement());
			objXml.append("</UserInput>");
		}

		objXml.append("</AddressLabelFormat>");
		
		return objXml.toString();
	}
}
