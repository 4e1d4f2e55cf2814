package com.galberio.xmlsdk.util.logging;

/** the base logging context.

    <br>provides:
    (a) a StringBuffer to acumulate the message
    (b) an id string for the message

    <br>this is a base class: applications can extend the LogContext with logging contexts
    appropriate for them.
 */
public class LogContext
{
    /**
     * One buffer per context. getBuffer returns this same instance, so appends by callers
     * accumulate here.
     */
    StringBuffer logBuf = new StringBuffer();

    /** get the string buffer for the current log context and appending to it */
    public final StringBuffer getBuffer() { return logBuf; }

    /** default id string for log context: the current thread's description */
    public String getId() { return Thread.currentThread().toString(); }
}
