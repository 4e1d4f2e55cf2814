package com.galberio.xmlsdk.util.logging;

import java.io.FileWriter;
import java.io.IOException;

/** LogFile is a logger that writes its records to a file. */
public class LogFile extends Logger
{
    private FileWriter out;

    /** open the file, appending to it or starting it anew */
    public LogFile(String facility, String fileName, boolean append) throws IOException
    {
        super(facility, null);
        out = new FileWriter(fileName, append);
    }

    /** write formatted records to the file */
    protected synchronized void write(String records)
    {
        try
        {
            out.write(records);
            out.write(System.getProperty("line.separator"));
            out.flush();
        }
        catch (IOException e)
        {
            System.out.println(records);
        }
    }
}
