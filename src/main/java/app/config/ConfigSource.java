package app.config;

import java.util.Hashtable;

public interface ConfigSource
{

	/**
	 * Returns the parameters.
	 *
	 * @return the parameters
	 */
	public Hashtable<String, String> getParameters();

	/**
	 * Returns the configuration name.
	 *
	 * @return configuration name
	 */
	public String getName();
}
