/*
 * Stand-in for IBM XML4J's DOMParser (not served by any registry); Adapter uses it as a
 * NonValidatingDOMParser, so it is one.
 */
package com.ibm.xml.parsers;

public class DOMParser extends NonValidatingDOMParser
{
}
