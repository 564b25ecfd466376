/*
 * Takes two strings and a ResultForwarder in its single post method.
 */
package storage;

public abstract interface MessageCallback
{
  public abstract void post(String paramString1, String paramString2, ResultForwarder paramResultForwarder);
}
