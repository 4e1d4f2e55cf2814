package com.galberio.xmlsdk.util.logging;

/** the LogContextFactory interface defines the factory that supplies log contexts.
 */
public interface LogContextFactory
{
    /** get the current log context */
    public LogContext getContext();
}
