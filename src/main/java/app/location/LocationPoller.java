package app.location;

import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import analytics.AppUtils;
import codec.ShiftCodec;
import app.config.ConfigRunner;
import app.config.Navigator;
import app.config.ServiceRegistry;
import app.config2.AppController;
import diagnostics.LogLevel2;
import app.format.ResourceUtils;
import logging2.CrashReporter;
import model.TextHelper;
import app.session4.LocationSink;
import app.session4.SaveTask;
import app.session4.SessionState;
import strings.StringHelper;
import text.TextTransform;
import app.util.ScanHelper;

import com.google.android.gms.internal.measurement.c1;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class LocationPoller extends Thread {
   public int maxSamples;
   // 1 while polling; any other value stops the loop.
   public int runState;
   public final LocationSink callback;
   public final LocationListener locationListener;
   public final LocationManager locationManager;
   public final boolean continuous;
   public int timeoutMs;
   public int maxAccuracy;
   public Handler handler;

   public void run() {
      int encodedFlags = AppUtils.getFlagsV();
      AppUtils.decryptStringD(4, encodedFlags * 5 % encodedFlags == 0
            ? ""
            : AppUtils.decryptStringC(11, 82, ""));
      int operationFlags = AppUtils.getFlagsV();
      AppUtils.decryptStringD(3, operationFlags * 4 % operationFlags == 0
            ? ""
            : ShiftCodec.xorStringShifted(107, 71, ""));
      this.runState = 1;
      double lastLatitude = 0.0D;
      double lastLongitude = 0.0D;
      double lastAltitude = 0.0D;
      String lastProvider;
      int accumulatedPercent = 0;
      int progressPercent = 0;
      int elapsedMs = 0;

      while(this.runState == 1 && accumulatedPercent < this.maxSamples) {
         boolean shouldContinue = true;
         Location location = this.locationListener.lastLocation;
         boolean snapshotReady = this.continuous;
         LocationSink sink = this.callback;
         if (location != null && location.getAccuracy() <= (float)this.maxAccuracy) {
            ++accumulatedPercent;
            lastLatitude = location.getLatitude();
            lastLongitude = location.getLongitude();
            lastAltitude = location.getAltitude();
            lastProvider = location.getProvider();
            if(sink != null) {
               long timestamp = location.getTime();
               int accuracy = (int)location.getAccuracy();
               SessionState sessionState = (SessionState)sink;
               int encoded = c1.u();
               c1.v(91, 1, encoded * 5 % encoded != 0 ? ResourceUtils.decodeString(116, "") : "");
               encoded = c1.u();
               new StringBuilder(c1.v(86, 1, encoded * 3 % encoded == 0 ? "" : ResourceUtils.decodeString(81, "")));
               Navigator navigator = ServiceRegistry.getNavigator();
               String lat = Double.toString(lastLatitude);
               int flags = AppUtils.getFlagsL();
               ((AppController)navigator).storeString(AppUtils.decryptStringC(1, 1, flags * 4 % flags == 0
                     ? ""
                     : AppUtils.decryptStringC(95, 82, "")), lat);
               navigator = ServiceRegistry.getNavigator();
               String lon = Double.toString(lastLongitude);
               flags = StringHelper.getFlags();
               ((AppController)navigator).storeString(StringHelper.decodeString(3, 1, flags * 5 % flags == 0
                     ? ""
                     : TextHelper.decode(75, 18, "")), lon);

               try {
                  encoded = c1.u();
                  SimpleDateFormat formatter = new SimpleDateFormat(c1.v(11, 4, encoded * 2 % encoded == 0
                        ? ""
                        : c1.v(102, 86, "")));
                  navigator = ServiceRegistry.getNavigator();
                  String formattedTime = formatter.format(new Date(timestamp));
                  flags = ResourceUtils.getFlags();
                  ((AppController)navigator).storeString(ResourceUtils.decodeString(4, flags * 5 % flags == 0
                        ? ""
                        : AppUtils.decryptStringC(29, 21, "")), formattedTime);
               } catch (Exception formatError) {
                  encoded = c1.u();
                  c1.v(43, 1, encoded * 5 % encoded == 0 ? "" : ScanHelper.xorWithKey("", 40, 68));
                  encoded = c1.u();
                  c1.v(1, 2, encoded * 3 % encoded == 0 ? "" : TextHelper.decode(69, 62, ""));
               }

               ConfigRunner methodEntry = ConfigRunner.getInstance();
               encoded = c1.u();
               methodEntry.sendMessage(c1.v(126, 5, encoded * 5 % encoded == 0 ? "" : TextHelper.decode(71, 4, "")), Double.toString(lastLatitude));
               methodEntry = ConfigRunner.getInstance();
               encoded = c1.u();
               methodEntry.sendMessage(c1.v(107, 3, encoded * 4 % encoded == 0 ? "" : ScanHelper.xorTransform(12, "")), Double.toString(lastLongitude));
               methodEntry = ConfigRunner.getInstance();
               encoded = c1.u();
               methodEntry.sendMessage(c1.v(27, 4, encoded * 5 % encoded == 0 ? "" : TextHelper.decode(18, 16, "")), Double.toString(lastAltitude));
               methodEntry = ConfigRunner.getInstance();
               encoded = c1.u();
               methodEntry.sendMessage(c1.v(100, 2, encoded * 5 % encoded != 0 ? AppUtils.decryptStringC(38, 71, "") : ""), Integer.toString(accuracy));
               methodEntry = ConfigRunner.getInstance();
               encoded = c1.u();
               methodEntry.sendMessage(c1.v(87, 5, encoded * 2 % encoded == 0 ? "" : ScanHelper.xorTransform(93, "")), Long.toString(timestamp));
               encoded = c1.u();
               SimpleDateFormat fmt = new SimpleDateFormat(c1.v(55, 3, encoded * 2 % encoded == 0
                     ? ""
                     : c1.v(23, 3, "")));
               Date fmtDate = new Date(timestamp);
               methodEntry = ConfigRunner.getInstance();
               encoded = c1.u();
               methodEntry.sendMessage(c1.v(7, 5, encoded * 4 % encoded == 0 ? "" : ScanHelper.xorTransform(57, "")), fmt.format(fmtDate));
               if(sessionState.pageId != null) {
                  navigator = ServiceRegistry.getNavigator();
                  SaveTask saveTask = new SaveTask(sessionState);
                  ((AppController)navigator).runOnMainThread(saveTask);
               }

               if(snapshotReady) {
                  int flags1 = AppUtils.getFlagsV();
                  AppUtils.decryptStringD(5, flags1 * 5 % flags1 == 0 ? "" : TextTransform.apply(46, ""));
                  flags1 = AppUtils.getFlagsV();
                  AppUtils.decryptStringD(3, flags1 * 4 % flags1 != 0 ? c1.v(22, 17, "") : "");
                  progressPercent = (int)((float)accumulatedPercent * 100.0F / (float)this.maxSamples);
                  ((SessionState)sink).handleResult(progressPercent);
                  int flags2 = AppUtils.getFlagsV();
                  AppUtils.decryptStringD(5, flags2 * 3 % flags2 != 0 ? AppUtils.decryptStringC(106, 111, "") : "");
                  flags2 = AppUtils.getFlagsV();
                  AppUtils.decryptStringD(4, flags2 * 3 % flags2 == 0 ? "" : ShiftCodec.xorStringShifted(80, 7, ""));
                  if(progressPercent == 100) {
                     ((SessionState)sink).save();
                     shouldContinue = false;
                  }

                  elapsedMs = 0;
               } else {
                  ((SessionState)sink).save();
                  shouldContinue = false;
               }
            }

            if(this.handler != null) {
               int flags = AppUtils.getFlagsV();
               AppUtils.decryptStringD(3, flags * 4 % flags == 0 ? "" : ScanHelper.xorTransform(115, ""));
               flags = AppUtils.getFlagsV();
               AppUtils.decryptStringD(4, flags * 3 % flags == 0 ? "" : ScanHelper.xorWithKey("", 42, 122));
               Message message = this.handler.obtainMessage();
               Bundle bundle = new Bundle();
               flags = AppUtils.getFlagsV();
               bundle.putInt(AppUtils.decryptStringD(4, flags * 4 % flags == 0 ? "" : TextHelper.decode(47, 49, "")), elapsedMs);
               flags = AppUtils.getFlagsV();
               bundle.putBoolean(AppUtils.decryptStringD(2, flags * 4 % flags == 0 ? "" : ScanHelper.xorWithKey("", 40, 113)), true);
               flags = AppUtils.getFlagsV();
               bundle.putDouble(AppUtils.decryptStringD(4, flags * 2 % flags == 0 ? "" : StringHelper.decodeString(97, 117, "")), lastLatitude);
               flags = AppUtils.getFlagsV();
               bundle.putDouble(AppUtils.decryptStringD(4, flags * 4 % flags == 0 ? "" : TextHelper.decode(14, 24, "")), lastLongitude);
               flags = AppUtils.getFlagsV();
               bundle.putString(AppUtils.decryptStringD(3, flags * 3 % flags == 0 ? "" : c1.v(88, 33, "")), lastProvider);
               flags = AppUtils.getFlagsV();
               bundle.putDouble(AppUtils.decryptStringD(3, flags * 4 % flags == 0 ? "" : ResourceUtils.decodeString(39, "")), lastAltitude);
               flags = AppUtils.getFlagsV();
               bundle.putInt(AppUtils.decryptStringD(1, flags * 2 % flags == 0 ? "" : ScanHelper.xorWithKey("", 78, 11)), progressPercent);
               message.setData(bundle);
               this.handler.sendMessage(message);
            }
         } else if(elapsedMs >= this.timeoutMs) {
            if(sink != null) {
               int flags = AppUtils.getFlagsV();
               String timeoutReason = AppUtils.decryptStringD(5, flags * 5 % flags == 0 ? "" : ResourceUtils.decodeString(81, ""));
               ((SessionState)sink).load(timeoutReason);
               if(!snapshotReady) {
                  this.runState = 0;
               }
            }

            if(this.handler != null) {
               Message timeoutMessage = this.handler.obtainMessage();
               Bundle bundle = new Bundle();
               int flags = AppUtils.getFlagsV();
               bundle.putInt(AppUtils.decryptStringD(1, flags * 3 % flags == 0 ? "" : ShiftCodec.xorStringShifted(13, 34, "")), elapsedMs);
               flags = AppUtils.getFlagsV();
               bundle.putBoolean(AppUtils.decryptStringD(1, flags * 2 % flags == 0 ? "" : ResourceUtils.decodeString(59, "")), location != null);
               flags = AppUtils.getFlagsV();
               bundle.putDouble(AppUtils.decryptStringD(4, flags * 3 % flags == 0 ? "" : TextTransform.apply(115, "")), lastLatitude);
               flags = AppUtils.getFlagsV();
               bundle.putDouble(AppUtils.decryptStringD(2, flags * 2 % flags == 0 ? "" : AppUtils.decryptStringC(1, 42, "")), lastLongitude);
               flags = AppUtils.getFlagsV();
               bundle.putDouble(AppUtils.decryptStringD(5, flags * 2 % flags == 0 ? "" : ShiftCodec.xorStringShifted(97, 49, "")), lastAltitude);
               flags = AppUtils.getFlagsV();
               bundle.putInt(AppUtils.decryptStringD(5, flags * 3 % flags == 0 ? "" : c1.v(96, 20, "")), progressPercent);
               timeoutMessage.setData(bundle);
               this.handler.sendMessage(timeoutMessage);
            }

            shouldContinue = false;
         }

         if(shouldContinue) {
            try {
               sleep(1000L);
            } catch (InterruptedException interrupted) {
               CrashReporter.instance.report(interrupted, LogLevel2.ERROR);
               int encoded = AppUtils.getFlagsV();
               AppUtils.decryptStringD(3, encoded * 3 % encoded == 0 ? "" : ShiftCodec.xorStringShifted(61, 43, ""));
               encoded = AppUtils.getFlagsV();
               AppUtils.decryptStringD(5, encoded * 5 % encoded != 0 ? TextTransform.apply(104, "") : "");
            }

            elapsedMs += 1000;
         }
      }

      int cleanupFlags = AppUtils.getFlagsV();
      AppUtils.decryptStringD(4, cleanupFlags * 2 % cleanupFlags != 0 ? AppUtils.decryptStringC(78, 93, "") : "");
      cleanupFlags = AppUtils.getFlagsV();
      AppUtils.decryptStringD(3, cleanupFlags * 3 % cleanupFlags != 0 ? StringHelper.decodeString(63, 103, "") : "");
      this.locationManager.removeUpdates(this.locationListener);
   }

   public LocationPoller(LocationSink callback, LocationManager locationManager, LocationListener locationListener, boolean continuous) {
      this.callback = callback;
      this.locationManager = locationManager;
      this.locationListener = locationListener;
      this.continuous = continuous;
   }
}
