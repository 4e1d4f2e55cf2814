/*
 * Builds one process-wide logger factory when the class loads: the static instance field runs the
 * private constructor. The constructor reads logging options from a fixed XML config path into the
 * shared static options table. It then sets a file log's level from the LogLevel option and wraps
 * that log as the default logger. Loggers are kept in a table keyed by facility, and
 * getOrAddLogger creates and stores a missing one on first lookup. If setup fails before the
 * default logger is replaced, the error is printed to standard output and the console logger stays
 * the default.
 */
package com.galberio.xmlsdk.util.logging;

import com.ibm.xml.parser.Parser;
import com.galberio.xmlsdk.util.config.ConfigValueNotFoundException;

import java.io.File;
import java.io.FileInputStream;
import java.util.Hashtable;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/** DefaultLogFactory is a log factory that constructs one default logger that is used
    when no other logger is specified for a logging operation.
*/
public class DefaultLogFactory implements LogFactory
{
    /**
     * Absolute config path on drive D, built with the platform separator; loadOptions reads the
     * XML from here.
     */
    protected static final String defaultConfigFile = "D:"+
 														File.separator+
 														"xmlsdk"+
 														File.separator+
 														"conf"+
 														File.separator+
 														"sdkConfig.xml";
    
    /**
     * Starts as a console logger. It remains the default when the constructor throws before the
     * file logger is assigned.
     */
    Logger defLogger = new LogConsole("DefaultLogFactory");
    /**
     * Maps facility string to Logger. Adding a second logger with the same facility replaces the
     * first.
     */
    Hashtable loggers = new Hashtable();
    /**
     * Null until the constructor creates it, and the constructor must do so before loadOptions
     * puts values into it.
     */
    protected static Hashtable optionsTable = null;
    private static boolean firstConfig = true;

    /** creates the default file logger, with its level read from the config file */
    private DefaultLogFactory() 
    {
        try
        {
        		
        		optionsTable = new Hashtable();
        		// Opened before the options load, so the file log exists even when the level
        		// lookup below fails.
        		LogFile log = new LogFile("LogFactory Init",
														"D:"+
														File.separator+
														"xmlsdk"+
														File.separator+
														"logs"+
														File.separator+
														"sdk.log" ,
														true);
														
				loadOptions();
				// A missing key throws ConfigValueNotFoundException, and text that is not a number
				// makes new Integer throw. For example, a Logging element with no LogLevel child
				// stores "", and new Integer("") fails. Both cases go to the catch below, so the
				// console logger stays the default.
				log.setLevel(new Integer(getValueFromOptions("LogLevel")));
				defLogger = new Logger("LogFactory Init",log);
				log.audit("Default Logger Configured at Level "+log.getLevel());
        }
        catch (Exception e)
        {
            System.out.println("DefaultLogFactory: "+e.getMessage());
        }
	}
    
    /**
     * Declared after the other static fields so their initializers run first. If it came before
     * them, the "= null" initializer on optionsTable would wipe the table the constructor has just
     * filled.
     */
    static DefaultLogFactory instance = new DefaultLogFactory();

    /** add a logger, keyed by its facility */
    public void addLogger(Logger logger)
	{
		loggers.put(logger.getFacility(), logger);
	}

	/**
	 * Checks only direct children and returns the first whose node name matches. Returns null for
	 * a null parent or when nothing matches.
	 */
	protected static Node getChildNode(Node parent, String nodeName)
	{
		if (parent == null)
			return null;
		Node child = null;
		
		for(child = parent.getFirstChild(); child != null; child = child.getNextSibling())
		{
			if (child.getNodeName().equals(nodeName))
				return child;
		}
			
		return null;
    }
    
    /**
     * Unlike getChildNode, this scans every child and keeps the text of the last match. It returns
     * "" for a null node or when no child matches.
     */
    protected static String getChildNodeValue(Node node, String fieldName)
	{
		if (node == null)
			return "";
		String value = "";
		
		for(Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
		{
			if (child.getNodeName().equals(fieldName))
			{
				value = getNodeValue(child);
			}	   
		}

		return value;
	}

    
    /** extract default logger */
    public Logger getDefaultLogger() 
    {
        return defLogger;
    }


    /** lookup a class logger */
    public Logger getLogger(String facility)
    {
        return (Logger) loggers.get(facility);
    }

	/**
	 * Returns the value of the node's first child, so an element written as <LogLevel>5</LogLevel>
	 * yields "5".
	 */
	protected static final String getNodeValue(Node node)
	{
		if (node == null)
			return "";
		
		NodeList nl = node.getChildNodes();
		
	    if (nl == null) 
	    {
		   	return "";
   	    } 
   	    else 
   	    {
	      	Node value = nl.item(0);

       		return value.getNodeValue();
    	}
	}    

    

    /** lookup logger - or create one and add it to the factory */
    public Logger getOrAddLogger(String facility)
    {
        Logger l = (Logger) loggers.get(facility);
        // On a miss, builds a Logger named by the facility with the current default logger as its
        // second argument and stores it. Later calls with that facility get the same instance.
        if (l == null)
        {
            l = new Logger(facility,defLogger);
            addLogger(l);
        }
        return l;
    }
    
	protected String getValueFromOptions(String theKey) throws Exception, ConfigValueNotFoundException
	{
		String theValue = (String)optionsTable.get(theKey);
		
		if (theValue == null)
			throw new ConfigValueNotFoundException(theKey);
			
		return theValue;
	} 

    /**
     * Returns the instance built at class load. No code here throws, despite the throws clause.
     */
    public static DefaultLogFactory instance() throws Exception {
    			return instance;
    }

 
    /**
     * Fills optionsTable from the config file. Failures while opening or parsing are printed and
     * swallowed, so callers see missing keys rather than an exception.
     */
    protected static void loadOptions() throws Exception
	{

		FileInputStream fis = null;
		try
		{
		
		fis = new FileInputStream(defaultConfigFile);
		
		System.out.println("Begin Parse");
		
		Parser parser = null;

		parser = new Parser(defaultConfigFile);
			
		parser.parse(new InputSource(fis));

		// Parse errors are only reported, and the document is still read.
		if (parser.getNumberOfErrors() > 0)
			System.out.println(parser.getNumberOfErrors()+" Errors Found in SDKConfig.xml");
		
		Document doc = parser.getDocument();
		
		// Takes the document's last child as the root element. That is the root element only when
		// no other node follows it.
		Node root = doc.getLastChild();
		Node logging = getChildNode(root,"Logging");
		
		if (logging != null)
		{
			// When Logging exists, these two keys are always stored, as "" if their child element
			// is absent.
			optionsTable.put("LogLevel",getChildNodeValue(logging,"LogLevel"));
			optionsTable.put("ShowLogType",getChildNodeValue(logging,"ShowLogType"));
		
			// These flags depend only on the element being present, and its content is ignored. If
			// the element is absent, the key stays unset.
			Node temp = getChildNode(logging,"LogFlushImmediate");
		
			if (temp != null)
				optionsTable.put("LogFlushImmediate","true");
			
			temp = getChildNode(logging,"LogShowDebug");
		
			if (temp != null)
				optionsTable.put("LogShowDebug","true");
		
		}
		
		fis.close();
				
		}
		catch (Exception e)
		{
			System.out.println("Exception occured in loadOptions(): "+e.getMessage());
		}
		finally
		{
			if (fis != null)
				fis.close();
		}
		
	}
	
	/**
	 * Only later getDefaultLogger calls and loggers that getOrAddLogger creates afterwards pick up
	 * the replacement.
	 */
	public void setDefaultLogger(Logger logger)
	{
		defLogger = logger;
	}

}
