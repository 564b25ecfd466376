/*
 * Callable that deletes the file named by the owner's fileEntry and returns a Boolean telling
 * whether the delete succeeded. The path is formed from the FileLocation directory cast from
 * fileEntry.b and the name cast from fileEntry.a. A false result from File.delete is logged at
 * level 5. Any Exception, such as a failed cast, is logged at level 6 and becomes FALSE, so no
 * Exception escapes call.
 */
package app.telemetry;

import java.io.File;
import java.util.concurrent.Callable;

import app.core.Logger;
import app.files.FileLocation;
import app.model8.TextHelper;
import app.strings.StringHelper;
import app.util.AppConfig;

public final class FileDeleteTask implements Callable {
    public final Telemetry owner;

    public FileDeleteTask(Telemetry telemetry) {
        this.owner = telemetry;
    }

    @Override
    public final Object call() {
        Boolean bl;
        try {
            com.google.android.gms.internal.measurement.j0_2 fileEntry = this.owner.fileEntry;
            FileLocation fileLocation = (FileLocation) fileEntry.b;
            String fileName = (String) fileEntry.a;
            boolean deleted = new File(fileLocation.directory, fileName).delete();
            if (!deleted) {
                Logger logger = Logger.defaultLogger;
                int codeF = StringHelper.getCodeF();
                StringHelper.decryptStringG(3, 26, codeF * 2 % codeF == 0 ? "" : AppConfig.xorWithKey("", 86, 71));
                logger.log(5);
            }
            bl = deleted;
        }
        catch (Exception exception) {
            Logger logger = Logger.defaultLogger;
            int codeF = StringHelper.getCodeF();
            StringHelper.decryptStringG(4, 98, codeF * 2 % codeF == 0 ? "" : TextHelper.decode(55, ""));
            logger.log(6);
            bl = Boolean.FALSE;
        }
        return bl;
    }
}
