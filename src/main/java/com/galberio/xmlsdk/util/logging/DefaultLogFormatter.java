package com.galberio.xmlsdk.util.logging;

import com.galberio.xmlsdk.util.formatter.SyncSimpleDateFormat;

import java.util.Date;

/** DefaultLogFormatter implements a default format for log records.
<br>each record starts with a header of [time, priority, id, facility], followed by
"content" - a large log message can be split across multiple records.
 */
public class DefaultLogFormatter implements LogFormatter
{
	static final String sep = " ";
	static final String sep2 = ": ";
	static final String sepA = "+ ";

	int maxRecLen = 256;
	
    /** string array of priority tags indexed [0-8] by LogLevel */
	static final String priStr[] = 	{"*E*","*A*","*C*","=E=","-W-"," N "," i "," d "," t "};

   /** append ascii representation (possibly escaped) of a character to a buffer, provided
        that there is room in the specified number of characters. return appended character count
        and 0 on failure.
     */
     public final int appendAscii(int spaceLeft, StringBuffer buf, char c)
     {
        // Characters above 0xff become a 4-digit hex escape in angle brackets, 6 chars in total;
        // for example 0x100 gives "<0100>".
        if (c > 0x00ff)
        {
            if (spaceLeft < 6) return 0;
            buf.append("<");
            if (c <= 0x0fff) buf.append('0');
            buf.append(Integer.toHexString(c)).append(">");
            return 6;
        }
        else if (c < 0x20 || c > 0x7e)
        {
            // Control and non-ASCII 8-bit characters take 4 chars; for example a newline becomes
            // "<0a>". Returning 0 means nothing was appended, so an escape is never split across
            // records.
            if (spaceLeft < 4) return 0;
            buf.append("<");
            if (c <= 0x0f) buf.append('0');
            buf.append(Integer.toHexString(c)).append(">");
            return 4;
        }
        else
        {
            if (spaceLeft < 1) return 0;
            buf.append(c);
            return 1;
        }
     }

	/** default formatting */
	public void format(StringBuffer buf, Date time, String facility,
                       int priority, String id, String msg, long code) throws LogException
	{        
		// Priority indexes priStr, so only 0 to LOG_TRACE (8) are accepted.
		if (priority < 0 || priority > LOG_TRACE) throw new LogException("log priority out of range");
		buf.setLength(0);
		formatHeader(buf, time, facility, priority, id, false);
		// Continuation records reuse this length. Their separator "+ " matches ": " in length; the
		// added newline is not counted.
		int hdrLen = buf.length();
		while ((msg = formatMessage(hdrLen, buf, msg, code)) != null) formatHeader(buf, time, facility, priority, id, true);
	}

	/** space pad field to the given width */	
	public static StringBuffer formatField(StringBuffer sb, String s, int width, boolean left)
	{
		int l = s.length();
		if (l < width) 
		{
			int pad = width - l;
			if (left) 
			{
				sb.append(s);
				for (int i=0; i<pad; i++) sb.append(' ');
			}
			else 
			{
				for (int i=0; i<pad; i++) sb.append(' ');
				sb.append(s);
			}
		}
		else
		{
			sb.append(s);
		}
		return sb;
	}

	/** format log message header, characteristic fields */
	public void formatHeader(
							StringBuffer buf,
                            Date time,
                            String facility,
			                int priority,
			                String id,
                            boolean cont)
	{
		if (cont) buf.append("\n");
		SyncSimpleDateFormat df = new SyncSimpleDateFormat("MM/dd/yyyy HH:mm:ss.SSS");
		buf.append(df.format(time)).append(sep);
		df.release();
		buf.append(priStr[priority]).append(sep);
        buf.append(id).append(sep);
		// Facility is left-justified and padded to 4 chars; longer names are written whole, never
		// truncated.
		formatField(buf, facility, 4, true);
		buf.append(cont ? sepA : sep2);
	}

	/** format a message string. return a reference to the "left over" portion of the message string, null if all of it was formatted */
	public String formatMessage(int hdrLen, StringBuffer buf, String msg, long code)
	{
		// For example, a 60-char header with maxRecLen 256 leaves 196 chars. A code of 42 adds
		// "(42) ", leaving 191, and the code is repeated in every continuation record.
		int spaceLeft = maxRecLen-hdrLen;
		if (code != CODE_UNSET) 
		{
			int l = buf.length();
			buf.append("(").append(code).append(") ");
			spaceLeft -= (buf.length() - l);
		}
		for (int i=0; i<msg.length(); i++)
		{
			int appended = appendAscii(spaceLeft, buf, msg.charAt(i));
			// Returns the rest of the message, starting at the character that did not fit.
			if (appended == 0) return msg.substring(i);
			spaceLeft -= appended;
		}
		return null;
	}

	/** get the maximum length of a log record */
	public int getMaxRecLen() { return maxRecLen; }
	/** set the maximum length of a log record */
	public void setMaxRecLen(int m) { maxRecLen = m; }
}
