package app.config;

import java.util.Enumeration;

public interface ConfigListener
{

	/**
	 * Called with the parameter names of a loaded configuration that has no
	 * view name.
	 *
	 * @param parameters an enumeration of the parameter names
	 */
	public void onParametersLoaded(Enumeration<String> parameters);

	/**
	 * Called when a configuration with a view is being loaded.
	 */
	public void onConfigUpdated();
}
