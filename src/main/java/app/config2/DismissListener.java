/*
 * Callback contract with one no-argument onDismiss method returning nothing.
 */
package app.config2;

public abstract interface DismissListener
{
  public abstract void onDismiss();
}
