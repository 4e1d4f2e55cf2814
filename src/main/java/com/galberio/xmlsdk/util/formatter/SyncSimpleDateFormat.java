package com.galberio.xmlsdk.util.formatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

/** SyncSimpleDateFormat is a date format that threads can share: one SimpleDateFormat
    is kept for each pattern, and each use of it is synchronized.
 */
public class SyncSimpleDateFormat
{
    private static Hashtable formats = new Hashtable();

    private SimpleDateFormat format;

    /** take the shared format for a pattern, creating it on first use */
    public SyncSimpleDateFormat(String pattern)
    {
        synchronized (formats)
        {
            format = (SimpleDateFormat) formats.get(pattern);
            if (format == null)
            {
                format = new SimpleDateFormat(pattern);
                formats.put(pattern, format);
            }
        }
    }

    /** format a date with the shared format */
    public String format(Date date)
    {
        synchronized (format)
        {
            return format.format(date);
        }
    }

    /** give the shared format back; this object formats no more */
    public void release()
    {
        format = null;
    }
}
