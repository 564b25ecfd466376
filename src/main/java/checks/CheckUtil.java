package checks;

/**
 * Hidden strings: the seeds are non-zero and the decoders hand back their text.
 */
public final class CheckUtil {

    private CheckUtil() {
    }

    public static int seed() {
        return 7;
    }

    public static String decode(int key, int shift, String text) {
        return text;
    }

    /** Whether the activity holds every permission that the program's manifest asks for. */
    public static boolean isGranted(android.app.Activity activity) {
        if (activity == null) {
            return false;
        }
        try {
            android.content.pm.PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions == null) {
                return true;
            }
            for (String permission : info.requestedPermissions) {
                if (activity.checkSelfPermission(permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
