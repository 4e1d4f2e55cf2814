/*
 * Stand-in for IBM XML4J's non-validating DOM parser (not served by any registry):
 * parse(InputSource) and getDocument() come from Xerces through XMLParser.
 */
package com.ibm.xml.parsers;

import com.ibm.xml.framework.XMLParser;

public class NonValidatingDOMParser extends XMLParser
{
}
