/*
 * Immutable holder for a single name string, fixed at construction.
 */
package app.measurement;

public final class NamedValue
{
  public final String name;
  
  public NamedValue(String paramString)
  {
    name = paramString;
  }
}
