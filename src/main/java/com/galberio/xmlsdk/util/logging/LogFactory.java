package com.galberio.xmlsdk.util.logging;

/** LogFactory is a factory for creating and and retrieving loggers. It is used by convenience
    classes to access a statically installed default logger and create specific loggers for specific
    use, such as a class.
 */
public interface LogFactory
{
    public void setDefaultLogger(Logger logger);

	public void addLogger(Logger logger);

    public Logger getDefaultLogger();

	/**
	 * DefaultLogFactory returns null when no logger was added under this facility.
	 */
	public Logger getLogger(String facility);
}
