package app.measurement;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.de_2;
import com.google.android.gms.internal.measurement.rd_2;
import com.google.android.gms.internal.measurement.t5_2;
import com.google.android.gms.internal.measurement.tb_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.z3_2;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.analytics.ActionProcessor;
import codec.SegmentCodec;
import encoding.StringDecoder;
import app.format.ResourceUtils;
import app.util.ScanHelper;
import strings.StringHelper;
import text.TextHelper;
import util.AppUtils;

public final class EventProcessor implements MeasurementContext {
   public String appId;
   public EventStore database2;
   public ConnectivityReceiver connectivityReceiver;
   public ConfigCache consentManager;
   public boolean initialized;
   public long lastFailureTime;
   public ArrayList pendingEvents;
   public int retryCount2;
   public boolean authorized;
   public boolean initialized2;
   public FileLock fileLock;
   public FileChannel channel;
   public ArrayList listeners;
   public final HashSet dirtyApps = new HashSet<>();
   public final MeasurementEngineHolder appMeasurement;
   public long lastRowId;
   public final ConfigFetcher configFetcher;
   public final BundleEncoder backoffPolicy;
   public final AppLogger2 database;
   public final AppConfigStore settings;
   public final HashMap counters;
   public final HashMap errorCounts;
   public final HashMap namesByApp;

   public final class NameWithTimestamp {

      public final String name;
      public final long createdAt;

      public NameWithTimestamp(String name) {
         this.name = name;
         this.createdAt = getClock().elapsedRealtime();
      }
   }

   public final void uploadPendingBatches() {
      getExecutor().assertOnExecutor();
      checkReady();
      this.initialized2 = true;

      try {
         Boolean analyticsEnabled = this.appMeasurement.getAuditService().analyticsEnabled;
         if(analyticsEnabled == null) {
            LogHelper warnLogger = this.getLogger().warnLogger;
            int seed = StringHelper.nextSeed();
            warnLogger.logMessage(StringHelper.decodeString(4, 19, seed * 5 % seed == 0?"":ResourceUtils.decodeResource(10, "")));
            return;
         }

         if(analyticsEnabled.booleanValue()) {
            LogHelper errorLogger = this.getLogger().errorLogger;
            int seed = StringHelper.nextSeed();
            errorLogger.logMessage(StringHelper.decodeString(2, 48, seed * 3 % seed == 0?"":ScanHelper.xorTransform(81, "")));
            return;
         }

         if(this.lastFailureTime > 0L) {
            this.scheduleUpload();
            return;
         }

         this.getExecutor().assertOnExecutor();
         if(this.listeners != null) {
            LogHelper verboseLogger = this.getLogger().verboseLogger;
            int seed = StringHelper.nextSeed();
            verboseLogger.logMessage(StringHelper.decodeString(4, 76, seed * 3 % seed == 0?"":ResourceUtils.decodeResource(43, "")));
            return;
         }

         AppLogger2 uploader = this.database;
         requireValid(uploader);
         if(!uploader.isBatchReady()) {
            LogHelper verboseLogger = this.getLogger().verboseLogger;
            int seed = StringHelper.nextSeed();
            verboseLogger.logMessage(StringHelper.decodeString(5, 126, seed * 3 % seed != 0?SegmentCodec.decodeSegment(43, 11, ""):""));
            this.scheduleUpload();
            return;
         }

         long currentTime = this.getClock().currentTimeMillis();
         int maxEventCount = this.getSettings().getIntFlag((String) null, AppSettings.intSettingDefault100B);
         this.getSettings();
         long cutoffTime = currentTime - AppSettings.longSettingDefault86400000Min3600000.getValue(null).longValue();

         // processes stored batches until none is left or the run limit is reached
         for(int batchIdx = 0; batchIdx < maxEventCount && this.processPendingBatch(cutoffTime); ++batchIdx) {
         }

         rd_2.a();
         this.getExecutor().assertOnExecutor();
         for(String appPackage : (HashSet<String>) this.dirtyApps) {
            rd_2.a();
            if(this.getSettings().resolveBoolean(appPackage, AppSettings.booleanSettingDefaultFalseB)) {
               LogHelper debugLogger = this.getLogger().debugLogger;
               int seed = StringHelper.nextSeed();
               debugLogger.logWithValue(appPackage, StringHelper.decodeString(3, 91, seed * 3 % seed != 0?TextHelper.decodeChunk(16, 90, ""):""));
               Intent broadcastIntent = new Intent();
               int actionSeed = StringHelper.nextSeed();
               broadcastIntent.setAction(StringHelper.decodeString(2, 112, actionSeed * 5 % actionSeed == 0?"":TextHelper.decodeChunk(121, 15, "")));
               broadcastIntent.setPackage(appPackage);
               this.appMeasurement.appContext.sendBroadcast(broadcastIntent);
            }
         }

         this.dirtyApps.clear();

         long lastSeenTime = this.consentManager.lastEventStore.getValue();
         if(lastSeenTime != 0L) {
            LogHelper debugLogger = this.getLogger().debugLogger;
            int seed = StringHelper.nextSeed();
            String decodedLabel = StringHelper.decodeString(1, 102, seed * 5 % seed != 0?SegmentCodec.decodeSegment(39, 58, ""):"");
            debugLogger.logWithValue(Math.abs(currentTime - lastSeenTime), decodedLabel);
         }

         EventStore appStore = this.database2;
         requireValid(appStore);
         String targetApp = appStore.queryFirstString();
         if(TextUtils.isEmpty(targetApp)) {
            this.lastRowId = -1L;
            EventStore batchesStore = this.database2;
            requireValid(batchesStore);
            this.getSettings();
            String anotherAppId = batchesStore.getStringById(currentTime - AppSettings.longSettingDefault86400000Min3600000.getValue(null).longValue());
            if(!TextUtils.isEmpty(anotherAppId)) {
               EventStore configStore = this.database2;
               requireValid(configStore);
               SessionState appInfo = configStore.loadAppMetadata(anotherAppId);
               if(appInfo != null) {
                  this.sendConfigRequest(appInfo);
               }
            }
            return;
         }

         if(this.lastRowId == -1L) {
            EventStore idStore = this.database2;
            requireValid(idStore);
            this.lastRowId = idStore.querySingleLong();
         }

         int batchSize = this.getSettings().getIntFlag(targetApp, AppSettings.intSettingDefault100);
         int bufferSize = Math.max(0, this.getSettings().getIntFlag(targetApp, AppSettings.intSettingDefault65536A));
         EventStore eventStore = this.database2;
         requireValid(eventStore);
         List batches = eventStore.loadBatches(batchSize, bufferSize, targetApp);
         if(batches.isEmpty()) {
            return;
         }

         if(this.loadEntry(targetApp).isAnalyticsGranted()) {
            // cuts the list before the first batch whose app instance id differs from the first non-empty one
            String firstAppId = null;
            Iterator batchIter = batches.iterator();
            while(batchIter.hasNext()) {
               z3_2 batchData = (z3_2)((Pair)batchIter.next()).first;
               if(!batchData.W().isEmpty()) {
                  firstAppId = batchData.W();
                  break;
               }
            }

            if(firstAppId != null) {
               for(int scanIdx = 0; scanIdx < batches.size(); ++scanIdx) {
                  z3_2 scanData = (z3_2)((Pair)batches.get(scanIdx)).first;
                  if(!scanData.W().isEmpty() && !scanData.W().equals(firstAppId)) {
                     batches = batches.subList(0, scanIdx);
                     break;
                  }
               }
            }
         }

         c8_2.a_2 batchBuilder = y3_2.B();
         int eventCnt = batches.size();
         ArrayList<Long> eventIds = new ArrayList<>(batches.size());
         Resolver resolver = this.getSettings().FlagSource;
         int flagsV = AppUtils.getFlagsV();
         boolean eventsFlagAllowed;
         if("".equals(resolver.resolve(targetApp, AppUtils.decryptStringD(5, flagsV * 5 % flagsV != 0?ScanHelper.xorTransform(29, ""):""))) && this.loadEntry(targetApp).isAnalyticsGranted()) {
            eventsFlagAllowed = true;
         } else {
            eventsFlagAllowed = false;
         }

         boolean analyticsGranted = this.loadEntry(targetApp).isAnalyticsGranted();
         boolean adStorageEnabled = this.loadEntry(targetApp).isAdsGranted();
         de_2.a();
         boolean adsBooleanSetting;
         if(this.getSettings().resolveBoolean(targetApp, AppSettings.booleanSettingI)) {
            adsBooleanSetting = true;
         } else {
            adsBooleanSetting = false;
         }

         for(int eventIdx = 0; eventIdx < eventCnt; ++eventIdx) {
            z3_2.a_2 eventBuilder = ((z3_2)((Pair)batches.get(eventIdx)).first).u();
            eventIds.add((Long)((Pair)batches.get(eventIdx)).second);
            this.getSettings();
            eventBuilder.j();
            z3_2.F1(eventBuilder.b);
            eventBuilder.j();
            z3_2.e1(eventBuilder.b, currentTime);
            eventBuilder.j();
            z3_2.a1(eventBuilder.b);
            if(!eventsFlagAllowed) {
               eventBuilder.j();
               z3_2.A(eventBuilder.b);
            }

            if(!analyticsGranted) {
               eventBuilder.j();
               z3_2.s1(eventBuilder.b);
               eventBuilder.j();
               z3_2.x1(eventBuilder.b);
            }

            if(!adStorageEnabled) {
               eventBuilder.j();
               z3_2.B1(eventBuilder.b);
            }

            AppConfigStore configStore = this.settings;
            requireValid(configStore);
            configStore.checkInitialized();
            configStore.ensureConfigLoaded(targetApp);
            Set eventSet = (Set)configStore.eventSets.getOrDefault(targetApp, null);
            if(eventSet != null) {
               eventBuilder.j();
               z3_2.q0(eventBuilder.b, eventSet);
            }

            requireValid(configStore);
            if(configStore.isAnalyticsStorageEnabled(targetApp)) {
               eventBuilder.j();
               z3_2.n1(eventBuilder.b);
            }

            requireValid(configStore);
            if(configStore.isRemoteConfigEnabled(targetApp)) {
               if(this.getSettings().resolveBoolean(targetApp, AppSettings.booleanSettingDefaultTrueH)) {
                  String oldId = eventBuilder.b.U();
                  if(!TextUtils.isEmpty(oldId)) {
                     int dotIndex = oldId.indexOf("");
                     if(dotIndex != -1) {
                        String shortId = oldId.substring(0, dotIndex);
                        eventBuilder.j();
                        z3_2.z1(eventBuilder.b, shortId);
                     }
                  }
               } else {
                  eventBuilder.j();
                  z3_2.i1(eventBuilder.b);
               }
            }

            requireValid(configStore);
            if(configStore.isAppDebugEnabled(targetApp)) {
               int seed = TextHelper.fallbackValue();
               int propIndex = BundleEncoder.findIndex(eventBuilder, TextHelper.decodeChunk(2, 66, seed * 4 % seed != 0?SegmentCodec.decodeSegment(35, 43, ""):""));
               if(propIndex != -1) {
                  eventBuilder.j();
                  z3_2.d1(eventBuilder.b, propIndex);
               }
            }

            requireValid(configStore);
            if(configStore.isAdsPersonalized(targetApp)) {
               eventBuilder.j();
               z3_2.A(eventBuilder.b);
            }

            requireValid(configStore);
            if(configStore.isDeepLinkEnabled(targetApp)) {
               eventBuilder.j();
               z3_2.B1(eventBuilder.b);
               HashMap cacheMap = this.namesByApp;
               NameWithTimestamp cachedName = (NameWithTimestamp)cacheMap.get(targetApp);
               // a cached name is replaced once it is older than the configured lifetime
               if(cachedName == null || this.getSettings().getLongFlag(targetApp, AppSettings.longSettingDefault7200000) + cachedName.createdAt < this.getClock().elapsedRealtime()) {
                  cachedName = new NameWithTimestamp(this.getService().generateRandomString());
                  cacheMap.put(targetApp, cachedName);
               }

               eventBuilder.j();
               z3_2.f1(eventBuilder.b, cachedName.name);
            }

            requireValid(configStore);
            if(configStore.isRestricted(targetApp)) {
               eventBuilder.j();
               z3_2.s0(eventBuilder.b);
            }

            if(!adsBooleanSetting) {
               eventBuilder.j();
               z3_2.s0(eventBuilder.b);
            }

            tb_2.a();
            if(this.getSettings().getGlobalBoolean(AppSettings.booleanSettingP)) {
               String googleAppId = eventBuilder.K();
               int idSeed = 0;
               boolean filterEvents = TextUtils.isEmpty(googleAppId);
               if(!filterEvents) {
                  idSeed = StringHelper.nextSeed();
                  filterEvents = googleAppId.equals(StringHelper.decodeString(4, 40, idSeed * 3 % idSeed != 0?StringDecoder.decode(82, ""):""));
               }

               if(filterEvents) {
                  ArrayList eventList = new ArrayList<>(Collections.unmodifiableList(eventBuilder.b.a0()));
                  Iterator eventIter = eventList.iterator();
                  boolean removedAny = false;
                  boolean needsFlag = false;

                  while(eventIter.hasNext()) {
                     u3_2 event = (u3_2)eventIter.next();
                     int lastSeed = StringHelper.nextSeed();
                     if(StringHelper.decodeString(6, 72, lastSeed * 3 % lastSeed != 0?AppUtils.decryptStringD(70, ""):"").equals(event.O())) {
                        eventIter.remove();
                        removedAny = true;
                        needsFlag = true;
                        continue;
                     }

                     int firstSeed = StringHelper.nextSeed();
                     if(StringHelper.decodeString(2, 18, firstSeed * 4 % firstSeed != 0?SegmentCodec.decodeSegment(68, 79, ""):"").equals(event.O())) {
                        needsFlag = true;
                     }
                  }

                  if(removedAny) {
                     eventBuilder.j();
                     z3_2.N0(eventBuilder.b);
                     eventBuilder.j();
                     z3_2.R0(eventBuilder.b, eventList);
                  }

                  if(needsFlag) {
                     this.updateFlag(eventBuilder.G(), true);
                  }
               }

               if(eventBuilder.l() == 0) {
                  continue;
               }
            }

            if(this.getSettings().resolveBoolean(targetApp, AppSettings.booleanSettingA)) {
               byte[] eventBytes = ((z3_2)eventBuilder.h()).j();
               eventBuilder.r(this.getUtils().encode(eventBytes));
            }

            batchBuilder.j();
            y3_2.A((y3_2)batchBuilder.b, (z3_2)eventBuilder.h());
         }

         tb_2.a();
         if(this.getSettings().resolveBoolean((String)null, AppSettings.booleanSettingP) && ((y3_2)batchBuilder.b).y() == 0) {
            this.setTimestamps(eventIds);
            this.onUploadComplete(false, 204, null, null);
            return;
         }

         String batchDump;
         if(this.getLogger().isLoggable(2)) {
            BundleEncoder encoder = this.backoffPolicy;
            requireValid(encoder);
            batchDump = encoder.encodeToString((y3_2)batchBuilder.h());
         } else {
            batchDump = null;
         }

         this.getUtils();
         byte[] bodyBytes = ((y3_2)batchBuilder.h()).j();
         t5_2 endpoint = this.configFetcher.resolveConfig(targetApp);

         try {
            this.setTimestamps(eventIds);
            this.consentManager.sessionStore.recordTime(currentTime);
            String firstTimestamp = eventCnt > 0?((y3_2)batchBuilder.b).z().f2():"";
            LogHelper verboseLogger = this.getLogger().verboseLogger;
            int seed = StringHelper.nextSeed();
            verboseLogger.logWithThreeValues(StringHelper.decodeString(5, 109, seed * 5 % seed == 0?"":c1.v(26, 41, "")), firstTimestamp, bodyBytes.length, batchDump);
            this.authorized = true;
            AppLogger2 httpClient = this.getLogger3();
            URL url = new URL(endpoint.v());
            Map headers = endpoint.w();
            ActionProcessor callback = new ActionProcessor(this, targetApp, 0);
            httpClient.assertInitialized();
            httpClient.prepare();
            Preconditions.checkNotNull(url);
            Preconditions.checkNotNull(bodyBytes);
            Preconditions.checkNotNull(callback);
            httpClient.getExecutor().postToBackground(new HttpUploadTask(httpClient, targetApp, url, bodyBytes, headers, callback));
         } catch (MalformedURLException e) {
            LogHelper errorLogger = this.getLogger().errorLogger;
            int seed = StringHelper.nextSeed();
            String message = StringHelper.decodeString(3, 43, seed * 3 % seed != 0?AppUtils.decryptStringC(92, 5, ""):"");
            errorLogger.logWithTwoValues(AppLogger.toSensitiveString(targetApp), message, endpoint.v());
         }
      } finally {
         this.initialized2 = false;
         this.runPendingRunnables();
      }
   }

}
