/*
 * Same shape as MessageCallback, except that the method is named send.
 */
package storage;

public abstract interface MessageListener
{
  public abstract void send(String paramString1, String paramString2, ResultForwarder paramResultForwarder);
}
