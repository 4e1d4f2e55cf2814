package com.galberio.xmlsdk.util.logging;

/** common log message types - these capture common and critical to support log events
    these can be used in log processing tools to identify log events
 */
public interface LogDefs
{
    /** error condition, program aborted */
    final int LOG_EMERGENCY = 0;
    /** error condition, user action required */
    final int LOG_ALERT = 1;
    /** system software failure, attempt to continue */
    final int LOG_CRITICAL = 2;
    /** user error , recoverable, and correctable */
    final int LOG_ERROR = 3;
    /** abnormal system condition, attempt to continue */
    final int LOG_WARNING = 4;
    /** normal but significant condition */
    final int LOG_NOTICE = 5;
    /** routine status message */
    final int LOG_INFO = 6;
    /** debugging support */
    final int LOG_DEBUG = 7;
    /** debugging trace */
    final int LOG_TRACE = 8;
    /** not a real log level - used to enable all logging */
    final int LOG_ALL = LOG_TRACE;

    /** log code init value when none is set by the caller */
    final long CODE_UNSET = -1;

    /** start of session */
    final int LOG_START_SESSION = 1000;

    /** package count **/
    final int LOG_PACKAGE_COUNT = 1001;

    /** package label **/
    final int LOG_PRINT_LABEL = 1002;

}
