package app.launcher;

import android.content.Intent;

import app.analytics3.AppUtils;

import app.callback3.StringCallback;

import app.codec.XorCodec;

import app.config.ConfigException;
import app.config.ConfigRunner;
import app.config.Navigator;
import app.config.ServiceRegistry;

import app.config2.AppController;

import app.format.ResourceUtils;

import app.model3.SegmentBuilder;

import app.model8.TextHelper;

import app.strings.StringHelper;

import app.util.ScanHelper;

import com.google.android.gms.internal.measurement.c1;

import net.dorlevan.VTCommonActivity;

/**
 * Reads the launch mode from the configuration and reports the outcome
 * to a {@link StringCallback}.
 */
public final class AppLauncher {

    /** Registered plugin; class initialisation fails when none is registered. */
    public static final Plugin plugin;

    static {
        Plugin registered = ServiceRegistry.plugin;
        if (registered == null) {
            int seed;
            throw new ConfigException(ResourceUtils.resolveSegment(2,
                    (seed = ResourceUtils.getSeed()) * 4 % seed == 0 ? ""
                    : TextHelper.joinSegment(85, "")));
        }
        plugin = registered;
    }

    /**
     * Handles launch modes 1 to 3 taken from the configuration, stores the
     * result code and hands it to the callback on the main thread.
     *
     * @param callback  post-launch callback executed on the main thread
     */
    public static void launchApp(final StringCallback callback) {
        int seed = AppUtils.getSeed();
        AppUtils.decryptStringC(1, 119,
                seed * 4 % seed != 0 ? SegmentBuilder.buildSegment(46, 56, "") : "");
        seed = AppUtils.getSeed();
        AppUtils.decryptStringC(4, 88, seed * 3 % seed == 0 ? "" : StringHelper.decodeSegment(3, 15, ""));
        ConfigRunner cr = ConfigRunner.getInstance();
        if (plugin == null) {
            seed = AppUtils.getSeed();
            AppUtils.decryptStringC(2, 61, seed * 4 % seed != 0 ? c1.v(70, 71, "") : "");
            seed = AppUtils.getSeed();
            AppUtils.decryptStringC(1, 16,
                    seed * 4 % seed != 0 ? XorCodec.xorStringShifted(5, 14, "")
                    : "");
            seed = AppUtils.getSeed();
            cr.send(AppUtils.decryptStringC(1, 64, seed * 2 % seed == 0 ? "" : StringHelper.decodeSegment(90, 11, "")),
                    ScanHelper.xorShift(3, ""), false, false);
            return;
        }
        try {
            seed = AppUtils.getSeed();
            cr.send(AppUtils.decryptStringC(4, 90, seed * 2 % seed == 0 ? "" : AppUtils.decryptStringD(16, "")), "",
                    false, false);
            seed = AppUtils.getSeed();
            int mode = Integer.parseInt(cr.findEntry(AppUtils.decryptStringC(5, 101,
                    seed * 4 % seed == 0 ? "" : XorCodec.xorStringShifted(1, 114, "")), null).text);
            String code;
            String key;
            if (mode != 1) {
                if (mode != 2) {
                    if (mode == 3) {
                        seed = AppUtils.getSeed();
                        AppUtils.decryptStringC(3, 23,
                                seed * 2 % seed == 0 ? ""
                                : ResourceUtils.resolveSegment(100, ""));
                        seed = AppUtils.getSeed();
                        AppUtils.decryptStringC(4, 62,
                                seed * 2 % seed == 0 ? ""
                                : TextHelper.joinSegment(119, ""));
                        seed = AppUtils.getSeed();
                        String pkgId = cr.findEntry(AppUtils.decryptStringC(2, 97,
                                seed * 4 % seed != 0 ? AppUtils.decryptStringD(71, "")
                                : ""), null).text;
                        String launchCode;
                        String launchKey;
                        if (!pkgId.isEmpty()) {
                            // Start the configured package if it has a launcher entry
                            Intent launchIntent = ((VTCommonActivity) AppController.getInstance().getActivity())
                                    .getPackageManager().getLaunchIntentForPackage(pkgId);
                            int status;
                            if (launchIntent != null) {
                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ((VTCommonActivity) AppController.getInstance().getActivity()).startActivity(launchIntent);
                                status = 0;
                            } else {
                                status = 1;
                            }
                            launchCode = ScanHelper.xorShift(3, String.valueOf(status));
                            seed = AppUtils.getSeed();
                            launchKey = AppUtils.decryptStringC(5, 47,
                                    seed * 5 % seed != 0 ? StringHelper.decodeSegment(109, 7, "") : "");
                        } else {
                            launchCode = ScanHelper.xorShift(3, "");
                            seed = AppUtils.getSeed();
                            launchKey = AppUtils.decryptStringC(2, 111,
                                    seed * 5 % seed == 0 ? "" : SegmentBuilder.buildSegment(69, 112, ""));
                        }
                        cr.send(launchKey, launchCode, false, false);
                        scheduleCallback(callback, launchCode);
                    }
                    return;
                }
                seed = AppUtils.getSeed();
                AppUtils.decryptStringC(3, 123,
                        seed * 5 % seed == 0 ? ""
                        : ResourceUtils.resolveSegment(63, ""));
                seed = AppUtils.getSeed();
                AppUtils.decryptStringC(2, 13,
                        seed * 2 % seed != 0 ? XorCodec.xorStringShifted(53, 50, "")
                        : "");
                seed = AppUtils.getSeed();
                String pkgId = cr.findEntry(AppUtils.decryptStringC(3, 92,
                        seed * 2 % seed != 0 ? TextHelper.joinSegment(114, "") : ""), null).text;
                if (!pkgId.isEmpty()) {
                    // Only checks whether the configured package can be launched
                    seed = AppUtils.getSeed();
                    cr.send(AppUtils.decryptStringC(1, 83,
                            seed * 5 % seed == 0 ? ""
                            : ScanHelper.xorWithKey("", 56,
                            46)),
                            new StringBuilder()
                            .append(((VTCommonActivity) AppController.getInstance().getActivity()).getPackageManager()
                            .getLaunchIntentForPackage(pkgId) != null ? 0 : 1).toString(), false, false);
                    code = ScanHelper.xorShift(3, "");
                    seed = AppUtils.getSeed();
                    key = AppUtils.decryptStringC(3, 23, seed * 3 % seed == 0 ? "" : ScanHelper.xorWithKey("", 119, 65));
                } else {
                    code = ScanHelper.xorShift(3, "");
                    seed = AppUtils.getSeed();
                    key = AppUtils.decryptStringC(1, 79,
                            seed * 3 % seed == 0 ? "" : SegmentBuilder.buildSegment(77, 109, ""));
                }
            } else {
                seed = AppUtils.getSeed();
                AppUtils.decryptStringC(5, 55,
                        seed * 4 % seed == 0 ? ""
                        : ScanHelper.xorTransform(10, ""));
                seed = AppUtils.getSeed();
                AppUtils.decryptStringC(5, 118,
                        seed * 4 % seed == 0 ? "" : ScanHelper.xorWithKey("", 74, 80));
                code = ScanHelper.xorShift(3, String.valueOf(0));
                seed = AppUtils.getSeed();
                key = AppUtils.decryptStringC(2, 75, seed * 4 % seed == 0 ? "" : XorCodec.xorStringShifted(32, 100, ""));
            }
            cr.send(key, code, false, false);
            scheduleCallback(callback, code);
        } catch (RuntimeException e) {
            seed = AppUtils.getSeed();
            AppUtils.decryptStringC(5, 16,
                    seed * 4 % seed == 0 ? ""
                    : ScanHelper.xorWithKey("", 93, 120));
            seed = AppUtils.getSeed();
            AppUtils.decryptStringC(1, 60,
                    seed * 4 % seed == 0 ? ""
                    : SegmentBuilder.buildSegment(94, 44, ""));
            throw e;
        } catch (Exception e) {
            seed = AppUtils.getSeed();
            cr.send(AppUtils.decryptStringC(2, 106, seed * 3 % seed == 0 ? "" : ResourceUtils.resolveSegment(63, "")),
                    ScanHelper.xorShift(3, ""), false, false);
        }
    }

    public static void scheduleCallback(
            final StringCallback cb, final String extra) {
        Navigator navigator = ServiceRegistry.getNavigator();
        Runnable task = new Runnable() {
            @Override public final void run() { cb.deliver(extra); }
        };
        ((AppController) navigator).runOnMainThread(task);
    }

}
