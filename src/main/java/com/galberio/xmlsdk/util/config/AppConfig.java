package com.galberio.xmlsdk.util.config;

import com.galberio.xmlsdk.util.logging.DefaultLogFactory;
import com.galberio.xmlsdk.util.logging.Logger;

import java.util.Hashtable;
import java.util.Observable;

/**
 * AppConfig holds the values of a configuration file of <code>key=value</code>
 * or <code>key:value</code> lines. Its <code>ConfigUpdater</code> reads the file
 * in whenever it changes; each change is announced to the observers of this
 * object.
 */
public class AppConfig extends Observable
{
	private static String configFileName;

	private Hashtable values = new Hashtable();
	private ConfigUpdater updater;

	Logger logger;

	/**
	 * Starts watching a configuration file.
	 * @param fileName the configuration file
	 * @param wakeUpInterval milliseconds between two looks at the file
	 */
	public AppConfig(String fileName, int wakeUpInterval) throws Exception
	{
		logger = DefaultLogFactory.instance().getOrAddLogger("Config");
		configFileName = fileName;
		updater = new ConfigUpdater(this, wakeUpInterval);
		updater.start();
	}

	/**
	 * @return the name of the configuration file
	 */
	public static String getConfigFileName()
	{
		return configFileName;
	}

	/**
	 * @param key the name of a value
	 * @return the value
	 * @throws ConfigValueNotFoundException when the file has no such value
	 */
	public String getString(String key) throws ConfigValueNotFoundException
	{
		String value = (String)values.get(key);
		if (value == null)
			throw new ConfigValueNotFoundException(key);
		return value;
	}

	/**
	 * @param key the name of a value
	 * @param value the value
	 */
	public void setString(String key, String value)
	{
		values.put(key, value);
	}

	/**
	 * Announces a change of the configuration to the observers.
	 */
	public void notifyChanged()
	{
		setChanged();
		notifyObservers();
	}

	/**
	 * Stops watching the configuration file.
	 */
	public void setStop()
	{
		updater.setStop();
	}
}
