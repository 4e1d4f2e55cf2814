package com.galberio.xmlsdk.row;

import com.galberio.xmlsdk.SDKFactory;
import com.galberio.xmlsdk.la.AccessAdapter;
import com.galberio.xmlsdk.util.SDKException;
import com.galberio.xmlsdk.util.XmlTransmitter;
import com.galberio.xmlsdk.util.logging.DefaultLogFactory;
import com.galberio.xmlsdk.util.logging.Logger;

import java.io.FileInputStream;
import java.util.Properties;

/**
 * Base controller for label requests. It holds the access adapter and
 * the settings read from the ROW properties file.
 */
public class RequestLabelController  
{
	//******************************************************************
	//  Protected data
	//******************************************************************	
	protected SDKFactory factory;

	protected XmlTransmitter xmlTransmitter;
	protected AccessAdapter accessRequest;
	protected Properties props;
	protected Logger logger;
	/**
	 * configureXmlTransmitter sets these from the properties. They stay null until it runs, and
	 * also when the matching keys are absent from the file.
	 */
	protected String service, prefix, debug;

	//******************************************************************
	//  Private data
	//******************************************************************	
	private static final String ROWConfigFile = "row.properties";

	//******************************************************************
	//  Constructor
	//******************************************************************
	/**
	 * This constructor sets up the logger and access adapter and
	 * loads the properties file.
	 */
	public RequestLabelController() 
	{
		// initialize values
		try
		{
			// The logger is obtained first so that the catch block below can report failures from
			// the later steps.
			logger = DefaultLogFactory.instance().getOrAddLogger("Controller");
			factory = SDKFactory.getInstance();

			// The adapter is looked up by its fully qualified class name. setAccessRequest can
			// replace it after construction.
			accessRequest = (AccessAdapter)factory.getAdapter("com.galberio.xmlsdk.la.AccessAdapter");

			this.props = new Properties();

			// The bare file name is resolved against the working directory of the running process.
			FileInputStream propsInput = new FileInputStream(ROWConfigFile);
			// The inner finally closes the stream even when load throws. Any failure is only
			// logged, so construction still completes. If the file cannot be opened, props stays
			// empty.
			try
			{
				props.load( propsInput );
			}
			finally
			{
				propsInput.close();	
			}
		}
		catch (Exception e)
		{
			logger.log("Error loading properties file..");
		}
	}

	/**
	 * This method reads the URL, service prefix and debug setting
	 * for the given request type from the loaded properties.
	 * 
	 * @param serviceType The type of request that is sent.
	 */
	protected void configureXmlTransmitter( String serviceType ) throws SDKException
	{
		try
		{
			// Keys are built from the service type. For example, serviceType "Label" reads
			// "Label.url" and "Label.service". The "debug" key is shared by every service type.
			service = props.getProperty(serviceType + ".url");
			prefix = props.getProperty(serviceType + ".service");
			debug = props.getProperty("debug");
			xmlTransmitter = new XmlTransmitter(service, prefix, debug);
		}
		catch (Exception e)
		{
			// Any failure is rethrown as an SDKException, and only the original message is passed
			// on.
			throw new SDKException("General Exception: ", e.getMessage());
		}	
	}

	/**
	 * Set the accessRequest.
	 * @param value The accessRequest to set
	 */
	public void setAccessRequest( AccessAdapter value )
	{
		accessRequest = value;
	}

}
