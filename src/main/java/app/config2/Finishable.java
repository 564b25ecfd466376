/*
 * Contract for objects that can be told to finish, with no result.
 */
package app.config2;

public abstract interface Finishable
{
  public abstract void finish();
}
