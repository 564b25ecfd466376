/*
 * Logs an event through a delegate, then blocks the caller until a matching callback arrives or
 * the wait times out. logEvent installs a fresh CountDownLatch under the lock, passes the event to
 * the delegate and waits on the latch. onEvent counts that latch down when the origin matches one
 * fixed string. Clearing the latch afterwards makes onEvent drop any callback that arrives while
 * no call is waiting.
 */
package app.events;

import android.os.Bundle;

import com.google.android.gms.internal.clearcut.f_2;
import com.google.android.gms.internal.measurement.c1;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cipher.StringCipher;
import format.StringFormatter;
import app.events3.DebugLog;
import scramble.Scrambler;
import strings.StringTable;
import text.TextDecoder;
import util.StringHelper;

/**
 * An {@link EventSink} that, after logging an event, waits for the matching event callback.
 */
public final class AnalyticsEventWaiter implements EventListener, EventSink {
  public final f_2 delegate;
  /**
   * The unit of the fixed wait of 500 in logEvent, so MILLISECONDS gives half a second.
   */
  public final TimeUnit timeout;
  public final Object lock = new Object();
  /**
   * Non-null only while a logEvent call is waiting; onEvent reads it without the lock.
   */
  public CountDownLatch latch;

  @Override
  public final void onEvent(String origin, Bundle bundle) {
    // Copied to a local so that a concurrent reset of the field to null after the check cannot
    // make countDown throw a NullPointerException.
    CountDownLatch latch = this.latch;
    if (latch == null) {
      // Silently drop any events that we aren't awaiting.
      return;
    }

    int seed = StringFormatter.seed();
    // Only a callback whose origin equals the string returned here releases the waiter; all other
    // callbacks are ignored, even during a wait.
    if (StringFormatter.decode(6, seed * 4 % seed == 0 ? "" : Scrambler.decodeReversed("", 124, 68)).equals(origin)) {
      latch.countDown();
    }
  }

  @Override
  public final void logEvent(Bundle event, String origin) {
    synchronized (lock) {
      DebugLog log = DebugLog.DEFAULT;
      int seed = TextDecoder.seed();
      TextDecoder.decode(4, seed * 4 % seed != 0 ? StringTable.decode(34, 48, "") : "");
      int seed1 = TextDecoder.seed();
      TextDecoder.decode(5, seed1 * 4 % seed1 != 0 ? StringCipher.decode(24, "") : "");
      Objects.toString(event);
      log.isLoggable(2);
      // Created before the delegate call so that a callback fired during that call is still
      // counted.
      latch = new CountDownLatch(1);
      delegate.j(event, origin);

      int seed2 = TextDecoder.seed();
      TextDecoder.decode(5,
              seed2 * 3 % seed2 != 0 ? StringHelper.decode(74, 98, "")
              : "");
      log.isLoggable(2);
      try {
        // True if onEvent counted down within the limit and false on timeout; in both cases the
        // method returns normally.
        if (latch.await(500, timeout)) {
          int seed3 = TextDecoder.seed();
          TextDecoder.decode(4,
                  seed3 * 3 % seed3 == 0 ? ""
                  : StringFormatter.decode(108, ""));
          log.isLoggable(2);
        } else {
          int seed3 = TextDecoder.seed();
          TextDecoder.decode(6,
                  seed3 * 2 % seed3 != 0 ? c1.v(38, 8, "")
                  : "");
          log.isLoggable(5);
        }
      } catch (InterruptedException e) {
        DebugLog interruptLog = DebugLog.DEFAULT;
        int seed3 = TextDecoder.seed();
        TextDecoder.decode(4,
                seed3 * 4 % seed3 == 0
                ? ""
                : Scrambler.decode(68, ""));
        interruptLog.isLoggable(6);
      }
      // Reset inside the lock, so later callbacks are dropped and the next call gets a new latch.
      latch = null;
      return;
    }
  }

  public AnalyticsEventWaiter(f_2 delegate, TimeUnit timeout) {
    this.delegate = delegate;
    this.timeout = timeout;
  }
}
