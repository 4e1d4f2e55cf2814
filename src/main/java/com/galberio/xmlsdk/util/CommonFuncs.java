package com.galberio.xmlsdk.util;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;

/** 
 * This class encapsulates common functions.
*/

public class CommonFuncs
{

	/** Take a Throwable (Exception, Error) and return a String representing its stack trace */
	public static String getStackTraceString(Throwable t)
   {

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintWriter ps = new PrintWriter(bytes);
		t.printStackTrace(ps);
		// Without this flush, buffered trace text would be missing from the bytes.
		ps.flush();

		// Newlines become spaces so the trace fits on one line; carriage returns are kept.
		return bytes.toString().replace('\n',' ');
	}
}
