package app.model8;

public final class DefaultCache extends WrappedListMultimap {
  /**
   * Creates a {@link DefaultCache} backed by a new {@link ArrayStorage}.
   */
  public DefaultCache() {
    super(new ArrayStorage());
  }
}
