package com.galberio.xmlsdk.util.logging;

import java.util.Date;

/**
 * Extends LogDefs so implementations use priority constants and CODE_UNSET unqualified.
 */
public interface LogFormatter extends LogDefs
{
    /** default formatting */
	public void format(StringBuffer buf, Date time, String facility, int priority, String id, String msg, long code) throws LogException;

	/** get the maximum length of a log record */
	public int getMaxRecLen();
	/** set the maximum length of a log record */
	public void setMaxRecLen(int m);
}
