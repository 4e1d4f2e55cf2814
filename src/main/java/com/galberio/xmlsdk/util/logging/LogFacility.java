package com.galberio.xmlsdk.util.logging;

/** facility specific braches of categorized log messages. Instances of Loggers can
    be created for each class.
 */
public class LogFacility
{
    /**
     * Short facility codes. DefaultLogFormatter pads any code shorter than four characters to
     * four.
     */
    public static final String ADDR_VALIDATION = "AV";
    public static final String CREDITCARD = "CC";
    public static final String LABEL = "LBL";
    public static final String IMS = "IMS";
    public static final String SHIPAPI = "SI";
    public static final String VALIDATOR = "VAL";
}
