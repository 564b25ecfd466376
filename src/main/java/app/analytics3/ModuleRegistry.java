package app.analytics3;

import java.io.Closeable;
import java.util.HashMap;

public final class ModuleRegistry implements Closeable {
  public static final HashMap REGISTRY = new HashMap();

  // Holds no resources of its own.
  @Override
  public final void close() {
  }
}
