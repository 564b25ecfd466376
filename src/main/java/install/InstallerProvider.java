package install;

import android.content.Context;

/** Tells where the program was installed from. */
public interface InstallerProvider {
    String getInstallerSource(Context context);
}
