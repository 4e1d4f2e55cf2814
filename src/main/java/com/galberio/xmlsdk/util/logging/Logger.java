package com.galberio.xmlsdk.util.logging;

import java.util.Date;

/** Logger is a logger for a facility. A record is kept only when its priority is within the
    logger's level; a logger with a parent hands the records it keeps to the parent, a logger
    without one formats them and writes them out (to the console, unless a subclass writes
    them elsewhere).
 */
public class Logger implements LogDefs
{
    protected String facility;
    protected Logger parent;
    protected int level = LOG_ALL;
    protected LogFormatter formatter = new DefaultLogFormatter();
    protected LogContext context = new LogContext();

    /** create a logger for a facility that hands its records to a parent */
    public Logger(String facility, Logger parent)
    {
        this.facility = facility;
        this.parent = parent;
    }

    /** the facility of this logger */
    public String getFacility()
    {
        return facility;
    }

    /** the highest priority kept */
    public int getLevel()
    {
        return level;
    }

    /** set the highest priority kept */
    public void setLevel(int level)
    {
        this.level = level;
    }

    /** log a routine status message */
    public void log(String msg)
    {
        log(LOG_INFO, facility, msg);
    }

    /** log a recoverable user error */
    public void error(String msg)
    {
        log(LOG_ERROR, facility, msg);
    }

    /** log a normal but significant condition */
    public void audit(String msg)
    {
        log(LOG_NOTICE, facility, msg);
    }

    /** keep a record of the given priority and facility, if within the level */
    protected void log(int priority, String recordFacility, String msg)
    {
        if (priority > level)
            return;
        if (parent != null)
        {
            parent.log(priority, recordFacility, msg);
            return;
        }
        StringBuffer buf = new StringBuffer();
        try
        {
            formatter.format(buf, new Date(), recordFacility, priority, context.getId(), msg, CODE_UNSET);
        }
        catch (LogException e)
        {
            buf.append(msg);
        }
        write(buf.toString());
    }

    /** write formatted records out */
    protected void write(String records)
    {
        System.out.println(records);
    }
}
