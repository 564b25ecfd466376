package app.cache2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.config.Engine;

/**
 * The engine that describes the device, the platform and the user's locale to the configuration.
 */
public class ResourceProvider extends Engine {

    public final Context context;
    // Package of the store the program was installed from, or "" when not known
    public String storedString;

    public ResourceProvider(Context context) {
        super(context.getPackageName());
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.storedString = installerOf(this.context);
    }

    private static String installerOf(Context context) {
        try {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            return installer != null ? installer : "";
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** The decimal separator of the user's locale. */
    public String getDecimalSeparator() {
        return String.valueOf(DecimalFormatSymbols.getInstance(Locale.getDefault()).getDecimalSeparator());
    }

    /** The grouping separator of the user's locale. */
    public String getGroupingSeparator() {
        return String.valueOf(DecimalFormatSymbols.getInstance(Locale.getDefault()).getGroupingSeparator());
    }

    /** The language of the user's locale (ISO 639 code). */
    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** The program's name as the launcher shows it. */
    public String getLabel() {
        PackageManager pm = context.getPackageManager();
        CharSequence label = context.getApplicationInfo().loadLabel(pm);
        return label == null ? getName() : label.toString();
    }

    /** The program's id (its package). */
    public String getIdentifier() {
        return context.getPackageName();
    }

    /** Maker and model of the device. */
    public String getDeviceData() {
        return getPrimaryValue() + " " + getSecondaryValue();
    }

    /** The platform and its version. */
    public String getPlatformData() {
        return "Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
    }

    /** The device's maker. */
    public String getPrimaryValue() {
        return Build.MANUFACTURER;
    }

    /** The device's model. */
    public String getSecondaryValue() {
        return Build.MODEL;
    }
}
