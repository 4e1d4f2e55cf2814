/*
 * Stand-in for IBM XML4J's Parser (not served by any registry): a parser named after the
 * document it reads, with which DefaultLogFactory reads the SDK's config file.
 */
package com.ibm.xml.parser;

import com.ibm.xml.parsers.NonValidatingTXDOMParser;

public class Parser extends NonValidatingTXDOMParser
{
    /** @param name the name of the document, for the caller's messages */
    public Parser(String name)
    {
    }
}
