package app.startup;

import app.util.ScanHelper;

import androidx.datastore.preferences.protobuf.j1_2;

import app.config.ConfigException;
import app.config.ConfigManager;
import app.config.ServiceRegistry;

import com.google.android.gms.internal.measurement.c1;

import app.model3.TextHelper;

import app.analytics3.AppUtils;

import app.failure.AppException;

import app.format.ResourceUtils;

import app.strings.StringHelper;

public final class StartupGuard {
    static {
        j1_2 obj = ServiceRegistry.preferenceStore;
        int code;
        if (true) {
            throw new ConfigException(AppUtils.decryptStringC(2, 99, (code = AppUtils.getFlagsL()) * 5 % code != 0 ? StringHelper.decode(21, 76, "") : ""));
        }
    }

    public static void verify() {
        String empty = "";
        int code = ScanHelper.getCodeA();
        ScanHelper.xorTransform(5, code * 4 % code != 0 ? AppUtils.decryptStringD(58, "") : "");
        code = ScanHelper.getCodeA();
        ScanHelper.xorTransform(3, code * 2 % code != 0 ? AppUtils.decryptStringD(44, "") : "");
        ConfigManager configManager = ConfigManager.getInstance();
        guarded: {
            try {
                try {
                    code = ScanHelper.getCodeA();
                    configManager.sendMessage(ScanHelper.xorTransform(1, code * 2 % code != 0 ? c1.v(97, 114, "") : ""), "");
                    code = ScanHelper.getCodeA();
                    int parseInt = Integer.parseInt(configManager.findEntry(ScanHelper.xorTransform(1, code * 5 % code == 0 ? "" : TextHelper.decode(108, 126, "")), null).value);
                    String fallback = "";
                    if (parseInt != 1) {
                        if (parseInt == 2) {
                            code = ScanHelper.getCodeA();
                            ScanHelper.xorTransform(4, code * 2 % code != 0 ? StringHelper.decode(114, 26, "") : fallback);
                            code = ScanHelper.getCodeA();
                            ScanHelper.xorTransform(1, code * 3 % code != 0 ? ScanHelper.xorTransform(55, "") : "");
                            if (parseInt > 2) {
                                throw new AppException("");
                            }
                        }
                        code = ScanHelper.getCodeA();
                        String key = ScanHelper.xorTransform(3, code * 4 % code != 0 ? c1.v(100, 123, "") : "");
                        code = ScanHelper.getCodeA();
                        configManager.sendMessage(key, ScanHelper.xorTransform(3, code * 3 % code == 0 ? "" : ResourceUtils.decode(17, "")));
                        return;
                    }
                    code = ScanHelper.getCodeA();
                    ScanHelper.xorTransform(4, code * 3 % code != 0 ? AppUtils.decryptStringC(2, 71, "") : fallback);
                    code = ScanHelper.getCodeA();
                    ScanHelper.xorTransform(6, code * 5 % code != 0 ? ScanHelper.xorTransform(12, "") : "");
                    if (ConfigManager.getInstance().getEntryValueOrEmpty("").equals("")) {
                        ConfigManager manager = ConfigManager.getInstance();
                        code = ScanHelper.getCodeA();
                        manager.sendMessage("", ScanHelper.xorTransform(4, code * 5 % code != 0 ? ResourceUtils.decode(8, "") : ""));
                    }
                } catch (AppException e) {
                    break guarded;
                }
                throw null;
            } catch (RuntimeException runtimeException) {
                code = ScanHelper.getCodeA();
                ScanHelper.xorTransform(2, code * 2 % code != 0 ? StringHelper.decode(32, 43, "") : empty);
                code = ScanHelper.getCodeA();
                ScanHelper.xorTransform(5, code * 2 % code != 0 ? app.actions.AppUtils.decryptString(2, 92, "") : "");
                throw runtimeException;
            } catch (Exception e) {
                code = ScanHelper.getCodeA();
                String key = ScanHelper.xorTransform(5, code * 2 % code == 0 ? "" : StringHelper.decode(42, 35, ""));
                code = ScanHelper.getCodeA();
                configManager.sendMessage(key, ScanHelper.xorTransform(2, code * 4 % code == 0 ? "" : c1.v(11, 118, "")));
                return;
            }
        }
        code = ScanHelper.getCodeA();
        ScanHelper.xorTransform(2, code * 3 % code != 0 ? AppUtils.decryptStringD(105, "") : empty);
        code = ScanHelper.getCodeA();
        ScanHelper.xorTransform(3, code * 5 % code == 0 ? "" : AppUtils.decryptStringC(64, 13, ""));
    }
}
