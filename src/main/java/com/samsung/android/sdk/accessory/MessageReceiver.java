/*
 * Receives a broadcast and passes it on to a component named in the intent. The handling happens
 * only for one specific action, and only after a k_2 builds from the context. The named class is
 * loaded and checked against a peer registry through a(). It is then handled in one of three ways:
 * scheduled as a job through SAJobService, redirected to SAService, or started directly as a
 * service. Which way depends on its superclass name and on whether the device API and the app's
 * target are both 26 or higher.
 */
package com.samsung.android.sdk.accessory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.internal.measurement.c1;

import analytics.AppUtils;

import codec.StringCodec;

import app.format.ResourceUtils;

import app.model8.TextHelper;

import strings.StringHelper;

import app.util.ScanHelper;

public final class MessageReceiver extends BroadcastReceiver {
    private String a_5;

    public MessageReceiver() {
        int seed;
        this.a_5 = new StringBuilder(StringCodec.decode((int) 1, (int) 6, (String) ((seed = StringCodec.seed()) * 5 % seed != 0 ? StringCodec.decode((int) 97, (int) 85, (String) "") : ""))).append("").toString();
    }

    /**
     * Returns true only when c_2.a(context) gives a registry and that registry has an entry for
     * className whose c() equals className ignoring case. A missing registry, a missing entry, a
     * differing name or a MessageReceiver$Exception all give false. The method is synchronized on
     * this receiver instance.
     */
    private synchronized boolean a(Context context, String className) {
        boolean result = false;
        try {
            c_2 peerRegistry = c_2.a((Context) context);
            if (peerRegistry != null) {
                m_2 peerInfo = peerRegistry.a(className);
                if (peerInfo != null) {
                    // Case is ignored, so an entry reporting "COM.X.AGENT" still matches the class
                    // name "com.x.Agent".
                    if (className.equalsIgnoreCase(peerInfo.c())) {
                        result = true;
                    }
                } else {
                    // No entry for this class name, so result stays false.
                    int seed = StringCodec.seed();
                    StringCodec.decode((int) 3, (int) 6, (String) (seed * 3 % seed == 0 ? "" : ScanHelper.xorWithKey((String) "", (int) 69, (int) 102)));
                }
            } else {
                // No registry is available, so false is returned.
                int seed = StringCodec.seed();
                StringCodec.decode((int) 3, (int) 125, (String) (seed * 2 % seed == 0 ? "" : ScanHelper.xorWithKey((String) "", (int) 92, (int) 114)));
            }
            return result;
        } catch (MessageReceiver$Exception e) {
            return false;
        }
    }

    /**
     * A null intent or a null action skips all handling. Any other action that does not match
     * returns at once. A failure at any later step ends handling without starting anything.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            int actionSeed = c1.u();
            if ((c1.v((int) 117, (int) 5, (String) (actionSeed * 4 % actionSeed != 0 ? ResourceUtils.decodeString((int) 114, (String) "") : ""))).equalsIgnoreCase(intent.getAction())) {
                int receivedSeed = c1.u();
                c1.v((int) 12, (int) 4, (String) (receivedSeed * 4 % receivedSeed == 0 ? "" : AppUtils.xorStringShifted((int) 1, (int) 19, (String) "")));
                try {
                    // The object is built only as a gate: a d_2 from its constructor ends handling
                    // before any extra is read.
                    new k_2(context);
                }
                catch (d_2 e) {
                    int initSeed = c1.u();
                    new StringBuilder(c1.v((int) 56, (int) 3, (String) (initSeed * 4 % initSeed == 0 ? "" : TextHelper.transform(45, (String) ""))));
                    e.toString();
                    return;
                }
                int classSeed = c1.u();
                String className = intent.getStringExtra(c1.v((int) 43, (int) 1, (String) (classSeed * 4 % classSeed != 0 ? ScanHelper.xorTransform((int) 126, (String) "") : "")));
                // Without a class-name extra there is nothing to dispatch to.
                if (className == null) {
                    int missingSeed = c1.u();
                    c1.v((int) 113, (int) 3, (String) (missingSeed * 4 % missingSeed != 0 ? ScanHelper.xorTransform((int) 3, (String) "") : ""));
                    return;
                }
                try {
                    // An unknown name throws ClassNotFoundException, which is caught below and
                    // ends handling.
                    Class clazz = Class.forName((String) className);
                    String superclassName = clazz.getSuperclass().getSimpleName();
                    // The fully qualified name from getName() is what the registry check compares
                    // against.
                    if (!this.a(context, clazz.getName())) {
                        return;
                    }
                    int startSeed = c1.u();
                    new StringBuilder(c1.v((int) 96, (int) 1, (String) (startSeed * 4 % startSeed == 0 ? "" : AppUtils.xorStringShifted((int) 88, (int) 28, (String) ""))));
                    // The flag is true when either comparison holds. It selects the shared
                    // SAService or job path rather than starting the named class itself.
                    boolean superclassMatches = !(superclassName.equalsIgnoreCase("") | superclassName.equalsIgnoreCase("")) ? false : true;
                    // Reads the target SDK of this app's own package; a NameNotFoundException here
                    // is only printed below.
                    int targetSdkVersion = context.getPackageManager().getPackageInfo((String) context.getPackageName(), (int) 0).applicationInfo.targetSdkVersion;
                    // Both must be at least 26. For example, a device on API 28 running an app
                    // that targets 25 gives false, so plain startService is used.
                    boolean foregroundRequired = Build.VERSION.SDK_INT >= 26 && targetSdkVersion >= 26;
                    Context applicationContext = context.getApplicationContext();
                    // On API 26+ with a matching target, the message is handed to a scheduled job instead of a service
                    if (superclassMatches && foregroundRequired) {
                        int longSeed = c1.u();
                        // The long extra defaults to 0 when it is absent.
                        long extraLong = intent.getLongExtra(c1.v((int) 62, (int) 1, (String) (longSeed * 3 % longSeed != 0 ? TextHelper.transform(17, (String) "") : "")), 0);
                        int stringSeed = c1.u();
                        String extraString = intent.getStringExtra(c1.v((int) 10, (int) 1, (String) (stringSeed * 5 % stringSeed != 0 ? ScanHelper.xorWithKey((String) "", (int) 113, (int) 3) : "")));
                        int peerSeed = c1.u();
                        // Uses the application context, so the job does not keep a reference to
                        // the receiver's context; the receiver then returns without starting any
                        // service.
                        SAJobService.scheduleMessageJob((Context) applicationContext, (String) className, (long) extraLong, (String) extraString, (SAPeerAgent) ((SAPeerAgent) intent.getParcelableExtra(c1.v((int) 41, (int) 3, (String) (peerSeed * 5 % peerSeed != 0 ? c1.v((int) 49, (int) 71, (String) "") : "")))));
                        return;
                    }
                    // The incoming intent object is reused with an explicit target, so all of its
                    // extras reach the started service.
                    if (superclassMatches) {
                        intent.setClassName((Context) context, SAService.class.getName());
                    } else {
                        intent.setClassName((Context) context, className);
                    }
                    // A null ComponentName means no matching service was found; handling ends in
                    // either case.
                    if ((foregroundRequired ? context.startForegroundService(intent) : context.startService(intent)) == null) {
                        int failSeed = c1.u();
                        new StringBuilder(c1.v((int) 47, (int) 5, (String) (failSeed * 2 % failSeed == 0 ? "" : StringCodec.decodeShifted(72, (String) ""))));
                        int reportSeed = c1.u();
                        c1.v((int) 13, (int) 4, (String) (reportSeed * 4 % reportSeed == 0 ? "" : StringHelper.decodeChars((int) 13, (int) 12, (String) "")));
                    }
                    return;
                }
                catch (ClassNotFoundException classNotFoundException) {
                    int notFoundSeed = c1.u();
                    new StringBuilder(c1.v((int) 35, (int) 2, (String) (notFoundSeed * 5 % notFoundSeed != 0 ? c1.v((int) 37, (int) 59, (String) "") : "")));
                    classNotFoundException.toString();
                    return;
                }
                catch (PackageManager.NameNotFoundException nameNotFoundException) {
                    // Falls through to the return below, so no service is started.
                    nameNotFoundException.printStackTrace();
                }
                return;
            }
            return;
        }
        // Reached only when the intent or its action is null.
        int nullSeed = c1.u();
        c1.v((int) 84, (int) 3, (String) (nullSeed * 3 % nullSeed == 0 ? "" : TextHelper.transform(92, (String) "")));
    }

}
