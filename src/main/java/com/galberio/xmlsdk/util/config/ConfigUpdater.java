/*
 * Background thread that periodically re-reads the configuration file named by AppConfig and
 * writes new or changed key-value pairs into the shared AppConfig. run sleeps for the wake-up
 * interval, calls updateConfig, and calls notifyChanged only when something was added or changed.
 * The loop ends after setStop, an interrupt or any exception from updateConfig, such as an unset
 * file name.
 */
package com.galberio.xmlsdk.util.config;

import java.io.File;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.util.StringTokenizer;

public class ConfigUpdater extends Thread	
{
    private static final String THREAD_NAME = "ConfigUpdaterThread";

    private int configUpdaterSleepTime;
    /**
     * Volatile so a setStop call from another thread is seen; it is checked only between
     * iterations, so stopping can take up to one interval plus one update.
     */
    private volatile boolean stop;

    /** To prevent needless re-loading of configuration options */
    private long lastModified; 

    private AppConfig ac;

        public ConfigUpdater(AppConfig acIn, int wakeUpInterval)
	{
        super(THREAD_NAME);

        ac = acIn;
        configUpdaterSleepTime = wakeUpInterval;
        stop = false;
        lastModified = 0;
    }

        public void run()
	{
        while(!stop) {

            try {
                Thread.sleep(configUpdaterSleepTime);

                if (updateConfig()) {
                    ac.notifyChanged();
                }
            } catch (InterruptedException e) {
                stop = true;
            } catch (Exception e) {
                stop = true;
            }
        }
    }

        protected void setStop()
	{
        stop = true;
    }

        private boolean updateConfig()
	throws Exception
	{
        boolean configChanged = false;

        String configFileName = AppConfig.getConfigFileName();

        if (configFileName == null || configFileName.length() < 1) {
            ac.logger.error("ConfigUpdater: configFileNotSet");
            throw new Exception("ConfigUpdater: configFileNotSet");
        }
        
        File cfgFile = new File(configFileName);
        
        // Reads only when the modification time differs from the last one seen; File.lastModified
        // returns 0 for a missing file, equal to the initial value, so a missing file is not read.
        if (lastModified != cfgFile.lastModified()) {
        lastModified = cfgFile.lastModified();
        LineNumberReader optionLineReader = null;
        
            try {
                optionLineReader = new LineNumberReader(new FileReader(configFileName));
                
                StringTokenizer tokenLine = null;
                String line = optionLineReader.readLine();
                String key, value;
                String currentValue = null;
                key = value = null;

                while (line != null) {
                    // Splits at the first ':' or '='; for "timeout = 30" the key token is "timeout
                    // " (8 chars) and substring(9) gives " 30", trimmed to "30". Text after the
                    // separator is kept whole, so a value may contain ':' or '='.
                    tokenLine = new StringTokenizer(line,":=");

                    try {
                        // A blank line has no token and a line without a separator makes substring
                        // fail; the outer catch swallows either and the line is skipped.
                        key = (String)tokenLine.nextElement();
                        value = line.substring(key.length() + 1);

                        key = key.trim();
                        value = value.trim();

                        try {
                            currentValue = ac.getString(key);
                            
                            if (!currentValue.equals(value)) {
                                ac.setString(key, value);
                                configChanged = true; 
                            }
                        } catch (ConfigValueNotFoundException cvnf) {
                            ac.logger.error("ConfigUpdater: Config value not found: " + cvnf.getMessage());
                            
                            // insert the required value
                            ac.setString(key, value);
                            configChanged = true;
                        } catch (Exception e) {
                            ac.logger.error("ConfigUpdater: " + key + " not updated: " + e.getMessage());
                        }

                    } catch (Exception e) {
                    }

                    line = optionLineReader.readLine();
                }
                
                optionLineReader.close();
                optionLineReader = null;
            } catch (Exception e) {
                // The reader may be null if opening failed; the reset lastModified below forces a
                // re-read at the next wake-up.
                try {
                    optionLineReader.close();
                    optionLineReader = null;
                } catch (Exception e1) {}

                // read it again at the next look
                lastModified = 0;
                ac.logger.error("ConfigUpdater: Update, Exception: " + e.getMessage());
            }
        }

        return configChanged;
    }
}
