/*
 * Runnable that passes the parameter's value and the stored session to the owner controller's
 * dispatchCallback. The value is read at run time, not when the updater is built.
 */
package app.config2;

import app.session.InterfaceSession;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter;

public final class ParameterUpdater
        implements Runnable
{
  public final AppController owner;
  public final InterfaceSession callback;
  public final ConfigurationParameter parameter;

  public ParameterUpdater(AppController appController, InterfaceSession interfaceSession, ConfigurationParameter configurationParameter) {owner = appController;callback = interfaceSession;parameter = configurationParameter;}

  public final void run()
  {
    owner.dispatchCallback(parameter.getValue(), callback);
  }



}
