package app.measurement;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.ub_2;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;

import app.analytics3.AppUtils;
import app.codec.CodecHelper;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.strings.StringHelper;
import app.util.ScanHelper;

public final class EventProcessor implements MeasurementContext {
    public ServiceComponent serviceComponent;
    public EventStore database2;
    public DataHelper dataHelper;
    public boolean initialized;
    public ArrayList pendingItems;
    public int retryCount2;
    public boolean running;
    public FileChannel channel;
    public ArrayList listeners;
    public ArrayList listeners2;
    public final AppMeasurementService appMeasurement;
    public final HashMap<String, ConsentSettings3> callbacksByKey;

    public final ConsentSettings3 getEntry(String str) {
        getExecutor().checkThread();
        checkReady();
        ub_2.a();
        HashMap map = this.callbacksByKey;
        ConsentSettings3 consentSettings3 = (ConsentSettings3) map.get(str);
        if (consentSettings3 == null) {
            EventStore database = this.database2;
            requireValid(database);
            consentSettings3 = database.loadFilter(str);
            map.put(str, consentSettings3);
        }
        return consentSettings3;
    }

    // Removes every stored row that belongs to the app's package.
    public final void deleteEntries(AppMetadata2 appMetadata) {
        if (this.listeners != null) {
            this.listeners2 = new ArrayList();
            this.listeners2.addAll(this.listeners);
        }
        EventStore database = this.database2;
        requireValid(database);
        String packageName = Preconditions.checkNotNull(appMetadata.packageName);
        Preconditions.checkNotEmpty(packageName);
        database.checkThread();
        database.checkInitialized();
        try {
            SQLiteDatabase writableDb = database.getWritableDb();
            String[] args = new String[]{packageName};
            int code = c1.u();
            String table = c1.v(59, 4, code * 5 % code == 0 ? "" : ResourceUtils.decode(63, ""));
            code = c1.u();
            int deleted = writableDb.delete(table, c1.v(54, 4, code * 2 % code != 0 ? TextHelper.decode(6, "") : ""), args) + 0;
            code = c1.u();
            table = c1.v(23, 3, code * 3 % code == 0 ? "" : CodecHelper.decode(95, 121, ""));
            code = c1.u();
            deleted += writableDb.delete(table, c1.v(4, 2, code * 2 % code != 0 ? AppUtils.decryptStringD(17, "") : ""), args);
            code = c1.u();
            table = c1.v(81, 4, code * 3 % code != 0 ? TextHelper.decode(122, "") : "");
            code = c1.u();
            deleted += writableDb.delete(table, c1.v(121, 3, code * 2 % code != 0 ? app.actions.AppUtils.xorStringShifted(87, 42, "") : ""), args);
            code = c1.u();
            table = c1.v(104, 5, code * 3 % code == 0 ? "" : AppUtils.decryptStringD(9, ""));
            code = c1.u();
            deleted += writableDb.delete(table, c1.v(76, 3, code * 2 % code != 0 ? ScanHelper.xorTransform(121, "") : ""), args);
            code = c1.u();
            table = c1.v(86, 5, code * 5 % code != 0 ? ResourceUtils.decode(86, "") : "");
            code = c1.u();
            deleted += writableDb.delete(table, c1.v(122, 5, code * 4 % code != 0 ? TextHelper.decode(30, "") : ""), args);
            code = c1.u();
            table = c1.v(88, 5, code * 2 % code == 0 ? "" : ScanHelper.xorWithKey("", 15, 88));
            code = c1.u();
            deleted += writableDb.delete(table, c1.v(90, 3, code * 4 % code == 0 ? "" : c1.v(35, 75, "")), args);
            code = c1.u();
            table = c1.v(100, 3, code * 2 % code == 0 ? "" : ScanHelper.xorTransform(110, ""));
            code = c1.u();
            deleted += writableDb.delete(table, c1.v(95, 1, code * 2 % code == 0 ? "" : StringHelper.decode(21, 102, "")), args);
            code = c1.u();
            table = c1.v(64, 4, code * 2 % code == 0 ? "" : CodecHelper.decode(91, 82, ""));
            code = c1.u();
            deleted += writableDb.delete(table, c1.v(65, 2, code * 4 % code == 0 ? "" : CodecHelper.decode(124, 70, "")), args);
            code = c1.u();
            table = c1.v(65, 4, code * 3 % code == 0 ? "" : ScanHelper.xorTransform(95, ""));
            code = c1.u();
            deleted += writableDb.delete(table, c1.v(35, 4, code * 2 % code == 0 ? "" : AppUtils.decryptStringD(101, "")), args);
            code = c1.u();
            table = c1.v(30, 1, code * 2 % code == 0 ? "" : ResourceUtils.decode(24, ""));
            code = c1.u();
            deleted += writableDb.delete(table, c1.v(2, 5, code * 2 % code == 0 ? "" : CodecHelper.decode(112, 54, "")), args);
            code = c1.u();
            table = c1.v(39, 4, code * 3 % code != 0 ? AppUtils.decryptStringC(121, 90, "") : "");
            code = c1.u();
            deleted += writableDb.delete(table, c1.v(46, 4, code * 4 % code == 0 ? "" : StringHelper.decode(113, 60, "")), args);
            if (deleted > 0) {
                LogHelper verboseLogger = database.getLogger().verboseLogger;
                code = c1.u();
                verboseLogger.logWithTwoValues(packageName, c1.v(61, 1, code * 2 % code == 0 ? "" : app.actions.AppUtils.xorStringShifted(19, 22, "")), deleted);
            }
        } catch (SQLiteException e) {
            AppLogger logger = database.getLogger();
            int code = c1.u();
            String message = c1.v(75, 3, code * 2 % code != 0 ? ResourceUtils.decode(55, "") : "");
            logger.errorLogger.logWithTwoValues(AppLogger.toSensitiveString(packageName), message, e);
        }
        if (appMetadata.analyticsEnabled) {
            updatePackageData(appMetadata);
        }
    }

    public final MeasurementConfig getSettings2() {
        return Preconditions.checkNotNull(this.appMeasurement).appSettings;
    }

    public final MeasurementUtils getService() {
        MeasurementUtils helper = Preconditions.checkNotNull(this.appMeasurement).helper;
        AppMeasurementService.requireNonNull(helper);
        return helper;
    }

    public final void checkVersion() {
        Integer readValue;
        Integer expectedValue;
        LogHelper targetLogger;
        String message;
        getExecutor().checkThread();
        checkReady();
        if (!this.initialized) {
            this.initialized = true;
            if (tryAcquireLock()) {
                int readVersion = readVersion(this.channel);
                AppMetadata3 metadataStore = this.appMeasurement.getMetadataStore();
                metadataStore.checkInitialized();
                int expectedVersion = metadataStore.versionCode;
                getExecutor().checkThread();
                if (readVersion > expectedVersion) {
                    AppLogger logger = getLogger();
                    int code = ScanHelper.getCodeC();
                    message = ScanHelper.xorWithKey(code * 4 % code != 0 ? AppUtils.decryptStringD(105, "") : "", 102, 3);
                    readValue = Integer.valueOf(readVersion);
                    expectedValue = Integer.valueOf(expectedVersion);
                    targetLogger = logger.errorLogger;
                } else if (readVersion < expectedVersion) {
                    if (writeInt(expectedVersion, this.channel)) {
                        AppLogger logger2 = getLogger();
                        int code2 = ScanHelper.getCodeC();
                        message = ScanHelper.xorWithKey(code2 * 2 % code2 != 0 ? CodecHelper.decode(8, 115, "") : "", 33, 5);
                        readValue = Integer.valueOf(readVersion);
                        expectedValue = Integer.valueOf(expectedVersion);
                        targetLogger = logger2.verboseLogger;
                    } else {
                        AppLogger logger3 = getLogger();
                        int code3 = ScanHelper.getCodeC();
                        message = ScanHelper.xorWithKey(code3 * 4 % code3 == 0 ? "" : ScanHelper.xorTransform(82, ""), 74, 5);
                        readValue = Integer.valueOf(readVersion);
                        expectedValue = Integer.valueOf(expectedVersion);
                        targetLogger = logger3.errorLogger;
                    }
                } else {
                    return;
                }
                targetLogger.logWithTwoValues(readValue, message, expectedValue);
            }
        }
    }

    // Reads the version stored as an int in the first four bytes of the channel.
    public final int readVersion(FileChannel fileChannel) {
        getExecutor().checkThread();
        if (fileChannel == null || !fileChannel.isOpen()) {
            AppLogger logger = getLogger();
            int code = ScanHelper.getCodeC();
            logger.errorLogger.logMessage(ScanHelper.xorWithKey(code * 5 % code != 0 ? app.actions.AppUtils.xorStringShifted(40, 86, "") : "", 40, 3));
            return 0;
        }
        ByteBuffer buffer = ByteBuffer.allocate(4);
        try {
            fileChannel.position(0);
            int read = fileChannel.read(buffer);
            if (read == 4) {
                ((Buffer) buffer).flip();
                return buffer.getInt();
            }
            if (read != -1) {
                LogHelper warnLogger = getLogger().warnLogger;
                int code2 = ScanHelper.getCodeC();
                warnLogger.logWithValue(Integer.valueOf(read), ScanHelper.xorWithKey(code2 * 4 % code2 == 0 ? "" : ResourceUtils.decode(113, ""), 55, 4));
            }
        } catch (IOException e) {
            AppLogger logger2 = getLogger();
            int code3 = ScanHelper.getCodeC();
            logger2.errorLogger.logWithValue(e, ScanHelper.xorWithKey(code3 * 5 % code3 != 0 ? TextHelper.decode(49, "") : "", 74, 2));
        }
        return 0;
    }
}
