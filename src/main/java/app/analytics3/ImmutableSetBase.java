package app.analytics3;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Iterator;

/** An unmodifiable set that keeps a list view of its elements once one is asked for. */
public abstract class ImmutableSetBase extends AbstractSet implements Serializable {
  /** The list view of the elements, made on first use. */
  public transient ImmutableListBase asList;

  @Override
  public abstract Iterator iterator();

  @Override
  public abstract int size();

  /** Copies the elements into {@code dst} from index 0; returns the number copied. */
  public abstract int copyIntoArray(Object[] dst);
}
