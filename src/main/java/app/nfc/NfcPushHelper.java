/*
 * Sets up NDEF pushing for an activity: the constructor checks that an NFC adapter exists, and on
 * Android 10 and later that a system feature is present, then registers a callback that builds one
 * NDEF message each time a push starts. The payload is the bytes of the PendingCallback's name,
 * carried in a MIME record typed by the callback's value when that is set, otherwise in an
 * external-type record named from the application's package name. Static helpers test NFC support
 * and read the first record's payload from a received intent, and disableForeground turns off
 * foreground dispatch for the same activity.
 */
package app.nfc;

import app.actions.AppUtils;
import app.analytics3.TextDecoder;
import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.strings.StringHelper;
import app.util.ScanHelper;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;
import android.os.Build;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.c1;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Locale;

import nfc.PendingCallback;

/**
 * NFC pusher implementation
 */
public final class NfcPushHelper {

    /**
     * Obtained in the constructor only after isNfcAvailable found a non-null adapter for the same
     * activity.
     */
    public final NfcAdapter adapter;
    public final Activity activity;
    public PendingIntent pendingIntent;

    /**
     * Every use casts this back to PendingCallback, so the object passed to the constructor must
     * be one.
     */
    public final PendingCallbackSource data;

    /**
     * Constructor
     *
     * @param activity activity in whose context to initialize pusher
     * @param callback content to push
     */
    public NfcPushHelper(final Activity activity, final PendingCallback callback) {
        // Checks run before any field is set, so on a device without NFC construction fails and no
        // callback is registered.
        if (!isNfcAvailable(activity)) {
            throw new NfcUnavailableException();
        }

        // On API 29 and later the feature check from hasNfcFeature must also pass, otherwise
        // NfcFeatureException is thrown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !hasNfcFeature(activity)) {
            throw new NfcFeatureException();
        }

        this.activity = activity;

        this.adapter = NfcAdapter.getDefaultAdapter(this.activity);
        this.data = callback;

        // Android calls this callback each time a push to a nearby device begins, tied to this
        // activity.
        this.adapter.setNdefPushMessageCallback(new NfcAdapter.CreateNdefMessageCallback() {
            public NdefMessage createNdefMessage(NfcEvent event) {
                // Payload is the callback name encoded with the platform default charset.
                byte[] bytes = ((PendingCallback) NfcPushHelper.this.data).name.getBytes();
                if (bytes == null) {
                    return null;
                }
                    // The package name of the owner activity's application becomes the domain of
                    // the external record.
                    String o = ((PendingCallback) NfcPushHelper.this.data).owner.activity.getApplication().getPackageName();
                    ((PendingCallback) NfcPushHelper.this.data).getClass();
                    String packageName = o;
                    NdefRecord packageRecord = null;
                    int fallbackValue = AppUtils.fallbackValue();
                    String type = AppUtils.xorStringShifted(3, 4, fallbackValue * 3 % fallbackValue == 0 ? "" : c1.v(33, 5, ""));
                    String mime1;
                    // A non-empty value selects a MIME media record (TNF 2) typed by the value's
                    // bytes, with an empty id and the name bytes as payload; null or empty falls
                    // through to the external record.
                    if (((PendingCallback) NfcPushHelper.this.data).value != null && !((PendingCallback) NfcPushHelper.this.data).value.isEmpty()) {
                        mime1 = ((PendingCallback) NfcPushHelper.this.data).value;
                        int u = c1.u();
                        NdefRecord rec = new NdefRecord((short) 2, mime1.getBytes(Charset.forName(c1.v(66, 2, u * 3 % u == 0 ? "" : ResourceUtils.lookupResource(50, "")))), new byte[0], bytes);
                        packageRecord = rec;
                    }
                    // The message holds exactly one record.
                    return new NdefMessage(new NdefRecord[] {packageRecord != null ? packageRecord : createExternalRecord(packageName, type, bytes)});
            }

            // Builds an external-type record (TNF 4) whose type is the domain, a colon, then the
            // type, both trimmed and lower-cased.
            private NdefRecord createExternalRecord(String domain, String type, byte[] payload) {
                try {
                    if (domain == null) {
                        int fallbackValue = TextHelper.seed();
                        throw new NullPointerException(TextHelper.decodeText(112, 6, fallbackValue * 3 % fallbackValue == 0 ? "" : AppUtils.xorStringShifted(44, 123, "")));
                    }

                    if (type == null) {
                        int fallbackValue = TextHelper.seed();
                        throw new NullPointerException(TextHelper.decodeText(49, 2, fallbackValue * 5 % fallbackValue == 0 ? "" : TextHelper.decodeText(63, 46, "")));
                    }

                    // Locale.US keeps lower-casing independent of the device locale.
                    String domainName = domain.trim().toLowerCase(Locale.US);
                    String domainType = type.trim().toLowerCase(Locale.US);

                    // These checks follow trimming, so an all-blank domain or type gives
                    // IllegalArgumentException, while null failed earlier with
                    // NullPointerException.
                    if (domainName.length() == 0) {
                        int fallbackValue = TextHelper.seed();
                        throw new IllegalArgumentException(TextHelper.decodeText(76, 4, fallbackValue * 2 % fallbackValue != 0 ? ResourceUtils.lookupResource(8, "") : ""));
                    }

                    if (domainType.length() == 0) {
                        int fallbackValue = TextHelper.seed();
                        throw new IllegalArgumentException(TextHelper.decodeText(48, 5, fallbackValue * 3 % fallbackValue == 0 ? "" : ScanHelper.xorWithKey("", 5, 88)));
                    }

                    String tmp = "";
                    int seed = TextHelper.seed();
                    byte[] byteArrayDomain = domainName.getBytes(TextHelper.decodeText(108, 3, seed * 5 % seed == 0 ? tmp : AppUtils.xorStringShifted(43, 52, tmp)));
                    seed = TextHelper.seed();
                    byte[] byteArrayType = domainType.getBytes(TextHelper.decodeText(61, 3, seed * 4 % seed == 0 ? tmp : c1.v(90, 63, tmp)));
                    // Type bytes are domain, one ':' byte, then type; domain abc and type xyz give
                    // the 7 bytes of abc:xyz.
                    byte[] byteArrayMerged = new byte[byteArrayDomain.length + 1 + byteArrayType.length];
                    System.arraycopy(byteArrayDomain, 0, byteArrayMerged, 0, byteArrayDomain.length);
                    byteArrayMerged[byteArrayDomain.length] = ':';
                    System.arraycopy(byteArrayType, 0, byteArrayMerged, byteArrayDomain.length + 1, byteArrayType.length);

                    return new NdefRecord((short) 4, byteArrayMerged, new byte[0], payload);

                }  catch (UnsupportedEncodingException e) {
                    int fallbackValue = TextHelper.seed();
                    throw new RuntimeException(TextHelper.decodeText(99, 3, fallbackValue * 4 % fallbackValue != 0 ? ResourceUtils.lookupResource(59, "") : ""));
                }
            }
        }, this.activity);
    }

    /**
     * Asks the PackageManager whether the device declares the system feature named by
     * TextDecoder.decryptStringD.
     */
    public static boolean hasNfcFeature(final Context context) {
        PackageManager packageManager = context.getPackageManager();
        int flags = TextDecoder.getFlagsV();
        return packageManager.hasSystemFeature(TextDecoder.decryptStringD(5, flags * 4 % flags != 0 ? StringHelper.fetchString(5, 66, "") : ""));
    }

    /**
     * Check if NFC hardware is available on this device
     *
     * @param context context in which to check for hardware
     * @return true if NFC hardware is available, false otherwise
     */
    public static boolean isNfcAvailable(final Context context) {
        // getDefaultAdapter returns null without NFC hardware, and NoClassDefFoundError is caught
        // where the NFC classes are absent; both give false.
        try {
            return NfcAdapter.getDefaultAdapter(context) != null;
        } catch (NoClassDefFoundError x) {
            // nfc is not available on this device
        }
        return false;
    }

    /**
     * Extracts NDEF payload from NFC event.
     *
     * @param intent received intent
     * @return NDEF payload from first NDEF message, if found. Null otherwise.
     */
    public static byte[] extractNdefPayload(Intent intent) {
        // Only an intent whose action equals this string is read; a null action compares unequal
        // and yields null.
        int seed = TextDecoder.getFlagsV();
        String action = TextDecoder.decryptStringD(1, seed * 3 % seed != 0 ? AppUtils.xorStringShifted(45, 60, "") : "");
        if (action.equals(intent.getAction())) {
            int s = TextDecoder.getFlagsV();
            String sectionId = TextDecoder.decryptStringD(1, s * 5 % s != 0 ? TextDecoder.decryptStringC(18, 64, "") : "");
            // Only the first record of the first message is returned; an empty array would raise
            // ArrayIndexOutOfBoundsException.
            Parcelable[] messages = intent.getParcelableArrayExtra(sectionId);
            if (messages != null) {
                NdefMessage msg2 = (NdefMessage) messages[0];
                return msg2.getRecords()[0].getPayload();
            }
        }
        return null;
    }

    /**
     * Disables foreground dispatch for the activity.
     */
    public void disableForeground() {
        String messageName = "";
        int fallbackValue = TextHelper.seed();
        String id = TextHelper.decodeText(94, 4, fallbackValue * 3 % fallbackValue == 0 ? messageName : ScanHelper.xorTransform(35, messageName));
        fallbackValue = TextHelper.seed();
        String message = TextHelper.decodeText(27, 5, fallbackValue * 5 % fallbackValue == 0 ? messageName : ScanHelper.xorTransform(120, messageName));
        Activity activity = this.activity;
        // The adapter is looked up again for the stored activity rather than taken from the
        // adapter field.
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter == null) {
            fallbackValue = TextHelper.seed();
            id = TextHelper.decodeText(69, 1, fallbackValue * 5 % fallbackValue == 0 ? messageName : ScanHelper.xorTransform(50, messageName));
            int seed = TextHelper.seed();
            message = TextHelper.decodeText(30, 5, seed * 5 % seed == 0 ? messageName : TextDecoder.decryptStringC(45, 100, messageName));
        }
        // disableForegroundDispatch must run on the main thread while the activity is still
        // resumed, usually from onPause.
        adapter.disableForegroundDispatch(activity);
    }
}
