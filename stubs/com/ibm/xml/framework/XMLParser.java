/*
 * Stand-in for IBM XML for Java (XML4J), which no registry serves: the base class of its
 * parsers. The parsing is handed on to Xerces; this class only counts the errors
 * of the last parse.
 */
package com.ibm.xml.framework;

import java.io.IOException;

import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class XMLParser extends org.apache.xerces.parsers.DOMParser
{
    private int numberOfErrors;

    public XMLParser()
    {
        setErrorHandler(new ErrorHandler() {
            public void warning(SAXParseException e)
            {
            }

            public void error(SAXParseException e)
            {
                numberOfErrors++;
            }

            public void fatalError(SAXParseException e) throws SAXException
            {
                numberOfErrors++;
                throw e;
            }
        });
    }

    /** parses the document, counting its errors afresh */
    public void parse(InputSource source) throws SAXException, IOException
    {
        numberOfErrors = 0;
        super.parse(source);
    }

    /** the number of errors found by the last parse */
    public int getNumberOfErrors()
    {
        return numberOfErrors;
    }
}
