package storage;

public abstract interface Marker
{
  /** Hands out a new handler for each cache request of a download batch; the disk cache's wiring sets its factory. */
  public static final HandlerSource handler = new HandlerSource();

  public static final class HandlerSource
  {
    public volatile java.util.function.Supplier<RequestHandler> factory;

    public Object getValue()
    {
      return factory.get();
    }
  }
}
