package com.galberio.xmlsdk.util.logging;

/** LogConsole is a logger that writes its records to the console. */
public class LogConsole extends Logger
{
    public LogConsole(String facility)
    {
        super(facility, null);
    }
}
