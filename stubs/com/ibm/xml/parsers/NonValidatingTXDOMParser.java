/*
 * Stand-in for IBM XML4J's NonValidatingTXDOMParser (not served by any registry);
 * DefaultLogFactory reads its document from a Parser cast to this class.
 */
package com.ibm.xml.parsers;

public class NonValidatingTXDOMParser extends NonValidatingDOMParser
{
}
