package app.detect;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.internal.measurement.c1;
import com.scottyab.rootbeer.RootBeerNative;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import app.analytics3.AppUtils;

import app.model8.TextHelper;

import app.util.ScanHelper;

import app.format.ResourceUtils;

import codec.StringCodec;

import rootcheck.RootCheckUtil;

import rootcheck.RootPaths;

import textutil.StringHelper;

import reporting.LogLevel2;

import logging2.CrashReporter;

public final class Handler2 extends ConfigSyncer {
    public static final HashMap<String, String> markers = createMarkers();
    public String tagValue;

    public Handler2(Context context) {
        super(context,
                ResourceUtils.decode(1, ResourceUtils.seed() * 5 % ResourceUtils.seed() != 0 ? ScanHelper.xorTransform(57, "") : ""),
                ResourceUtils.decode(3, ResourceUtils.seed() * 4 % ResourceUtils.seed() != 0 ? AppUtils.decryptStringC(87, 83, "") : ""),
                ResourceUtils.decode(4, ResourceUtils.seed() * 3 % ResourceUtils.seed() == 0 ? "" : app.actions.AppUtils.decode(52, 48, "")),
                ResourceUtils.decode(3, ResourceUtils.seed() * 5 % ResourceUtils.seed() != 0 ? app.actions.AppUtils.decode(10, 102, "") : ""),
                ResourceUtils.decode(4, ResourceUtils.seed() * 5 % ResourceUtils.seed() == 0 ? "" : StringCodec.decode(37, 104, "")),
                ResourceUtils.decode(3, ResourceUtils.seed() * 4 % ResourceUtils.seed() != 0 ? app.actions.AppUtils.decode(43, 5, "") : ""),
                ResourceUtils.decode(1, ResourceUtils.seed() * 5 % ResourceUtils.seed() == 0 ? "" : StringHelper.decode(37, 94, "")),
                ResourceUtils.decode(1, ResourceUtils.seed() * 5 % ResourceUtils.seed() == 0 ? "" : StringCodec.decode(68, 6, "")),
                ResourceUtils.decode(4, ResourceUtils.seed() * 5 % ResourceUtils.seed() != 0 ? ResourceUtils.decode(1, "") : ""));
        this.tagValue = ResourceUtils.decode(3, ResourceUtils.seed() * 5 % ResourceUtils.seed() != 0 ? StringCodec.decode(75, 47, "") : "");
    }

    @Override
    public final HashMap createMapping() {
        HashMap hashMap = new HashMap();
        hashMap.put(AppUtils.decryptStringD(3, AppUtils.getFlagsV() * 4 % AppUtils.getFlagsV() != 0 ? AppUtils.decryptStringD(78, "") : ""), this.tagValue);
        return hashMap;
    }

    @Override
    public final String encodeValue(String str) {
        if (str != null) {
            if (!str.equals(ResourceUtils.decode(2, ResourceUtils.seed() * 4 % ResourceUtils.seed() != 0 ? c1.v(65, 7, "") : "")) && !str.equals(ResourceUtils.decode(3, ResourceUtils.seed() * 4 % ResourceUtils.seed() == 0 ? "" : c1.v(55, 114, "")))) {
                return null;
            }
            return this.tagValue;
        }
        return null;
    }

    @Override
    public final void onValuesApplied() {
        this.tagValue = this.anyEnabled ? app.actions.AppUtils.decode(5, 67, app.actions.AppUtils.seed() * 5 % app.actions.AppUtils.seed() != 0 ? TextHelper.decode(11, "") : "") : app.actions.AppUtils.decode(3, 66, app.actions.AppUtils.seed() * 5 % app.actions.AppUtils.seed() != 0 ? StringCodec.decode(27, 74, "") : "");
    }

    @Override
    public final LinkedHashMap createValueMap() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        RootCheckUtil rootCheckUtil = new RootCheckUtil(this.context);
        rootCheckUtil.loggingEnabled = false;
        StringHelper.level = 0;
        for (String str : this.resolved) {
            char caseIndex = 65535;
            int i = 0;
            switch (str.hashCode()) {
                case 64002:
                    if (str.equals(TextHelper.decode(3, TextHelper.seed() * 2 % TextHelper.seed() == 0 ? "" : StringCodec.decode(64, 71, "")))) {
                        caseIndex = 0;
                        break;
                    }
                    break;
                case 64003:
                    if (str.equals(TextHelper.decode(4, TextHelper.seed() * 3 % TextHelper.seed() != 0 ? ScanHelper.xorTransform(103, "") : ""))) {
                        caseIndex = 1;
                        break;
                    }
                    break;
                case 64004:
                    if (str.equals(TextHelper.decode(5, TextHelper.seed() * 4 % TextHelper.seed() == 0 ? "" : ScanHelper.xorTransform(8, "")))) {
                        caseIndex = 2;
                        break;
                    }
                    break;
                case 64005:
                    if (str.equals(TextHelper.decode(2, TextHelper.seed() * 2 % TextHelper.seed() != 0 ? AppUtils.decryptStringD(39, "") : ""))) {
                        caseIndex = 3;
                        break;
                    }
                    break;
                case 64006:
                    if (str.equals(TextHelper.decode(4, TextHelper.seed() * 2 % TextHelper.seed() != 0 ? ScanHelper.xorWithKey("", 75, 11) : ""))) {
                        caseIndex = 4;
                        break;
                    }
                    break;
                case 64007:
                    if (str.equals(TextHelper.decode(6, TextHelper.seed() * 4 % TextHelper.seed() == 0 ? "" : AppUtils.decryptStringD(34, "")))) {
                        caseIndex = 5;
                        break;
                    }
                    break;
                case 64008:
                    if (str.equals(TextHelper.decode(2, TextHelper.seed() * 3 % TextHelper.seed() == 0 ? "" : StringCodec.decode(5, 88, "")))) {
                        caseIndex = 6;
                        break;
                    }
                    break;
                case 64009:
                    if (str.equals(TextHelper.decode(2, TextHelper.seed() * 2 % TextHelper.seed() == 0 ? "" : StringHelper.decode(16, 56, "")))) {
                        caseIndex = 7;
                        break;
                    }
                    break;
                case 64010:
                    if (str.equals(TextHelper.decode(6, TextHelper.seed() * 5 % TextHelper.seed() == 0 ? "" : AppUtils.decryptStringC(14, 4, "")))) {
                        caseIndex = '\b';
                        break;
                    }
                    break;
                case 64032:
                    if (str.equals(TextHelper.decode(4, TextHelper.seed() * 4 % TextHelper.seed() == 0 ? "" : ResourceUtils.decode(7, "")))) {
                        caseIndex = '\t';
                        break;
                    }
                    break;
            }
            switch (caseIndex) {
                case 0:
                    String[] strArr = new String[1];
                    strArr[0] = TextHelper.decode(5, TextHelper.seed() * 2 % TextHelper.seed() != 0 ? StringHelper.decode(25, 35, "") : "");
                    List asList = Arrays.asList(RootPaths.primaryPaths);
                    ArrayList arrayList = new ArrayList(asList);
                    arrayList.addAll(Arrays.asList(strArr));
                    if (rootCheckUtil.checkPaths(arrayList)) {
                        i = 1;
                    }
                    break;
                case 1:
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.addAll(Arrays.asList(RootPaths.secondaryPaths));
                    if (rootCheckUtil.checkPaths(arrayList2)) {
                        i = 1;
                    }
                    break;
                case 2:
                    if (rootCheckUtil.checkPaths(new ArrayList(Arrays.asList(RootPaths.extraPaths)))) {
                        i = 1;
                    } else if (RootBeerNative.a_5) {
                        RootBeerNative rootBeerNative = new RootBeerNative();
                        boolean nativeCallSucceeded = false;
                        try {
                            rootBeerNative.setLogDebugMessages(rootCheckUtil.loggingEnabled);
                            nativeCallSucceeded = true;
                        } catch (UnsatisfiedLinkError ignored) {
                        }
                        if (!nativeCallSucceeded) {
                            i = 1;
                        }
                    }
                    break;
                case 3:
                    String str2 = Build.TAGS;
                    if (str2 != null && str2.contains(StringCodec.decode(69, 4, StringCodec.seed() * 3 % StringCodec.seed() != 0 ? ScanHelper.xorTransform(59, "") : ""))) {
                        i = 1;
                    }
                    break;
                case 4:
                    HashMap hashMap = new HashMap();
                    hashMap.put(app.actions.AppUtils.decode(2, 101, app.actions.AppUtils.seed() * 5 % app.actions.AppUtils.seed() != 0 ? AppUtils.decryptStringD(126, "") : ""), "");
                    hashMap.put(app.actions.AppUtils.decode(2, 36, app.actions.AppUtils.seed() * 3 % app.actions.AppUtils.seed() != 0 ? ScanHelper.xorTransform(20, "") : ""), "");
                    String[] keyValueLines = RootCheckUtil.readKeyValueLines();
                    if (keyValueLines != null) {
                        for (String str3 : keyValueLines) {
                            for (Object obj : hashMap.keySet()) {
                                if (str3.contains((CharSequence) obj)) {
                                    String concatThree = app.util.AppUtils.concatThree("", (String) hashMap.get(obj), "");
                                    if (str3.contains(concatThree)) {
                                        StringBuilder builder = androidx.camera.lifecycle.b_2.h((String) obj);
                                        builder.append(app.actions.AppUtils.decode(2, 99, app.actions.AppUtils.seed() * 4 % app.actions.AppUtils.seed() != 0 ? c1.v(87, 78, "") : ""));
                                        builder.append(concatThree);
                                        builder.append(app.actions.AppUtils.decode(3, 68, app.actions.AppUtils.seed() * 5 % app.actions.AppUtils.seed() != 0 ? AppUtils.decryptStringC(23, 68, "") : ""));
                                        StringHelper.logInfo(builder.toString());
                                        i = 1;
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 5:
                    if (RootCheckUtil.checkValue(c1.v(34, 3, c1.u() * 5 % c1.u() != 0 ? ScanHelper.xorTransform(109, "") : ""))) {
                        i = 1;
                    }
                    break;
                case 6:
                    if (RootCheckUtil.checkValue(app.analytics3.AppUtils.decryptStringC(3, 111, app.analytics3.AppUtils.getSeed() * 5 % app.analytics3.AppUtils.getSeed() == 0 ? "" : ResourceUtils.decode(123, "")))) {
                        i = 1;
                    }
                    break;
                case 7:
                    Process process = null;
                    try {
                        Runtime runtime = Runtime.getRuntime();
                        String[] strArr2 = new String[2];
                        strArr2[0] = app.analytics3.AppUtils.decryptStringC(4, 58, app.analytics3.AppUtils.getSeed() * 3 % app.analytics3.AppUtils.getSeed() == 0 ? "" : StringCodec.decode(108, 51, ""));
                        strArr2[1] = app.analytics3.AppUtils.decryptStringC(4, 61, app.analytics3.AppUtils.getSeed() * 5 % app.analytics3.AppUtils.getSeed() != 0 ? app.analytics3.AppUtils.decryptStringC(115, 10, "") : "");
                        process = runtime.exec(strArr2);
                        if (new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null) {
                            i = 1;
                        }
                    } catch (Throwable ignored) {
                        if (process != null) {
                            process.destroy();
                        }
                        break;
                    }
                    process.destroy();
                    break;
                case '\b':
                    String[] mountLines = RootCheckUtil.readMountLines();
                    if (mountLines != null) {
                        int length = mountLines.length;
                        int i2 = 0;
                        while (true) {
                            if (i < length) {
                                String str4 = mountLines[i];
                                String[] split = str4.split(" ");
                                if (split.length < 4) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(StringCodec.decode(99, 5, StringCodec.seed() * 5 % StringCodec.seed() == 0 ? "" : StringCodec.decode(80, 124, "")));
                                    sb.append(str4);
                                    StringHelper.logError(sb.toString());
                                } else {
                                    String str5 = split[1];
                                    String str6 = split[3];
                                    String[] strArr3 = RootPaths.mountPoints;
                                    int length2 = strArr3.length;
                                    for (int i3 = 0; i3 < length2; i3++) {
                                        String str7 = strArr3[i3];
                                        if (str5.equalsIgnoreCase(str7)) {
                                            String[] split2 = str6.split("");
                                            int length3 = split2.length;
                                            int i4 = 0;
                                            while (true) {
                                                if (i4 < length3) {
                                                    if (split2[i4].equalsIgnoreCase(StringCodec.decode(33, 4, StringCodec.seed() * 5 % StringCodec.seed() == 0 ? "" : AppUtils.decryptStringC(34, 3, "")))) {
                                                        StringBuilder messageBuilder = androidx.camera.lifecycle.b_2.h(str7);
                                                        messageBuilder.append(StringCodec.decode(38, 5, StringCodec.seed() * 5 % StringCodec.seed() == 0 ? "" : StringHelper.decode(93, 43, "")));
                                                        messageBuilder.append(str4);
                                                        StringHelper.logInfo(messageBuilder.toString());
                                                        i2 = 1;
                                                        break;
                                                    }
                                                    i4++;
                                                } else {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                i++;
                            } else {
                                i = i2;
                                break;
                            }
                        }
                    }
                    break;
                case '\t':
                    try {
                        if (rootCheckUtil.checkNative()) {
                            i = 1;
                        }
                        break;
                    } catch (UnsatisfiedLinkError error) {
                        CrashReporter.instance.reportError(error, LogLevel2.ERROR);
                        break;
                    }
            }
            linkedHashMap.put(str, Boolean.valueOf(i != 0));
        }
        return linkedHashMap;
    }

    public static HashMap<String, String> createMarkers() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(StringHelper.decode(5, 126, StringHelper.seed() * 3 % StringHelper.seed() != 0 ? StringCodec.decode(40, 18, "") : ""), "");
        hashMap.put(StringHelper.decode(5, 62, StringHelper.seed() * 2 % StringHelper.seed() != 0 ? app.actions.AppUtils.decode(75, 93, "") : ""), "");
        hashMap.put(StringHelper.decode(2, 31, StringHelper.seed() * 4 % StringHelper.seed() == 0 ? "" : AppUtils.decryptStringD(40, "")), "");
        hashMap.put(StringHelper.decode(5, 76, StringHelper.seed() * 3 % StringHelper.seed() != 0 ? StringCodec.decode(94, 74, "") : ""), "");
        hashMap.put(StringHelper.decode(4, 37, StringHelper.seed() * 5 % StringHelper.seed() != 0 ? AppUtils.decryptStringD(103, "") : ""), "");
        hashMap.put(StringHelper.decode(2, 114, StringHelper.seed() * 4 % StringHelper.seed() == 0 ? "" : AppUtils.decryptStringD(62, "")), "");
        hashMap.put(StringHelper.decode(4, 17, StringHelper.seed() * 2 % StringHelper.seed() != 0 ? ScanHelper.xorWithKey("", 14, 99) : ""), "");
        hashMap.put(StringHelper.decode(4, 3, StringHelper.seed() * 2 % StringHelper.seed() == 0 ? "" : ScanHelper.xorWithKey("", 10, 76)), "");
        hashMap.put(StringHelper.decode(3, 119, StringHelper.seed() * 4 % StringHelper.seed() == 0 ? "" : AppUtils.decryptStringC(108, 3, "")), "");
        String key = StringHelper.decode(2, 46, StringHelper.seed() * 3 % StringHelper.seed() == 0 ? "" : ScanHelper.xorWithKey("", 97, 102));
        int seed = StringHelper.seed();
        hashMap.put(key, StringHelper.decode(5, 91, seed * 3 % seed == 0 ? "" : StringCodec.decode(22, 7, "")));
        return hashMap;
    }

    @Override
    public final LinkedHashSet createAllowSet() {
        return new LinkedHashSet(Arrays.asList(ResourceUtils.decode(3, ResourceUtils.seed() * 4 % ResourceUtils.seed() == 0 ? "" : TextHelper.decode(55, "")), ResourceUtils.decode(2, ResourceUtils.seed() * 2 % ResourceUtils.seed() == 0 ? "" : app.actions.AppUtils.decode(76, 78, "")), ResourceUtils.decode(4, ResourceUtils.seed() * 4 % ResourceUtils.seed() != 0 ? ScanHelper.xorWithKey("", 48, 100) : ""), ResourceUtils.decode(2, ResourceUtils.seed() * 5 % ResourceUtils.seed() == 0 ? "" : ScanHelper.xorWithKey("", 7, 98)), ResourceUtils.decode(5, ResourceUtils.seed() * 3 % ResourceUtils.seed() != 0 ? app.actions.AppUtils.decode(101, 83, "") : ""), ResourceUtils.decode(3, ResourceUtils.seed() * 5 % ResourceUtils.seed() == 0 ? "" : StringHelper.decode(54, 28, "")), ResourceUtils.decode(5, ResourceUtils.seed() * 2 % ResourceUtils.seed() == 0 ? "" : ScanHelper.xorTransform(7, "")), ResourceUtils.decode(5, ResourceUtils.seed() * 3 % ResourceUtils.seed() == 0 ? "" : ScanHelper.xorWithKey("", 119, 108)), ResourceUtils.decode(2, ResourceUtils.seed() * 5 % ResourceUtils.seed() == 0 ? "" : ResourceUtils.decode(73, "")), ResourceUtils.decode(5, ResourceUtils.seed() * 3 % ResourceUtils.seed() == 0 ? "" : StringCodec.decode(25, 114, ""))));
    }

    @Override
    public final String formatValues(Map<String, Boolean> map) {
        return ConfigSyncer.joinEnabledKeys(map, TextHelper.decode(3, TextHelper.seed() * 3 % TextHelper.seed() != 0 ? ResourceUtils.decode(112, "") : ""), markers);
    }
}
