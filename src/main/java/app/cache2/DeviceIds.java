package app.cache2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.analytics3.AppUtils;
import app.colors.ColorUtils;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.text.StringHelper;
import app.util.ScanHelper;

public final class DeviceIds {

    public static String getDeviceId(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);


        int seed = AppUtils.seed();
        String deviceId = sharedPrefs.getString(AppUtils.decryptStringC(3, 16,
                seed * 5 % seed != 0 ? ResourceUtils.decode(96, "") : ""), null);
        if (deviceId != null) {
            return deviceId;
        }
        seed = AppUtils.seed();
        String buffer = AppUtils.decryptStringC(3, 75, seed * 3 % seed == 0 ? "" : ScanHelper.decode("", 30, 1));
        try {
            buffer += Build.BOARD;
            buffer += "";
        } catch (Exception e) {
            seed = AppUtils.seed();
            AppUtils.decryptStringC(2, 16, seed * 2 % seed != 0 ? ScanHelper.decode("", 11, 17) : "");
            seed = AppUtils.seed();
            AppUtils.decryptStringC(2, 107, seed * 5 % seed == 0 ? "" : ScanHelper.decode("", 20, 5));
        }

        try {
            buffer += Build.BRAND;
            buffer += "";
        } catch (Exception e) {
            seed = AppUtils.seed();
            AppUtils.decryptStringC(1, 71, seed * 2 % seed == 0 ? "" : AppUtils.decryptStringC(116, 70, ""));
            seed = AppUtils.seed();
            AppUtils.decryptStringC(2, 105, seed * 3 % seed != 0 ? AppUtils.decryptString(70, "") : "");
        }

        try {
            buffer += Build.DEVICE;
            buffer += "";
        } catch (Exception e) {
            seed = AppUtils.seed();
            AppUtils.decryptStringC(5, 58, seed * 4 % seed == 0 ? "" : ScanHelper.decode("", 51, 73));
            seed = AppUtils.seed();
            AppUtils.decryptStringC(4, 98, seed * 4 % seed != 0 ? AppUtils.decryptString(18, "") : "");
        }

        try {
            buffer += Build.MANUFACTURER;
            buffer += "";
        } catch (Exception e) {
            seed = AppUtils.seed();
            AppUtils.decryptStringC(1, 108, seed * 4 % seed == 0 ? "" : AppUtils.decryptStringC(126, 17, ""));
            seed = AppUtils.seed();
            AppUtils.decryptStringC(1, 71, seed * 5 % seed == 0 ? "" : ScanHelper.decodeShort(123, ""));
        }

        try {
            buffer += Build.MODEL;
            buffer += "";
        } catch (Exception e) {
            seed = AppUtils.seed();
            AppUtils.decryptStringC(4, 45, seed * 5 % seed == 0 ? "" : ResourceUtils.decode(98, ""));
            seed = AppUtils.seed();
            AppUtils.decryptStringC(2, 54, seed * 4 % seed != 0 ? AppUtils.decryptString(6, "") : "");
        }

        try {
            buffer += Build.PRODUCT;
            buffer += "";
        } catch (Exception e) {
            seed = AppUtils.seed();
            AppUtils.decryptStringC(4, 35, seed * 5 % seed != 0 ? ScanHelper.decodeShort(41, "") : "");
            seed = AppUtils.seed();
            AppUtils.decryptStringC(4, 15, seed * 2 % seed == 0 ? "" : ResourceUtils.decode(69, ""));
        }

        try {
            buffer += Build.CPU_ABI;
            buffer += "";
        } catch (Exception e) {
            seed = AppUtils.seed();
            AppUtils.decryptStringC(5, 26, seed * 2 % seed != 0 ? ColorUtils.decode(110, 1, "") : "");
            seed = AppUtils.seed();
            AppUtils.decryptStringC(3, 50, seed * 2 % seed != 0 ? StringHelper.decodeSlice(25, 5, "") : "");
        }

        try {
            buffer += Build.TAGS;
            buffer += "";
        } catch (Exception e) {
            seed = AppUtils.seed();
            AppUtils.decryptStringC(2, 40, seed * 3 % seed != 0 ? AppUtils.decryptString(97, "") : "");
            seed = AppUtils.seed();
            AppUtils.decryptStringC(4, 51, seed * 4 % seed != 0 ? TextHelper.decode(108, "") : "");
        }
        try {
            buffer += Build.TYPE;
            buffer += "";
        } catch (Exception e) {
            seed = AppUtils.seed();
            AppUtils.decryptStringC(3, 32, seed * 2 % seed != 0 ? TextHelper.decode(93, "") : "");
            seed = AppUtils.seed();
            AppUtils.decryptStringC(5, 61, seed * 3 % seed == 0 ? "" : ScanHelper.decode("", 119, 30));
        }
        SharedPreferences.Editor editor = sharedPrefs.edit();
        seed = AppUtils.seed();
        editor.putString(AppUtils.decryptStringC(1, 3,
                seed * 4 % seed == 0 ? "" : ColorUtils.decode(73, 70, "")), buffer).commit();
        return buffer;
    }

}
