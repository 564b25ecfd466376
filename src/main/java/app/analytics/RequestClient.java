/*
 * Sends request bundles to another component and matches replies to callers by a numeric request
 * id. sendRequest registers a TaskCompletionSource in pendingRequests, then builds an Intent
 * carrying the id, the shared PendingIntent and this client's Messenger. It delivers that Intent
 * through a known remote messenger, or else by broadcast or startService. Replies reach
 * dispatchMessage on the main thread through ReplyHandler, which records any peer messenger they
 * carry, extracts the id and calls completePendingRequest to set the task result.
 */
package app.analytics;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.actions.AppUtils;
import app.codec.StringCodec;
import app.collection.SimpleArrayMap;
import app.format.FormatHelper;
import app.messaging.PendingFlags;
import app.model3.TextScrambler;
import app.model8.TextHelper;
import app.sync3.SyncUtils;
import app.sync3.TaskCompletionSource;
import app.sync3.TaskImpl;
import app.text.StringHelper;
import app.util.ScanHelper;

public final class RequestClient {
   /**
    * Set when a reply carried a plain Messenger. sendRequest prefers it over remoteWrapper.
    */
   public Messenger remoteMessenger;

   /**
    * Set when the reply's extra unparcelled as ParcelableMessenger through ParcelClassLoader. It
    * is used only when remoteMessenger is null.
    */
   public ParcelableMessenger remoteWrapper;

   /**
    * Shared by every client, and read and advanced only inside the static synchronized
    * nextRequestId.
    */
   public static int requestCounter;

   /**
    * Only a Message whose obj is an Intent is processed. Anything else, including null, falls to
    * the trailing string calls and returns.
    */
   public static void dispatchMessage(RequestClient client, Message message) {
      if (message != null) {
         Object obj = message.obj;
         if (obj instanceof Intent) {
            Intent intent = (Intent) obj;
            // Must be set before any extra is read, because Bundle unparcels lazily and the
            // messenger extra needs ParcelClassLoader to resolve to ParcelableMessenger.
            intent.setExtrasClassLoader( new ParcelClassLoader() );
            int dummy = ScanHelper.getCodeC();
            String xor = ScanHelper.xorWithKey((dummy * 5) % dummy != 0
                  ? TextHelper.decryptString(26, 94, "") : "", 21, 4);
            if ( intent.hasExtra(xor) ) {
               int dummy1 = ScanHelper.getCodeC();
               String xor2 = ScanHelper.xorWithKey((dummy1 * 4) % dummy1 == 0
                     ? "" : TextHelper.decryptString(48, 4, ""), 7, 3);
               Parcelable parcelableExtra = intent.getParcelableExtra(xor2);
               // The extra may arrive as either type, and each matching instanceof stores it. A
               // later reply overwrites the earlier value, so sendRequest uses the peer messenger
               // seen last.
               if (parcelableExtra instanceof ParcelableMessenger) {
                  client.remoteWrapper = (ParcelableMessenger) parcelableExtra;
               }
               if (parcelableExtra instanceof Messenger) {
                  client.remoteMessenger = (Messenger) parcelableExtra;
               }
            }
            Intent intent0 = (Intent) message.obj;
            String action = intent0.getAction();
            int dummy2 = ScanHelper.getCodeC();
            String xor3 = ScanHelper.xorWithKey((dummy2 * 4) % dummy2 != 0
                  ? FormatHelper.decode(38, "") : "", 1, 4);
            // Only replies whose action equals this computed string are parsed. Any other action
            // is at most checked for logging and then dropped.
            if (!xor3.equals(action)) {
               int dummy3 = ScanHelper.getCodeC();
               if (Log.isLoggable(ScanHelper.xorWithKey((dummy3 * 4) % dummy3 == 0
                     ? "" : SyncUtils.combineShifted(36, 113, ""), 19, 5), Log.DEBUG)) {
                  // log text is built but never written
                  String actionText = String.valueOf(action);
                  int dummy4 = ScanHelper.getCodeC();
                  String prefix = ScanHelper.xorWithKey((dummy4 * 5) % dummy4 == 0
                        ? "" : ScanHelper.decodeWithShift(7, ""), 19, 5);
                  if (actionText.length() != 0) {
                     prefix.concat(actionText);
                  } else {
                     new String(prefix);
                  }
                  int dummy5 = ScanHelper.getCodeC();
                  ScanHelper.xorWithKey((dummy5 * 4) % dummy5 != 0
                        ? FormatHelper.decode(97, "") : "", 16, 3);
                  return;
               }
            } else {
               int dummy3 = ScanHelper.getCodeC();
               // Two extra keys are tried in turn for the reply string. If both give null, a third
               // key is read as the fallback, and a reply with none of them is dropped.
               String s = intent0.getStringExtra(ScanHelper.xorWithKey((dummy3 * 3) % dummy3 == 0
                     ? "" : ScanHelper.decodeWithShift(22, ""), 37, 3));
               if (s == null) {
                  int dummy4 = ScanHelper.getCodeC();
                  s = intent0.getStringExtra(ScanHelper.xorWithKey((dummy4 * 3) % dummy4 == 0
                        ? "" : FormatHelper.decode(110, ""), 32, 5));
               }
               if (s == null) {
                  int dummy5 = ScanHelper.getCodeC();
                  String fallback = intent0.getStringExtra(ScanHelper.xorWithKey((dummy5 * 4) % dummy5 == 0
                        ? "" : FormatHelper.decode(67, ""), 62, 1));
                  if (fallback == null) {
                     int length = String.valueOf(intent0.getExtras()).length();
                     new StringBuilder(length + 49);
                     int dummy6 = ScanHelper.getCodeC();
                     ScanHelper.xorWithKey((dummy6 * 5) % dummy6 == 0
                           ? "" : ScanHelper.xorWithKey("", 106, 125), 74, 3);
                     int dummy7 = ScanHelper.getCodeC();
                     ScanHelper.xorWithKey((dummy7 * 2) % dummy7 == 0
                           ? "" : StringCodec.decode(79, 114, ""), 47, 5);
                     return;
                  }
                  int dummy8 = ScanHelper.getCodeC();
                  if (Log.isLoggable(ScanHelper.xorWithKey((dummy8 * 3) % dummy8 == 0
                        ? "" : SyncUtils.combineShifted(36, 44, ""), 26, 5), Log.DEBUG)) {
                     int dummy9 = ScanHelper.getCodeC();
                     String s1 = ScanHelper.xorWithKey((dummy9 * 3) % dummy9 != 0
                           ? TextHelper.decryptString(54, 111, "") : "", 91, 4);
                     if (fallback.length() != 0) {
                        s1.concat(fallback);
                     } else {
                        new String(s1);
                     }
                     int dummy10 = ScanHelper.getCodeC();
                     ScanHelper.xorWithKey((dummy10 * 3) % dummy10 != 0
                           ? ScanHelper.xorWithKey("", 55, 8) : "", 116, 1);
                  }
                  if (fallback.startsWith("")) {
                     int dummy11 = ScanHelper.getCodeC();
                     // The fallback is split on a computed separator. parts[1] must equal a
                     // computed marker, parts[2] is taken as the request id and parts[3] as the
                     // payload.
                     String[] parts = fallback.split(ScanHelper.xorWithKey((dummy11 * 4) % dummy11 == 0
                           ? "" : StringHelper.decode(101, 95, ""), 17, 2));
                     if (parts.length > 2) {
                        int dummy12 = ScanHelper.getCodeC();
                        if (ScanHelper.xorWithKey((dummy12 * 2) % dummy12 == 0
                              ? "" : StringCodec.decode(22, 48, ""), 73, 2).equals(parts[1])) {
                           String requestId = parts[2];
                           String detail = parts[3];
                           String trimmed = detail.startsWith("") ? detail.substring(1) : detail;
                           int dummy13 = ScanHelper.getCodeC();
                           String key = ScanHelper.xorWithKey((dummy13 * 4) % dummy13 == 0
                                 ? "" : TextScrambler.decode(38, ""), 20, 4);
                           // putExtra returns the same Intent, so the bundle from getExtras()
                           // holds the trimmed payload alongside the original reply extras.
                           client.completePendingRequest(intent0.putExtra(key, trimmed).getExtras(), requestId);
                           return;
                        }
                     }
                     int dummy14 = ScanHelper.getCodeC();
                     String s2 = ScanHelper.xorWithKey((dummy14 * 4) % dummy14 == 0
                           ? "" : FormatHelper.decode(103, ""), 75, 3);
                     if (fallback.length() != 0) {
                        s2.concat(fallback);
                     } else {
                        new String(s2);
                     }
                     int dummy15 = ScanHelper.getCodeC();
                     ScanHelper.xorWithKey((dummy15 * 4) % dummy15 != 0
                           ? FormatHelper.decode(67, "") : "", 126, 2);
                     return;
                  }
                  // hand the reply to every pending request
                  synchronized (client.pendingRequests) {
                     int index = 0;
                     while (true) {
                        SimpleArrayMap requests = client.pendingRequests;
                        if (index >= requests.size) {
                           return;
                        }
                        String pendingId = (String) requests.keyAt(index);
                        client.completePendingRequest(intent0.getExtras(), pendingId);
                        index++;
                     }
                  }
               }
               // matches() requires the whole string to fit messagePattern. Group 1 is the request
               // id and group 2 the value.
               Matcher matcher = messagePattern.matcher(s);
               if (!matcher.matches()) {
                  int dummy16 = ScanHelper.getCodeC();
                  if (Log.isLoggable(ScanHelper.xorWithKey((dummy16 * 3) % dummy16 == 0
                        ? "" : FormatHelper.decode(116, ""), 14, 2), Log.DEBUG)) {
                     int dummy17 = ScanHelper.getCodeC();
                     String s3 = ScanHelper.xorWithKey((dummy17 * 5) % dummy17 == 0
                           ? "" : TextScrambler.decode(1, ""), 48, 1);
                     if (s.length() != 0) {
                        s3.concat(s);
                     } else {
                        new String(s3);
                     }
                     int dummy18 = ScanHelper.getCodeC();
                     ScanHelper.xorWithKey((dummy18 * 2) % dummy18 != 0
                           ? StringCodec.decode(93, 108, "") : "", 114, 5);
                     return;
                  }
               } else {
                  String requestId = matcher.group(1);
                  String value = matcher.group(2);
                  // When group 1 did not take part in the match, no request is completed and its
                  // entry stays in pendingRequests.
                  if (requestId != null) {
                     Bundle extras0 = intent0.getExtras();
                     int dummy19 = ScanHelper.getCodeC();
                     // The value goes into the extras bundle that then becomes the task's result.
                     extras0.putString(ScanHelper.xorWithKey((dummy19 * 2) % dummy19 == 0
                           ? "" : SyncUtils.combineShifted(101, 88, ""), 92, 2), value);
                     client.completePendingRequest(extras0, requestId);
                  }
               }
            }
            return;
         }
      }
      int dummy20 = ScanHelper.getCodeC();
      ScanHelper.xorWithKey((dummy20 * 5) % dummy20 != 0 ? StringHelper.decode(104, 90, "") : "", 9, 1);
      int dummy21 = ScanHelper.getCodeC();
      ScanHelper.xorWithKey((dummy21 * 3) % dummy21 != 0 ? StringHelper.decode(97, 100, "") : "", 1, 2);
   }

   /**
    * Maps request id to its completion source. Every access synchronizes on this map, because
    * sendRequest may run on any thread while replies arrive on the main thread.
    */
   public final SimpleArrayMap<String, TaskCompletionSource<Bundle>> pendingRequests =
           new SimpleArrayMap<>();

   /**
    * Created once and shared by every client through the static synchronized attachPendingIntent.
    */
   public static PendingIntent pendingIntent;

   /**
    * This client's reply endpoint, backed by ReplyHandler on the main looper. It is attached to
    * every request so the peer can answer through it.
    */
   public final Messenger messenger;

   public final ConnectivityHelper connectivity;

   public final Context context;

   /**
    * Single-thread scheduler for the per-request 30 second tasks. Its one core thread may exit
    * after 60 idle seconds.
    */
   public final ScheduledThreadPoolExecutor executor;

   public static final Pattern messagePattern;

   /**
    * Lazily builds a broadcast PendingIntent with request code 0 and PendingFlags.flags, for an
    * Intent that only names a package, and caches it in the static field. It then attaches that
    * PendingIntent to intent0 under a computed key. The class lock ensures concurrent first calls
    * create it only once.
    */
   public static synchronized void attachPendingIntent(Context context, Intent intent0) {
      PendingIntent pie = pendingIntent;
      if (pie == null) {
         Intent intent = new Intent();
         int dummy = SyncUtils.ins();
         String dd;
         if ((dummy * 3) % dummy != 0) {
            dd = AppUtils.xorStringShifted(84, 121, "");
         } else {
            dd = "";
         }
         intent.setPackage(SyncUtils.combineShifted(119, 5, dd));
         pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingFlags.flags);
      }
      int dummy0 = SyncUtils.ins();
      String dd0;
      if ( ((dummy0 * 3) % dummy0) != 0 ) {
         dd0 = AppUtils.xorStringShifted(38, 52, "");
      } else {
         dd0 = "";
      }
      String combineShifted = SyncUtils.combineShifted(9, 5, dd0);
      intent0.putExtra(combineShifted, pendingIntent);
   }

   /**
    * Returns a task that completePendingRequest completes when a reply with the same id arrives.
    * The completion source is registered before anything is sent, so a fast reply on the main
    * thread still finds it.
    */
   public final TaskImpl sendRequest(Bundle data) {
      String nextRequestId = nextRequestId();
      TaskCompletionSource<Bundle> completionSource = new TaskCompletionSource<>();
      synchronized (pendingRequests) {
         pendingRequests.put(nextRequestId, completionSource);
      }
      Intent intent = new Intent();
      int r_dummy = TextHelper.seed();
      intent.setPackage(TextHelper.decryptString(72, 4,
            (r_dummy * 2) % r_dummy != 0 ? TextHelper.decryptString(70, 20, "") : ""));
      String r_result1;
      // Connection type 2 selects one action, and the fallback below then uses broadcast. Any
      // other value selects another action, with startService as the fallback.
      if (connectivity.getConnectionType() == 2) {
         int r_dummy_1 = TextHelper.seed();
         r_result1 = TextHelper.decryptString(9, 5,
               (r_dummy_1 * 3) % r_dummy_1 == 0 ? "" : FormatHelper.decode(19, ""));
      } else {
         int r_dummy_1 = TextHelper.seed();
         r_result1 = TextHelper.decryptString(98, 2,
               (r_dummy_1 * 4) % r_dummy_1 != 0 ? FormatHelper.decode(34, "") : "");
      }
      intent.setAction(r_result1);
      intent.putExtras(data);
      attachPendingIntent(context, intent);
      int length = String.valueOf(nextRequestId).length();
      StringBuilder builder = new StringBuilder(length + 5);
      int r_dummy_2 = TextHelper.seed();
      // The id extra is a computed prefix followed by the id, so id "7" gives the prefix then "7".
      // The length + 5 only sizes the builder.
      StringBuilder builder1 = builder.append(TextHelper.decryptString(73, 5,
            (r_dummy_2 * 3) % r_dummy_2 == 0 ? "" : TextScrambler.decode(85, "")))
            .append(nextRequestId).append("");
      int r_dummy_3 = TextHelper.seed();
      intent.putExtra(TextHelper.decryptString(70, 3,
            (r_dummy_3 * 3) % r_dummy_3 == 0 ? "" : StringCodec.decode(67, 99, "")),
            builder1.toString());
      int r_dummy_4 = TextHelper.seed();
      if (Log.isLoggable(TextHelper.decryptString(123, 3,
            (r_dummy_4 * 2) % r_dummy_4 != 0 ? ScanHelper.decodeWithShift(123, "") : ""), Log.DEBUG)) {
         // log text is built but never written
         int length1 = String.valueOf(intent.getExtras()).length();
         new StringBuilder(length1 + 8);
         int r_dummy_5 = TextHelper.seed();
         TextHelper.decryptString(85, 3, (r_dummy_5 * 2) % r_dummy_5 == 0 ? "" : StringCodec.decodeShort(77, ""));
         int r_dummy_6 = TextHelper.seed();
         TextHelper.decryptString(33, 5, (r_dummy_6 * 3) % r_dummy_6 != 0 ? ScanHelper.xorWithKey("", 85, 87) : "");
      }
      int r_dummy_7 = TextHelper.seed();
      String r4_diag = TextHelper.decryptString(43, 2,
            (r_dummy_7 * 3) % r_dummy_7 == 0 ? "" : StringCodec.decode(25, 39, ""));
      intent.putExtra(r4_diag, messenger);
      // The labelled block lets a successful send skip the intent fallback. If no remote messenger
      // is known, or send throws RemoteException, control reaches the broadcast or startService
      // call.
      send: {
         if (remoteMessenger != null || remoteWrapper != null) {
            Message obj = Message.obtain();
            obj.obj = intent;
            try {
               Messenger messenger0 = remoteMessenger;
               if (messenger0 != null) {
                  messenger0.send(obj);
                  break send;
               }
               // Reached only when remoteMessenger is null, so remoteWrapper is the non-null one
               // here.
               Messenger wrapped = remoteWrapper.messenger;
               wrapped.getClass();
               wrapped.send(obj);
               break send;
            } catch (RemoteException e) {
               // fall back to the intent below
               int r_dummy_8 = TextHelper.seed();
               if (Log.isLoggable(TextHelper.decryptString(23, 3,
                     (r_dummy_8 * 2) % r_dummy_8 == 0 ? "" : ScanHelper.xorWithKey("", 46, 77)), Log.DEBUG)) {
                  int r_dummy_9 = TextHelper.seed();
                  TextHelper.decryptString(95, 3,
                        (r_dummy_9 * 4) % r_dummy_9 != 0 ? StringCodec.decodeShort(3, "") : "");
                  int r_dummy_10 = TextHelper.seed();
                  TextHelper.decryptString(81, 1,
                        (r_dummy_10 * 4) % r_dummy_10 == 0 ? "" : AppUtils.xorStringShifted(88, 1, ""));
               }
            }
         }
         if (connectivity.getConnectionType() == 2) {
            context.sendBroadcast(intent);
         } else {
            context.startService(intent);
         }
      }
      // Scheduled for every request after delivery, whichever path was taken. The listener gets
      // this future and the id, and Runnable::run is a direct executor, so the listener is not
      // handed to another thread.
      ScheduledFuture<?> timeout = executor.schedule(new TimeoutTask(completionSource, 0), 30L,
              TimeUnit.SECONDS);
      completionSource.task.addOnCompleteListener(Runnable::run,
              new RequestCleanupListener(this, nextRequestId, timeout));
      return completionSource.task;
   }

   /**
    * Builds the reply path: a ReplyHandler on the main looper wrapped in a Messenger, so every
    * reply is dispatched on the main thread.
    */
   public RequestClient(Context context) {
      this.context = context;
      ConnectivityHelper helper = new ConnectivityHelper(context);
      this.connectivity = helper;
      Looper mainLooper = Looper.getMainLooper();
      ReplyHandler replyHandler = new ReplyHandler(this, mainLooper);
      Messenger messenger = new Messenger(replyHandler);
      this.messenger = messenger;
      ScheduledThreadPoolExecutor stpe = new ScheduledThreadPoolExecutor(1);
      stpe.setKeepAliveTime(60L, TimeUnit.SECONDS);
      stpe.allowCoreThreadTimeOut(true);
      executor = stpe;
   }

   /**
    * Returns the current counter and then advances it, so the first ids are "0", "1", "2". Past
    * Integer.MAX_VALUE the int wraps and ids turn negative.
    */
   public static synchronized String nextRequestId() {
      int requestCounter2 = requestCounter;
      requestCounter = requestCounter + 1;
      return Integer.toString(requestCounter2);
   }

   /**
    * A null bundle gives false. Otherwise the result is true only when the bundle holds the
    * computed key.
    */
   public static boolean containsMessageId(Bundle extras) {
      if (extras != null) {
         int r_dummy = StringHelper.seed();
         String r_dd;
         if ((r_dummy * 3) % r_dummy == 0) {
            r_dd = "";
         } else {
            r_dd = TextHelper.decryptString(27, 73, "");
         }
         String r_result = StringHelper.decode(5, 86, r_dd);
         if (extras.containsKey(r_result)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Removes and completes the entry for requestId under the map lock, so each id is completed at
    * most once. A duplicate or unknown id finds null and is ignored. setResult runs while the lock
    * is still held.
    */
   public final void completePendingRequest(Bundle bundle, String requestId) {
      synchronized (pendingRequests) {
         TaskCompletionSource<Bundle> completionSource = pendingRequests.remove(requestId);
         if (completionSource == null) {
            // log text is built but never written
            int dummy = StringCodec.seed();
            StringCodec.decode(5, 109, (dummy * 5) % dummy == 0 ? "" : SyncUtils.combineShifted(94, 105, ""));
            int dummy_1 = StringCodec.seed();
            String xor0 = StringCodec.decode(2, 117,
                  ((dummy_1 * 2) % dummy_1) != 0 ? StringCodec.decode(104, 28, "") : "");
            String idText = String.valueOf(requestId);
            if (idText.length() != 0) {
               xor0.concat(idText);
            } else {
               new String(xor0);
            }
            return;
         }
         completionSource.setResult(bundle);
      }
   }

   static {
      int dummy = StringCodec.seed();
      String xor;
      if ( ((dummy * 3) % dummy) == 0 ) {
         xor = "";
      } else {
         xor = ScanHelper.decodeWithShift(100, "");
      }
      // Compiled once at class load from a computed string. dispatchMessage relies on it having
      // capture groups 1 and 2.
      messagePattern = Pattern.compile(StringCodec.decode(4, 98, xor));
   }
}
