/*
 * Exposes a ServerProfile through getLayout and accepts two integer sizes.
 */
package storage;

public abstract interface LayoutHolder
{
  public abstract ServerProfile getLayout();
  
  public abstract void setSize(int paramInt1, int paramInt2);
}
