package com.galberio.xmlsdk.util.logging;

/** LogException, thrown by log objects for log errors */

public class LogException extends Exception
{
    /**
     * Thrown by DefaultLogFormatter.format when priority is outside 0 to LOG_TRACE.
     */
    public LogException(String msg)
    {
        super(msg);
    }
}
