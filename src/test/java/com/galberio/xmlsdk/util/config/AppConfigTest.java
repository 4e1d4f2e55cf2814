/*
 * Checks that AppConfig reads a key-value file that may use both '=' and ':' as separators. It
 * must notify its observers after the first read and again after the file changes, and throw
 * ConfigValueNotFoundException for a key the file lacks.
 */
package com.galberio.xmlsdk.util.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A configuration file read in and read again when it changes. */
public class AppConfigTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsTheFileAndAnnouncesEachChange() throws Exception
    {
        File file = folder.newFile("app.cfg");
        Files.write(file.toPath(), "host=127.0.0.1\nport: 8765\n".getBytes());
        final LinkedBlockingQueue changes = new LinkedBlockingQueue();
        AppConfig config = new AppConfig(file.getPath(), 200);
        // The observer queues the Observable it is called with, so each poll below waits up to ten
        // seconds for one notification.
        config.addObserver((observable, arg) -> changes.add(observable));
        try {
            assertSame(config, changes.poll(10, TimeUnit.SECONDS));
            assertEquals("127.0.0.1", config.getString("host"));
            assertEquals("8765", config.getString("port"));

            Files.write(file.toPath(), "host=127.0.0.1\nport=9000\n".getBytes());
            // Moving the modification time two seconds ahead makes the change visible even where
            // the file system keeps whole seconds and both writes fall in the same second.
            file.setLastModified(file.lastModified() + 2000);

            assertSame(config, changes.poll(10, TimeUnit.SECONDS));
            assertEquals("9000", config.getString("port"));
            try {
                config.getString("user");
                fail("a value the file lacks was found");
            } catch (ConfigValueNotFoundException e) {
                // The exception message is the missing key itself.
                assertEquals("user", e.getMessage());
            }
        } finally {
            // setStop runs in finally, so the repeated file check ends even when an assert fails.
            config.setStop();
        }
    }
}
