package app.storage;

import java.io.File;

import app.analytics3.AppUtils;
import app.config.ServiceRegistry;
import storage.DirectoryCleaner;

/**
 * The program's file storage: the handler that stores files, the cleaner of the folder that
 * configuration packages are downloaded into, and the release and variant of the package that the
 * stored layouts come from.
 */
public final class StorageManager {

    /** Keeps the release and variant of the configuration package that the stored layouts come from. */
    public static final class LayoutHolder {
        public volatile int release = -1;
        public volatile int variant = -1;

        public void updateVersions(int release, int variant) {
            this.release = release;
            this.variant = variant;
        }
    }

    /** The folder, under the cache folder, that packages are downloaded into. */
    public static final String DOWNLOAD_DIR = "download";

    public static final LayoutHolder layoutHolder = new LayoutHolder();

    /** The cleaner of the download folder; set up when the storage handler is registered. */
    public static DirectoryCleaner directoryCleaner;

    /** Registers the handler that stores the program's files, and sets up the cleaner of the download folder. */
    public static void register(StorageHandler handler) {
        ServiceRegistry.storageHandler = handler;
        if (AppUtils.appContext != null) {
            directoryCleaner = new DirectoryCleaner(new File(AppUtils.appContext.getCacheDir(), DOWNLOAD_DIR));
        }
    }

    private StorageManager() {
    }
}
