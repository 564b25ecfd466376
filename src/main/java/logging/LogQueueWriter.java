package logging;

import app.util.ScanHelper;

import android.app.Activity;

import com.google.android.gms.internal.measurement.c1;

import app.contacts.ContactBase;
import app.contacts.ContactController;
import app.contacts.ContactLookupThread;
import app.bridge4.CacheBridge2;
import app.analytics3.AppUtils;
import app.format.AttributeResolver;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.query.RecordQueries;
import app.crypto5.CryptoEngine;
import app.state.SessionState;
import app.strings.ShiftCodec;
import app.core.AppContext;
import app.core.CardInfo;
import scanner.IndexedScanSession;
import scanner.ScanCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import app.logsource.LogSource;
import app.logevent.LogEntry;
import app.logapi.LogSink;

public final class LogQueueWriter implements IndexedScanSession, LogSink {

   public Object callback;
   public final Object owner;
   public Object queue;

   @Override
   public final void collectResults(CardInfo card, ArrayList path, ArrayList screen) {
      try {
         boolean valid = false;
         int pageCount;
         try {
            pageCount = Integer.parseInt(AttributeResolver.resolve(c1.w(card),
                    ((CacheBridge2) AppContext.instance.store).getSetting(card, 390) ,null));
         } catch (NumberFormatException e) {
            ((ScanCallback) this.callback).onErrorCode(2);
            return;
         }

         int pageIndex;
         try {
            pageIndex = Integer.parseInt(AttributeResolver.resolve(c1.w(card),
                    ((CacheBridge2) AppContext.instance.store).getSetting(card, 393) ,null));
         } catch (NumberFormatException e) {
            ((ScanCallback) this.callback).onErrorCode(3);
            return;
         }
         String title = AttributeResolver.resolve(c1.w(card),
                 ((CacheBridge2) AppContext.instance.store).getSetting(card, 394) ,null);
         if(title == null || title.isEmpty()) {
            ((ScanCallback) this.callback).onErrorCode(4);
            return ;
         }
         boolean enabled = true;
         String enableValue = AttributeResolver.resolve(c1.w(card),
                 ((CacheBridge2) AppContext.instance.store).getSetting(card, 395) ,null);
         if (enableValue == null || enableValue.isEmpty()) {
            enabled = false;
         } else if (!enableValue.toUpperCase().equals("")) {
            int flags = AppUtils.getFlagsV();
            if (!enableValue.toUpperCase().equals(AppUtils.decryptStringD(2, flags * 5 % flags == 0 ? "" : ResourceUtils.decodeResource(125, "")))
                    && !enableValue.toUpperCase().equals("")) {
               enabled = false;
            }
         }
         String visibleValue = AttributeResolver.resolve(c1.w(card),
                 ((CacheBridge2) AppContext.instance.store).getSetting(card, 396) ,null);
         if (visibleValue != null && !visibleValue.isEmpty()) {
            if (!visibleValue.toUpperCase().equals("")) {
               int flags = AppUtils.getFlagsV();
               if (visibleValue.toUpperCase().equals(AppUtils.decryptStringD(3, flags * 2 % flags == 0 ? "" : ScanHelper.xorTransform(35, "")))
                       || visibleValue.toUpperCase().equals("")) {
                  valid = true;
               }
            } else {
               valid = true;
            }
         }
         String buffer = AttributeResolver.resolve(c1.w(card),
                 ((CacheBridge2) AppContext.instance.store).getSetting(card, 392) ,null);
         ((ContactController) this.queue).token = buffer != null ? buffer : "";
         ((ContactController) this.queue).config = card;
         SessionState object = new SessionState();
         object.activity = (Activity) this.owner;
         object.controller = (ContactBase) this.queue;
         object.pageIndex = pageIndex;
         object.pageCount = pageCount;
         object.title = title;
         object.flags = 2;
         object.enabled = enabled;
         object.visible = valid;
         object.names = screen;
         object.options = card;
         ContactLookupThread.requestPermissions(object);
         return;
      } catch (Exception e) {
         ((ScanCallback)this.callback).onErrorCode(1);
      }
   }

   @Override
   public final List getOrderedIndices() {
      return null;
   }

   @Override
   public final List getRangeIndices() {
      return null;
   }

   @Override
   public final int getStartIndex() {
      return 2;
   }

   @Override
   public final void setCallback(ScanCallback scanCallback) {
      this.callback = scanCallback;
      this.queue = new ContactController((Activity) this.owner, scanCallback);
      return;
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }

   @Override
   public final int getEndIndex() {
      return 138;
   }

   public LogQueueWriter(LogSource logSource, Queue queue) {
      this.callback = logSource.callback;
      this.owner = logSource;
      this.queue = queue;
      return;
   }

   @Override
   public final void logArgs(String format, Object... args) {
      this.logWithThrowable(args);
      return;
   }

   @Override
   public final void logEmpty() {
      this.enqueue(null);
      return;
   }

   @Override
   public final void logEvent(String message, String detail) {
      this.enqueue(new Object[]{message});
      return;
   }

   @Override
   public final void logFlag(Object value, Boolean flag) {
      this.logValue(value, flag);
      return;
   }

   @Override
   public final void logFormatted(String format, Object... args) {
      this.logWithThrowable(args);
      return;
   }

   @Override
   public final void logPair(String message, String detail, Object value) {
      this.logValue(message, value);
      return;
   }

   @Override
   public final void logPlain(String message) {
      this.enqueue(null);
      return;
   }

   @Override
   public final void logWarn(String message) {
      this.enqueue(new Object[]{message});
      return;
   }


   public final void enqueue(Object[] args) {
      LogEntry entry;
      entry = new LogEntry();
      System.currentTimeMillis();
      entry.source = (LogSource)this.owner;
      Thread.currentThread().getName();
      entry.args = args;
      ((Queue) this.queue).add(entry);
      return;
   }

   public final void logValue(Object first, Object second) {
      Object[] values;
      if (second instanceof Throwable) {
         values = new Object[]{first};
         Throwable throwable = (Throwable)second;
         this.enqueue(values);
      } else {
         values = new Object[]{first, second};
         this.enqueue(values);
      }
      return;
   }

   public LogQueueWriter(String name, RecordQueries queries, CryptoEngine engine) {
      this.callback = queries;
      this.owner = name;
      this.queue = engine;
   }

   public LogQueueWriter(Activity activity) {
      this.owner = activity;
   }

   @Override
   public final String getName() {
      return (String) this.callback;
   }

   // A trailing Throwable is left out of the recorded arguments.
   public final void logWithThrowable(Object[] args) {
      Throwable throwable;
      if (args.length != 0 && (args[args.length - 1] instanceof Throwable)) {
         throwable = (Throwable) args[args.length - 1];
      } else {
         throwable = null;
      }
      if (throwable != null) {
         if (args.length == 0) {
            int fallback = ShiftCodec.fallbackValue();
            throw new IllegalStateException(ShiftCodec.xorStringShifted(4, 109, fallback * 3 % fallback == 0? "" : TextHelper.decodeText(69, "")));
         }
         Object[] copyOf = new Object[args.length - 1];
         if (copyOf.length > 0) {
            System.arraycopy(args, 0, copyOf, 0, copyOf.length);
         }
         enqueue(copyOf);
         return;
      }
      enqueue(args);
   }
}
