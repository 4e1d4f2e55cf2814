/*
 * Stand-in for IBM XML4J's DOMParser (not served by any registry): the parser Adapter reads
 * the carrier's answers with, a NonValidatingDOMParser.
 */
package com.ibm.xml.parsers;

public class DOMParser extends NonValidatingDOMParser
{
}
