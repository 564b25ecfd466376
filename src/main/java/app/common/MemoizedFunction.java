package app.common;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;

/**
 * A memoizing function. Saves a cache indexed with input values and checked before the function is
 * called, if the entry was already computed.
 */
@KeepForSdk
public abstract class MemoizedFunction<A, B> {

  public final HashMap<A, B> memoizedValues = new HashMap<>();

  /**
   * Computes the function for a given value of the input type A.
   */
  @KeepForSdk
  public abstract B compute(A input);

  /**
   * Retrieves the value for the given input, either from memory or by computing the function.
   */
  @KeepForSdk
  public final B get(A input) {
    synchronized (memoizedValues) {
      if (memoizedValues.containsKey(input)) {
        return memoizedValues.get(input);
      }

      B value = compute(input);
      memoizedValues.put(input, value);
      return value;
    }
  }
}
