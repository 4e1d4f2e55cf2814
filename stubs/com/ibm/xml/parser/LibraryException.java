/*
 * Stand-in for IBM XML4J's LibraryException (not served by any registry): the error of the
 * XML library that the adapters catch beside IOException.
 */
package com.ibm.xml.parser;

public class LibraryException extends RuntimeException
{
}
