package app.config;

import java.io.File;

/**
 * Where the program keeps its settings files: one folder, made on first use.
 */
public final class Settings {

    public final File directory;

    public Settings(File directory) {
        this.directory = directory;
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }
}
