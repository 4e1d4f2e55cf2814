package com.galberio.xmlsdk.util.logging;

import java.util.Date;

/** NoFormattingLogFormatter implements no formatting for log records
    useful for applications where the caller is providing the record format.
 */
public class  NoFormattingLogFormatter implements LogFormatter
{
    int maxRecLen = 256;

    /** default formatting */
    public void format(StringBuffer buf, Date time, String facility, int priority, String id, String msg, long code) throws LogException
    {
        // The message is copied verbatim. Time, facility, priority, id and code are ignored, and
        // maxRecLen is only stored, never applied.
        buf.setLength(0);
        buf.append(msg);
    }

    /** get the maximum length of a log record */
    public int getMaxRecLen() { return maxRecLen; }
    /** set the maximum length of a log record */
    public void setMaxRecLen(int m) { maxRecLen = m; }
}
