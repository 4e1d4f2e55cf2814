/*
 * Checked exception; ConfigUpdater catches it from getString and then inserts the missing key.
 */
package com.galberio.xmlsdk.util.config;

public class ConfigValueNotFoundException extends Exception
{
        public ConfigValueNotFoundException()
	{
        super();
    }

        public ConfigValueNotFoundException(String s)
	{
        super(s);
    }
}
