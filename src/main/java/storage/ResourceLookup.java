/*
 * Lookup with one key and three kinds of integer-indexed string.
 */
package storage;

public abstract interface ResourceLookup
{
  public abstract String getKey();

  public abstract String getString(int paramInt);

  public abstract String getArg(int paramInt);

  public abstract String getDefault(int paramInt);
}
