/*
 * Checks the logging package's levels and record format. The default logger from DefaultLogFactory
 * writes records with a time stamp, a severity mark, an id and a name padded to four characters,
 * and leaves out debug. DefaultLogFormatter splits long messages into continuation records and
 * writes characters outside printable ASCII as hex in angle brackets. A Logger passes only records
 * within its own level to its parent sink, which then applies its own level.
 */
package com.galberio.xmlsdk.util.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The default logger, the formatter and the level filter. */
public class LoggingTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void defaultLoggerWritesFormattedRecordsUpToTheConfiguredLevel() throws Exception
    {
        // The nanosecond suffix picks out this run's lines in a log file that may hold earlier
        // runs.
        String marker = "job12-" + System.nanoTime();
        Logger logger = DefaultLogFactory.instance().getOrAddLogger("JOB");

        logger.log(marker + " info");
        logger.error(marker + " error");
        logger.log(LogDefs.LOG_DEBUG, "JOB", marker + " debug");

        String log = new String(Files.readAllBytes(new File("D:/xmlsdk/logs/sdk.log").toPath()));
        // Date and time to the millisecond, then a space. The severity mark follows: " i " for
        // info and "=E=" for error, then a space, an id, the padded name and ": ".
        String header = "\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d\\.\\d{3} ";
        assertTrue(log, log.matches("(?s).*" + header + " i  \\S+ JOB : " + marker + " info\r?\n.*"));
        assertTrue(log, log.matches("(?s).*" + header + "=E= \\S+ JOB : " + marker + " error\r?\n.*"));
        // Debug lies past the default logger's configured level, so that record never reaches the
        // file.
        assertFalse(log, log.contains(marker + " debug"));
    }

    @Test
    public void formatterSplitsLongMessagesAndEscapesCharacters() throws Exception
    {
        DefaultLogFormatter formatter = new DefaultLogFormatter();
        // With a 60-character cap the message is cut across records. Continuation records put '+'
        // where the first one has ':'.
        formatter.setMaxRecLen(60);
        Date time = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-12-10 17:00");
        StringBuffer buf = new StringBuffer();

        // Tab becomes <09>, é becomes <e9> and € becomes <20ac>, and an escape is never cut. The
        // first record is 59 long, so the 6-character <20ac> would pass 60 and opens the second
        // record. That record reaches exactly 60 after 0123456789. The code 42 appears as (42) on
        // every record.
        formatter.format(buf, time, "AV", LogDefs.LOG_WARNING, "id1", "tab\there \u00e9\u20ac 0123456789abcdefghij", 42);

        String[] records = buf.toString().split("\n");
        assertEquals(3, records.length);
        assertEquals("12/10/2026 17:00:00.000 -W- id1 AV  : (42) tab<09>here <e9>", records[0]);
        assertEquals("12/10/2026 17:00:00.000 -W- id1 AV  + (42) <20ac> 0123456789", records[1]);
        assertEquals("12/10/2026 17:00:00.000 -W- id1 AV  + (42) abcdefghij", records[2]);
        try {
            // Priorities above LOG_TRACE are rejected with a LogException.
            formatter.format(buf, time, "AV", LogDefs.LOG_TRACE + 1, "id1", "x", LogDefs.CODE_UNSET);
            fail("a priority past LOG_TRACE was formatted");
        } catch (LogException e) {
            assertEquals("log priority out of range", e.getMessage());
        }
    }

    @Test
    public void loggersKeepOnlyRecordsWithinTheirLevelAndHandThemToTheParent() throws Exception
    {
        File file = folder.newFile("test.log");
        LogFile sink = new LogFile("FILE", file.getPath(), false);
        // The sink keeps records up to NOTICE, so the child's info record is dropped there.
        sink.setLevel(LogDefs.LOG_NOTICE);
        Logger child = new Logger("CHLD", sink);
        Logger strict = new Logger("STRC", sink);
        // The strict logger passes only CRITICAL and more severe records, so its error never
        // reaches the sink.
        strict.setLevel(LogDefs.LOG_CRITICAL);

        child.error("kept error");
        child.audit("kept audit");
        child.log("info is past the file's level");
        strict.error("error is past the child's level");

        List lines = Files.readAllLines(file.toPath());
        assertEquals(2, lines.size());
        // The id in each line is the child logger's own context id. Audit records carry the N
        // mark, the NOTICE level, which is why they pass the sink.
        assertTrue((String)lines.get(0), ((String)lines.get(0)).endsWith("=E= " + child.context.getId() + " CHLD: kept error"));
        assertTrue((String)lines.get(1), ((String)lines.get(1)).endsWith(" N  " + child.context.getId() + " CHLD: kept audit"));
    }
}
