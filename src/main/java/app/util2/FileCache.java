/*
 * Keeps a persistent cache that maps keys to files in the app's private directory, each with an
 * expiry date, and stores the whole table as one app preference string. loadEntries rebuilds the
 * table from that string, deletes the files of expired entries and writes the pruned table back.
 * Each put method parses an expiry and refuses one that has already passed, writes the data to a
 * fresh random path, deletes any earlier file for the key, records the entry and calls
 * saveEntries. getPath returns a path only while its entry is still live.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;

import app.config2.AppController;

import app.format.ResourceUtils;

import codes.CodeDecoder;

import crypto.Cipher2;

import log.ErrorLevel;

import logging2.CrashReporter;

import strings.StringDecoder;

import symbols.SymbolDecoder;

import texts.TextDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.UUID;

public final class FileCache {
    /**
     * Maps each cache key to its file's absolute path and its expiry moment; this table is what
     * saveEntries persists and loadEntries restores.
     */
    public final Hashtable<String, Pair<String, Date>> entries = new Hashtable<>();

    /**
     * A record that fails to parse is reported and skipped without aborting the load; pruning and
     * re-saving run only when the stored string is non-empty.
     */
    public final void loadEntries() {
        var value = AppController.getInstance().getPreference(getPrefsKey(), null);
        if (value != null && !value.equals("")) {
            for (var entry : value.split(ResourceUtils.decode(2, ""))) {
                var parts = entry.split("");
                // Only records that split into exactly three fields (key, path, date) are
                // considered; others are ignored silently.
                if (parts.length == 3) {
                    try {
                        var formatter = new SimpleDateFormat(ResourceUtils.decode(5, ""));
                        var date = formatter.parse(parts[2]);
                        // Records with an empty key or path are dropped without a report.
                        if (parts[0] != null && parts[1] != null && !parts[0].equals("") && !parts[1].equals("")) {
                            entries.put(parts[0], new Pair<>(parts[1], date));
                        }
                    } catch (Exception ex) {
                        // The failure is confined to this record, and the loop continues with the
                        // next one.
                        CrashReporter.instance.reportError(ex, ErrorLevel.ERROR);
                        ResourceUtils.decode(4, "");
                        ResourceUtils.decode(4, "");
                    }
                }
            }

            // removing expired
            var expired = findExpiredKeys();
            // Expired keys are collected first and removed afterwards, so the table is not
            // modified while its keys are being enumerated.
            for (var key : expired) {
                var fileName = entries.get(key).first;
                deleteFile(fileName);
                entries.remove(key);
            }

            // Writing the pruned table back keeps removed entries from reappearing on the next
            // load.
            saveEntries();
        }
    }

    /**
     * Both load and save go through this key, so they always read and write the same preference.
     */
    public static String getPrefsKey() {
        return AppController.getInstance().withPrefix(TextDecoder.decode(6, ""), "");
    }

    /**
     * Rebuilds the whole serialized string from the current table and overwrites the preference;
     * an empty table stores an empty string, which loadEntries treats as nothing to load.
     */
    public final void saveEntries() {
        var value = "";
        for (var key : entries.keySet()) {
            var dateFormat = new SimpleDateFormat(TextDecoder.decode(3, ""));
            value = value.concat(key).concat("").concat(entries.get(key).first)
                    .concat("").concat(dateFormat.format(entries.get(key).second)).concat("");
        }
        // Removes the final character that follows the last record; the emptiness check keeps
        // substring from getting an end index of -1.
        if (!value.equals("")) {
            value = value.substring(0, value.length() - 1);
        }
        AppController.getInstance().storeString(getPrefsKey(), value);
    }

    /**
     * Does nothing when the file is absent; the result of delete is not checked.
     */
    public static void deleteFile(String path) {
        var file = new File(path);
        if (file.exists())
            file.delete();
    }

    public static File getCacheDir() {
        Context context = AppController.getInstance().getAppContext();
        // MODE_PRIVATE keeps the directory private to the app; getDir creates it when it does not
        // exist yet.
        return context.getDir(AppController.getInstance().withPrefix(TextDecoder.decode(3, ""), ""), Context.MODE_PRIVATE);
    }

    public static String newTempPath() {
        // A random UUID gives every write a new file name, so a new value never lands on the file
        // still recorded for the same key.
        var fileName = getCacheDir().getAbsolutePath().concat("").concat(UUID.randomUUID().toString());
        return fileName;
    }
    
    public static void writeBitmap(String path, Bitmap bitmap, Bitmap.CompressFormat format, Integer quality) throws IOException {
        // Any format other than JPEG, including null or WEBP, is written as PNG.
        format = (format == Bitmap.CompressFormat.JPEG) ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        // For example, a quality of null, -5 or 150 becomes 100, while 80 stays 80.
        int effectiveQuality = (quality == null || quality < 0 || quality > 100) ? 100 : quality;

        FileOutputStream out = null;
        try {
            // The finally block closes the stream even if compress throws, and a failure to close
            // is not passed to the caller.
            out = new FileOutputStream(path);
            bitmap.compress(format, effectiveQuality, out);
            out.flush();
        } finally {
            try {
                if (out != null) out.close();
            } catch (IOException e) {
                CodeDecoder.decode(84, 5, "");
                CodeDecoder.decode(123, 3, "");
            }
        }
    }


    // lowers the quality step by step until the written file fits into maxSizeKB
    public static boolean writeBitmapWithinLimit(String path, Bitmap bitmap, Bitmap.CompressFormat format, Integer maxSizeKB) throws IOException {
        boolean success;
        // Any format other than JPEG falls back to PNG, as in writeBitmap.
        format = (format == Bitmap.CompressFormat.JPEG) ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;

        // Without a positive limit, the bitmap is written once at quality 100 and the result of
        // compress is returned.
        if (maxSizeKB != null && maxSizeKB > 0) {
            int effectiveQuality = 100;
            // The limit of 20 attempts bounds the loop even if the size never drops below
            // maxSizeKB.
            int maxIterations = 20;
            int currentSize = 0;

            do {
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(path, false);
                    // give up once the quality floor or the attempt limit is reached
                    if (effectiveQuality <= 1 || maxIterations <= 0) return false;

                    bitmap.compress(format, effectiveQuality, out);
                    out.flush();

                    // Rounds the byte count to the nearest KB: 1536 bytes gives 1.5 + 0.5 = 2, and
                    // 1535 bytes gives 1.999, which truncates to 1.
                    currentSize = (int) (out.getChannel().size() / 1024F + 0.5F);
                    StringDecoder.decodeText("", 72, 5);
                    StringDecoder.decodeText("", 113, 1);
                    StringDecoder.decodeText("", 120, 3);

                    out.close();
                    out = null;

                } catch (Exception ex) {
                    StringDecoder.decodeText("", 114, 6);
                    StringDecoder.decodeText("", 1, 3);
                } finally {
                    try {
                        if (out != null) out.close();
                    } catch (IOException e) {
                        StringDecoder.decodeText("", 96, 5);
                        StringDecoder.decodeText("", 87, 5);
                    }
                }

                // An oversized result is deleted before the next, lower-quality attempt.
                if (currentSize > maxSizeKB) {
                    deleteFile(path);
                    StringDecoder.decodeText("", 48, 3);
                    StringDecoder.decodeText("", 24, 3);
                    StringDecoder.decodeText("", 88, 5);
                }

                // Quality drops to 85% with truncation: 100, 85, 72, 61, 51, 43, 36, 30, 25, and
                // so on.
                effectiveQuality = (int) (effectiveQuality * 0.85);
                maxIterations--;

            } while (currentSize > maxSizeKB);

            // Reached only after an attempt whose rounded size is at most maxSizeKB.
            return true;

        } else {
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(path, false);
                // Full quality is used, and the success flag from compress becomes the return
                // value.
                success = bitmap.compress(format, 100, out);
                out.flush();
            } finally {
                try {
                    if (out != null) out.close();
                } catch (IOException e) {
                    StringDecoder.decodeText("", 2, 2);
                    StringDecoder.decodeText("", 75, 2);
                }
            }
            return success;
        }
    }


    /**
     * Copies the stream in 4 KB chunks until read returns -1. Errors are caught here and do not
     * reach the caller, and the input stream is left open for the caller to close.
     */
    public static void copyStreamToFile(InputStream stream, String path) {
        byte[] buffer = new byte[4096];
        int n;
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(path);
            while ((n = stream.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            os.flush();
        } catch (Exception ex) {
            StringDecoder.decode(2, "");
            StringDecoder.decode(2, "");
        } finally {
            try {
                if (os != null) os.close();
            } catch (IOException e1) {
                StringDecoder.decode(5, "");
                StringDecoder.decode(5, "");
            }
        }
    }

    /**
     * Returns false when the expiry cannot be parsed to a date, when it has already passed, or
     * when writing throws an IOException.
     */
    public final Boolean putBitmap(String key, Bitmap bitmap, String expiry, Bitmap.CompressFormat format, Integer quality) {
        Date expDate = Cipher2.parseDate(expiry);
        Date now = new Date();
        // compareTo above zero means now is after the expiry, so an expiry equal to the current
        // moment is still accepted.
        if (expDate == null || now.compareTo(expDate) > 0)
            return false;
        String path = newTempPath();
        SymbolDecoder.decode(2, 102, "");
        SymbolDecoder.decode(5, 66, "");
        try {
            if (entries.containsKey(key)) {
                // The previous file for this key is deleted before the new one is written, because
                // the new data goes to a different path.
                deleteFile(entries.get(key).first);
            }
            writeBitmap(path, bitmap, format, quality);
            entries.put(key, new Pair<>(path, expDate));
            // The table is saved right after each change, so the persisted string follows every
            // successful put.
            saveEntries();
            SymbolDecoder.decode(5, 56, "");
            SymbolDecoder.decode(5, 119, "");
            return true;
        } catch (IOException e) {
            SymbolDecoder.decode(5, 85, "");
            SymbolDecoder.decode(1, 48, "");
            e.getMessage();
            return false;
        }
    }

    /**
     * The quality argument is passed on as the size limit in KB for writeBitmapWithinLimit.
     */
    public final Boolean putBitmapCompressed(String key, Bitmap bitmap, String expiry, Bitmap.CompressFormat format, Integer quality) {
        Date expDate = Cipher2.parseDate(expiry);
        Date now = new Date();
        if (expDate == null || now.compareTo(expDate) > 0)
            return false;
        String path = newTempPath();
        ResourceUtils.decode(5, "");
        ResourceUtils.decode(3, "");
        boolean success;
        try {
            if (entries.containsKey(key)) {
                deleteFile(entries.get(key).first);
            }
            success = writeBitmapWithinLimit(path, bitmap, format, quality);
            if (success) {
                entries.put(key, new Pair<>(path, expDate));
                saveEntries();
            } else {
                // If the limit could not be met, the leftover file at the new path is removed and
                // no entry is recorded.
                deleteFile(path);
            }
            ResourceUtils.decode(3, "");
            ResourceUtils.decode(5, "");
            if (success)
                ResourceUtils.decode(1, "");
            else
                ResourceUtils.decode(5, "");
        } catch (IOException e) {
            ResourceUtils.decode(1, "");
            ResourceUtils.decode(2, "");
            e.getMessage();
            return false;
        }
        return success;
    }


    public final Boolean putStream(String key, InputStream stream, String expiry) {
        Date expDate = Cipher2.parseDate(expiry);
        Date now = new Date();
        if (expDate == null || now.compareTo(expDate) > 0)
            return false;
        String path = newTempPath();
        try {
            if (entries.containsKey(key)) {
                deleteFile(entries.get(key).first);
            }
            copyStreamToFile(stream, path);
            // The stream is closed here after copying; an IOException from close makes the method
            // return false.
            stream.close();
            StringDecoder.decode(5, "");
            StringDecoder.decode(5, "");
            entries.put(key, new Pair<>(path, expDate));
            saveEntries();
            StringDecoder.decode(5, "");
            StringDecoder.decode(5, "");
        } catch (IOException e) {
            SymbolDecoder.decode(3, 76, "");
            SymbolDecoder.decode(6, 37, "");
            e.getMessage();
            return false;
        }
        return true;

    }

    /**
     * Returns null for a missing key and for an entry whose expiry is not strictly in the future.
     * Expired entries stay in the table until loadEntries prunes them.
     */
    public final String getPath(String key) {
        Date now = new Date();
        if (entries.get(key) != null && now.compareTo(entries.get(key).second) < 0) {
            return entries.get(key).first;
        } else
            return null;
    }

    public final ArrayList<String> findExpiredKeys() {
        ArrayList<String> keysExpored = new ArrayList<String>();
        
        Date now = new Date();
        Enumeration<String> keys = entries.keys();

        while(keys.hasMoreElements()) {
            String key = keys.nextElement();
            var entry = entries.get(key);
            // Only entries strictly past their expiry are collected, so an entry that expires at
            // exactly this moment is kept here, although getPath already refuses it.
            if (entry != null && now.compareTo(entry.second)>0)
                keysExpored.add(key);
        }

        return keysExpored;
    }
}
