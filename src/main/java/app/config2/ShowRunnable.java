/*
 * Runnable that calls show() on the stored ActivityProvider when run.
 */
package app.config2;

public final class ShowRunnable
        implements Runnable
{
  public final ActivityProvider target;

  public ShowRunnable(ActivityProvider paramActivityProvider)
  {
    target = paramActivityProvider;
  }

  public final void run()
  {
    target.show();
  }
}
