/*
 * Stand-in for IBM XML4J's TXDocument (not served by any registry): a DOM Document, on
 * Xerces, that prints itself with an XML declaration of the version set and indentation.
 */
package com.ibm.xml.parser;

import java.io.Writer;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;

public class TXDocument extends DocumentImpl
{
    /** sets the version written in the XML declaration */
    public void setVersion(String version)
    {
        setXmlVersion(version);
    }

    /** writes the XML declaration and the indented document */
    public void printWithFormat(Writer writer)
    {
        DOMImplementationLS ls = (DOMImplementationLS)getImplementation();
        LSSerializer serializer = ls.createLSSerializer();
        serializer.getDomConfig().setParameter("format-pretty-print", Boolean.TRUE);
        LSOutput output = ls.createLSOutput();
        output.setCharacterStream(writer);
        serializer.write(this, output);
    }
}
