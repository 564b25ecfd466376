/*
 * Getter and setter pairs for a ServerProfile session and a string name.
 */
package storage;

public abstract interface SessionHolder
{
  public abstract ServerProfile getSession();
  
  public abstract void setName(String paramString);

  public abstract String getName();

  public abstract void setSession(ServerProfile paramServerProfile);
}
