/*
 * Stand-in for IBM XML4J's NonValidatingTXDOMParser (not served by any registry): the
 * base class of Parser.
 */
package com.ibm.xml.parsers;

public class NonValidatingTXDOMParser extends NonValidatingDOMParser
{
}
