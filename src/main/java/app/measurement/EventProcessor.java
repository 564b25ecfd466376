package app.measurement;

import app.analytics3.AppUtils;
import app.codec.StringCodec;
import app.text.StringHelper;
import app.util.ScanHelper;
import com.google.android.gms.common.internal.Preconditions;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class EventProcessor implements MeasurementContext {
    public static volatile EventProcessor instance;
    public SessionTracker sessionTracker;
    public String appId;
    public EventStore appStatsDatabase;
    public ConnectivityReceiver auditLog;
    public SessionStore eventHelper;
    public AppMetadata4 appMetadata;
    public DisabledFeatureHelper featureManager;
    public ConfigCache consentManager;
    public ServiceCallbackHelper callbacks;
    public boolean inProgress;
    public long lastTimestamp;
    public ArrayList pendingList;
    public int retryCount;
    public int retryCount2;
    public boolean uploadBusy;
    public boolean fetchBusy;
    public boolean checkBusy;
    public FileLock fileLock;
    public FileChannel channel;
    public ArrayList listeners;
    public ArrayList listeners2;
    public boolean disabled = false;
    public final HashSet pendingIds = new HashSet<>();
    public final androidx.fragment.app.f_2 taskHandler = new androidx.fragment.app.f_2(this);
    public final ServiceHost host;
    public long elapsedTime;
    public final RecordHelper recordHelper;
    public final EventUtils eventUtils;
    public final StorageHelper storage;
    public final AppConfigStore settings;
    public final HashMap counters;
    public final HashMap sessionCount;
    public final HashMap sessionStartTime;

    // Adds a numeric and a text parameter to the event unless the first one is already present.
    public static void addStatusParams(com.google.android.gms.internal.measurement.u3_2.a_2 a_2, int var1, String var2) {
        List<com.google.android.gms.internal.measurement.w3_2> var3 = a_2.q();

        for(int var4 = 0; var4 < var3.size(); ++var4) {
            int codeC = ScanHelper.getCodeC();
            String s1 = ScanHelper.xorWithKey(codeC * 3 % codeC != 0 ? ScanHelper.xorWithKey("", 55, 56) : "", 125, 2);
            if (s1.equals(var3.get(var4).P())) {
                return;
            }
        }

        com.google.android.gms.internal.measurement.w3_2.a_2 var7 = com.google.android.gms.internal.measurement.w3_2.N();
        int codeC = ScanHelper.getCodeC();
        String g0 = ScanHelper.xorWithKey(codeC * 4 % codeC != 0 ? StringHelper.decode(46, 109, "") : "", 100, 1);
        var7.m(g0);
        var7.l(Long.valueOf(var1));
        com.google.android.gms.internal.measurement.w3_2 var5 = (com.google.android.gms.internal.measurement.w3_2)var7.h();
        com.google.android.gms.internal.measurement.w3_2.a_2 var8 = com.google.android.gms.internal.measurement.w3_2.N();
        int codeC2 = ScanHelper.getCodeC();
        String g11 = ScanHelper.xorWithKey(codeC2 * 2 % codeC2 == 0 ? "" : StringHelper.decode(77, 125, ""), 118, 4);
        var8.m(g11);
        var8.n(var2);
        com.google.android.gms.internal.measurement.w3_2 var6 = (com.google.android.gms.internal.measurement.w3_2)var8.h();
        a_2.j();
        com.google.android.gms.internal.measurement.u3_2.E(a_2.b, var5);
        a_2.j();
        com.google.android.gms.internal.measurement.u3_2.E(a_2.b, var6);
    }

    // Removes the first parameter with the given name from the event.
    public static void removeParam(com.google.android.gms.internal.measurement.u3_2.a_2 var0, String var1) {
        List<com.google.android.gms.internal.measurement.w3_2> var2 = var0.q();

        for(int var3 = 0; var3 < var2.size(); ++var3) {
            if (var1.equals(var2.get(var3).P())) {
                var0.j();
                com.google.android.gms.internal.measurement.u3_2.A(var3, var0.b);
                return;
            }
        }

    }

    public static void checkInitialized(StartStopTask var0) {
        if (var0 == null) {
            int n = StringCodec.getKey();
            String s = StringCodec.decode(3, n * 5 % n == 0 ? "" : StringHelper.decode(114, 4, ""));
            throw new IllegalStateException(s);
        } else if (!var0.started) {
            Class var1 = var0.getClass();
            int n1 = StringCodec.getKey();
            String s1 = StringCodec.decode(4, n1 * 4 % n1 == 0 ? "" : ScanHelper.xorWithKey("", 31, 122));
            throw new IllegalStateException(s1.concat(String.valueOf(var1)));
        }
    }

    public static void initialize(EventProcessor processor) {
        processor.getScheduler().flush();
        processor.callbacks = new ServiceCallbackHelper(processor);

        EventStore appStatsDatabase = new EventStore(processor);
        appStatsDatabase.prepare();
        processor.appStatsDatabase = appStatsDatabase;

        processor.getSettings().flagSource = Preconditions.checkNotNull(processor.settings);

        ConfigCache consentManager = new ConfigCache(processor);
        consentManager.prepare();
        processor.consentManager = consentManager;

        AppMetadata4 appMetadata2 = new AppMetadata4(processor);
        appMetadata2.prepare();
        processor.appMetadata = appMetadata2;

        DisabledFeatureHelper clientManager = new DisabledFeatureHelper(processor);
        clientManager.prepare();
        processor.featureManager = clientManager;

        SessionStore eventHelper = new SessionStore(processor);
        eventHelper.prepare();
        processor.eventHelper = eventHelper;

        processor.auditLog = new ConnectivityReceiver(processor);
        if (processor.retryCount != processor.retryCount2) {
            AppLogger appLogger = processor.getLogger();
            int flagsL = AppUtils.getFlagsL();
            String decryptStringC = AppUtils.decryptStringC(4, 5, flagsL * 4 % flagsL == 0 ? "" : ScanHelper.xorTransform(40, ""));
            Integer num1 = processor.retryCount;
            Integer num2 = processor.retryCount2;
            appLogger.errorLogger.log(num1, decryptStringC, num2);
        }
        processor.disabled = true;
    }

}
