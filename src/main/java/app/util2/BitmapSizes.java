package app.util2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;
import java.io.File;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The program's images by key: the bitmaps made or loaded in this run, kept in memory, and the
 * image files stored in the cache folder, with the sizes of the images it has seen.
 */
public final class BitmapSizes {

    // The sizes (width, height) of the images by key
    private static final ConcurrentHashMap<String, int[]> sizes = new ConcurrentHashMap<>();

    // The bitmaps of this run, by key
    public final MemoryCache memoryCache = new MemoryCache();

    // The keys whose stored file is still to be read
    public final ConcurrentHashMap<String, String> entries = new ConcurrentHashMap<>();

    private static String normalize(String key) {
        return key == null ? "" : key.toLowerCase(Locale.ROOT);
    }

    private static File fileFor(String key) {
        return new File(FileCache.getCacheDir(), Integer.toHexString(normalize(key).hashCode()));
    }

    /** The width and height of the image under the key, or null where none is known. */
    public static int[] getSize(String key) {
        String name = normalize(key);
        int[] size = sizes.get(name);
        if (size != null) {
            return size;
        }
        File file;
        try {
            file = fileFor(name);
        } catch (RuntimeException e) {
            return null;
        }
        if (!file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        size = new int[] {options.outWidth, options.outHeight};
        sizes.put(name, size);
        return size;
    }

    /** The image under the key as a drawable of the activity, from memory or the cache folder; null where there is none. */
    public BitmapDrawable loadBitmap(Activity activity, String key) {
        String name = normalize(key);
        Bitmap bitmap = memoryCache.get(name);
        if (bitmap == null) {
            File file = fileFor(name);
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap != null) {
                    memoryCache.store(name, bitmap);
                }
            }
        }
        if (bitmap == null) {
            return null;
        }
        return new BitmapDrawable(activity.getResources(), bitmap);
    }

    /** Forgets that the image under the key waits to be read from its file: the memory copy stands. */
    public void removeEntry(String key) {
        entries.remove(normalize(key));
    }

    /** The instance the whole program shares. */
    public static final BitmapSizes shared = new BitmapSizes();

    /** Forgets the sizes, bitmaps and waiting keys seen so far: the images are measured and read anew from their files. */
    public void refresh() {
        sizes.clear();
        memoryCache.clear();
        entries.clear();
    }

    /** Forgets what the program holds in memory of its images (after their files were deleted). */
    public static void clearCache() {
        shared.refresh();
    }

    /** The bitmaps kept in memory, the least used giving way first. */
    public static final class MemoryCache {

        private final LruCache<String, Bitmap> bitmaps =
                new LruCache<String, Bitmap>((int) Math.max(1024, Runtime.getRuntime().maxMemory() / 1024 / 8)) {
                    @Override
                    protected int sizeOf(String key, Bitmap value) {
                        return Math.max(1, value.getByteCount() / 1024);
                    }
                };

        public void store(String key, Bitmap bitmap) {
            String name = normalize(key);
            bitmaps.put(name, bitmap);
            sizes.put(name, new int[] {bitmap.getWidth(), bitmap.getHeight()});
        }

        public Bitmap get(String key) {
            return bitmaps.get(normalize(key));
        }

        public void clear() {
            bitmaps.evictAll();
        }
    }

    /**
     * The image under the key scaled to the given size, from memory or the cache folder; null where there
     * is none. The flag asks for a filtered (smooth) scaling.
     */
    public Bitmap loadBitmap(String key, int width, int height, boolean filter) {
        String name = normalize(key);
        Bitmap bitmap = memoryCache.get(name);
        if (bitmap == null) {
            File file = fileFor(name);
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap != null) {
                    memoryCache.store(name, bitmap);
                }
            }
        }
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, filter);
    }

    /**
     * The image named by key, the name read for the cursor's current row, scaled smoothly to the
     * given size; null where there is none.
     */
    public Bitmap loadBitmap(String key, int width, int height, app.translation.TranslationCursor cursor) {
        String name = app.format.AttributeResolver.resolve(null, key, cursor);
        if (name == null) {
            return null;
        }
        return loadBitmap(name, width, height, true);
    }

    /** Writes image files into the cache folder, one file a key. */
    public static final FileWriter writer = new FileWriter();

    /** The memory side of the images: what is dropped there is read anew from its file. */
    public static final Evictor cache = new Evictor();

    /** Marks the image under the key as changed: its stored file is to be read (and measured) again. */
    public static void notifyChanged(String key) {
        String name = normalize(key);
        sizes.remove(name);
        shared.entries.put(name, name);
    }

    /** Stores the bytes of an image under its key. */
    public static final class FileWriter {
        /** Writes the stream into the key's file; the option names the image's kind and is kept beside nothing else. */
        public void store(String key, java.io.InputStream input, String option) {
            File file = fileFor(key);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (java.io.IOException e) {
                file.delete();
            }
        }
    }

    /** Drops the memory copy of an image. */
    public static final class Evictor {
        public void evict(String key) {
            String name = normalize(key);
            shared.memoryCache.bitmaps.remove(name);
            sizes.remove(name);
        }
    }
}
