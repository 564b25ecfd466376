/*
 * Keeps a process-wide pool of reusable byte arrays in buckets keyed by array length, under a
 * total byte budget. init must run first: it builds the bucket sizes from a PoolConfig, and until
 * then getBuffer throws while returnBuffer and trim refuse. getBuffer rounds a request up to a
 * bucket and reuses a held array or allocates one. returnBuffer files an array under the largest
 * bucket it can fully serve, and keeps it only if that bucket's growth rule and share of use
 * allow. All pool state is static and guarded by one lock object, and trim and evictExcess drop
 * held arrays until currentSize falls under a threshold.
 */
package com.samsung.accessory.buffer;

import android.app.ActivityManager;
import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.internal.measurement.c1;

import java.util.LinkedList;
import java.util.TreeMap;

import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.text.StringHelper;
import app.util.ScanHelper;
import com.samsung.accessory.a.a.a_2;

public final class ByteArrayPool {
    /**
     * One Bucket per length, keyed by that length; SparseArray keeps keys ascending, so loops over
     * valueAt visit the smallest buckets first.
     */
    private static final SparseArray<Bucket> buckets;
    /**
     * Holds the same lengths as buckets with null values, kept only for floorKey, ceilingKey and
     * higherKey lookups.
     */
    private static final TreeMap<Integer, Object> bucketSizes;
    /**
     * Bytes held in all bucket lists together; returnBuffer raises it, and takes, trim and
     * eviction lower it.
     */
    private static int currentSize;
    /**
     * Trim thresholds set by init: lowTrimSize is a quarter of maxSize and midTrimSize is half.
     */
    private static int lowTrimSize;
    private static final Object lock;
    /**
     * Largest pooled length: bigger requests get unpooled arrays, and bigger returns are refused.
     */
    private static int maxBufferSize;
    /**
     * Byte budget for held arrays; it also scales each bucket's score.
     */
    private static int maxSize;
    private static int midTrimSize;
    private static String poolName;
    private static boolean initialized = false;

    static {
        bucketSizes = new TreeMap<>();
        buckets = new SparseArray<>();
        lock = new Object();
    }

    /**
     * Throws until init has run; otherwise allocate always yields a result, never null.
     */
    public static a_2 getBuffer(int requiredSize) {
        if (!isInitialized()) {
            int seed = ResourceUtils.getSeed();
            throw new RuntimeException(ResourceUtils.decodeText(3, seed * 3 % seed != 0 ? ScanHelper.xorWithKey("", 44, 125) : ""));
        }
        return allocate(requiredSize);
    }

    /**
     * Pops the tail array of the bucket for size, deducts its length from currentSize and counts a
     * use. Returns null when the bucket does not exist, has no list yet or is empty. The array may
     * be longer than requiredSize.
     */
    private static a_2 takeFromBucket(int size, int requiredSize) {
        synchronized (lock) {
            ByteArrayPool.Bucket bucket = ByteArrayPool.getBucket(size);
            if (bucket != null) {
                LinkedList list = bucket.getBufferList();
                if (list != null) {
                    if (!list.isEmpty()) {
                        byte[] buffer = (byte[]) list.removeLast();
                        if (buffer != null) {
                            ByteArrayPool.currentSize -= buffer.length;
                            ByteArrayPool.Bucket.markUsed(bucket);
                            return new a_2(buffer, requiredSize);
                        }
                    }
                    return null;
                }
                return null;
            }
            return null;
        }
    }

    private static void log(int priority, String message) {
    }

    /**
     * A second call changes nothing and returns early. On success currentSize restarts at 0, the
     * bucket layout is fixed and initialized is set last, so the other entry points only see a
     * finished layout.
     */
    public static void init(PoolConfig config) {
        int seed;
        if (ByteArrayPool.isInitialized()) {
            int warnSeed = ScanHelper.getCodeC();
            ByteArrayPool.log(5, ScanHelper.xorWithKey(warnSeed * 2 % warnSeed != 0 ? StringHelper.decodeSpan(122, 63, "") : "", 75, 3));
            return;
        }
        synchronized (ByteArrayPool.lock) {
            ByteArrayPool.currentSize = 0;
            int maxBufferSize = config.maxBufferSize;
            // Both limits are checked before any field is written. With the PoolConfig default
            // maxBufferSize of 2097152, totalSize must be at least 2097152, or the error path
            // throws.
            if (maxBufferSize >= 24 && config.totalSize >= maxBufferSize) {
                ByteArrayPool.poolName = config.name;
                ByteArrayPool.maxSize = config.totalSize;
                ByteArrayPool.maxBufferSize = maxBufferSize;
                // Only the local copy is capped: the generated ladder stops at 66560, while the
                // field keeps the full limit.
                if (maxBufferSize > 66560) {
                    maxBufferSize = 66560;
                }
                // Example: totalSize 8388608 gives lowTrimSize 2097152 and midTrimSize 4194304.
                ByteArrayPool.lowTrimSize = config.totalSize / 4;
                ByteArrayPool.midTrimSize = config.totalSize / 2;
                // Power-of-two bucket sizes from 24, each followed by a size halfway to the next one
                int size = 24;
                int halfStepSize = 36;
                while (size <= maxBufferSize) {
                    if (size <= maxBufferSize) {
                        ByteArrayPool.createBucket(size);
                    }
                    // For size 24 the halfway size is skipped, so the ladder runs 24, 48, 72, 96,
                    // 144, 192, 288 and so on. No 36 bucket is ever made, and with the 66560 cap
                    // the last ladder size is 49152.
                    if (size != 24 && halfStepSize <= maxBufferSize) {
                        ByteArrayPool.createBucket(halfStepSize);
                    }
                    size <<= 1;
                    halfStepSize <<= 1;
                }
                // Adds four fixed sizes; createBucket skips any above maxBufferSize.
                initBuckets();
                // Ensures the largest allowed length always has a bucket. With 2097152 that is a
                // 2097152 bucket above the ladder, so every request up to maxBufferSize has a
                // ceiling bucket.
                if (ByteArrayPool.maxBufferSize <= 66560) {
                    ByteArrayPool.createBucket(maxBufferSize);
                } else {
                    ByteArrayPool.createBucket(ByteArrayPool.maxBufferSize);
                }
                ByteArrayPool.initialized = true;
                StringBuilder message = new StringBuilder(ScanHelper.xorWithKey((seed = ScanHelper.getCodeC()) * 4 % seed != 0 ? c1.v(121, 110, "") : "", 40, 2));
                // Integer division, so the budget is reported in whole mebibytes, rounded down.
                message.append(ByteArrayPool.maxSize / 1048576);
                seed = ScanHelper.getCodeC();
                ByteArrayPool.log(4, message.append(ScanHelper.xorWithKey(seed * 4 % seed != 0 ? AppUtils.decryptStringD(27, "") : "", 45, 2)).toString());
                return;
            }
            // Reached when the limits fail: it throws with both sizes, and initialized stays
            // false.
            seed = ScanHelper.getCodeC();
            StringBuilder error = new StringBuilder(ScanHelper.xorWithKey(seed * 2 % seed != 0 ? app.model3.TextHelper.decodeFrom(31, 119, "") : "", 108, 4));
            error.append(config.totalSize);
            error.append(ScanHelper.xorWithKey((seed = ScanHelper.getCodeC()) * 3 % seed != 0 ? ScanHelper.xorWithKey("", 6, 20) : "", 58, 3));
            error.append(config.maxBufferSize);
            error.append("");
            throw new RuntimeException(error.toString());
        }
    }

    public static boolean isInitialized() {
        synchronized (ByteArrayPool.lock) {
            return ByteArrayPool.initialized;
        }
    }

    /**
     * Nothing else in the pool calls this. A null service lookup counts as low-RAM and returns
     * true; otherwise the result is ActivityManager.isLowRamDevice().
     */
    public static boolean isLowRamDevice(Context context) {
        int seed = AppUtils.getFlagsL();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(AppUtils.decryptStringC(3, 115, seed * 3 % seed == 0 ? "" : ScanHelper.xorTransform(91, "")));
        if (activityManager == null) {
            int warnSeed = AppUtils.getFlagsL();
            ByteArrayPool.log(5, AppUtils.decryptStringC(3, 25, warnSeed * 4 % warnSeed == 0 ? "" : TextHelper.decodeSuffix(8, "")));
            return true;
        }
        return activityManager.isLowRamDevice();
    }

    /**
     * Returns true only when the array is kept; false means the caller still owns it. Refused
     * arrays are not pooled, and only the boolean reports it.
     */
    public static boolean returnBuffer(byte[] buffer) {
        if (!isInitialized()) {
            int seed = StringHelper.nextSeed();
            ByteArrayPool.log(5, StringHelper.decodeSpan(4, 60, seed * 5 % seed != 0 ? ResourceUtils.decodeText(26, "") : ""));
            return false;
        }

        if (buffer == null) {
            int seed = StringHelper.nextSeed();
            ByteArrayPool.log(5, StringHelper.decodeSpan(5, 35, seed * 2 % seed == 0 ? "" : ScanHelper.xorWithKey("", 79, 47)));
            return false;
        }

        int length = buffer.length;
        synchronized (ByteArrayPool.lock) {
            // Lengths below 24 or above maxBufferSize are refused, because no bucket fits them.
            if (length >= 24 && length <= ByteArrayPool.maxBufferSize) {
            } else {
                int seed = StringHelper.nextSeed();
                StringBuilder message = new StringBuilder(StringHelper.decodeSpan(3, 5, seed * 2 % seed == 0 ? "" : c1.v(9, 43, "")));
                message.append(length);
                seed = StringHelper.nextSeed();
                message.append(StringHelper.decodeSpan(2, 11, seed * 3 % seed == 0 ? "" : StringHelper.decodeSpan(39, 126, "")));
                ByteArrayPool.log(5, message.toString());
                return false;
            }
        }

        // A buffer goes to the largest bucket that it can fully serve
        Object floorSize = ByteArrayPool.bucketSizes.floorKey(length);
        // Example: a 100-byte array goes to bucket 96 and a 1000-byte array to 768. Since 24
        // always has a bucket, floorKey finds one for any length that passed the range check.
        int bucketSize = floorSize == null ? length : (int) floorSize;
        synchronized (ByteArrayPool.lock) {
            ByteArrayPool.Bucket bucket = ByteArrayPool.getBucket(bucketSize);
            if (bucket == null) {
                return false;
            }

            // The list must exist before needsGrowth, which reads its size.
            LinkedList list = bucket.getOrCreateBufferList();
            // Every call counts a miss on the bucket, even if the array is later refused.
            if (bucket.needsGrowth()) {
                if (ByteArrayPool.currentSize + length > ByteArrayPool.maxSize) {
                    // maxCount is the bucket's fair share in arrays. Example: a score of 2097152
                    // for bucket 1536 allows 1365 arrays; a list at or above that is refused
                    // without evicting.
                    int maxCount = ((int) bucket.getScore()) / bucketSize;
                    if (list.size() >= maxCount) {
                        int seed = StringHelper.nextSeed();
                        StringBuilder message = new StringBuilder(StringHelper.decodeSpan(2, 4, seed * 2 % seed != 0 ? StringHelper.decodeSpan(73, 74, "") : ""));
                        message.append(bucketSize);
                        seed = StringHelper.nextSeed();
                        message.append(StringHelper.decodeSpan(2, 22, seed * 4 % seed != 0 ? StringHelper.decodeSpan(61, 100, "") : ""));
                        message.append(list.size());
                        seed = StringHelper.nextSeed();
                        message.append(StringHelper.decodeSpan(5, 35, seed * 5 % seed != 0 ? app.actions.AppUtils.xorStringShifted(58, 2, "") : ""));
                        message.append(maxCount);
                        message.append("");
                        ByteArrayPool.log(5, message.toString());
                        return false;
                    }

                    // Trims every bucket to its share, then rechecks the budget; if there is still
                    // no room, the array is refused.
                    ByteArrayPool.evictExcess();
                    if (ByteArrayPool.currentSize + length > ByteArrayPool.maxSize) {
                        int seed = StringHelper.nextSeed();
                        StringBuilder message = new StringBuilder(StringHelper.decodeSpan(2, 115, seed * 5 % seed == 0 ? "" : StringHelper.decodeSpan(28, 71, "")));
                        message.append(bucketSize);
                        seed = StringHelper.nextSeed();
                        message.append(StringHelper.decodeSpan(4, 73, seed * 3 % seed == 0 ? "" : AppUtils.decryptStringC(65, 24, "")));
                        ByteArrayPool.log(5, message.toString());
                        return false;
                    }
                }

                // takeFromBucket pops from the tail, so exact-size arrays are reused first. Longer
                // ones wait at the head.
                if (bucketSize == length) {
                    list.addLast(buffer);
                } else {
                    list.addFirst(buffer);
                }

                ByteArrayPool.currentSize += length;
                return true;
            }
        }

        // Reached when needsGrowth says the full list may not grow.
        return false;
    }

    /**
     * Exposed so Bucket.getScore reads pool totals under the same lock.
     */
    public static Object getLock() {
        return ByteArrayPool.lock;
    }

    /**
     * Maps level to a byte threshold: 5 and 40 use lowTrimSize, 10 and 60 use midTrimSize, 15 and
     * 80 empty the pool. Any other level returns false without changes.
     */
    public static boolean trim(int level) {
        if (!ByteArrayPool.isInitialized()) {
            int seed = StringHelper.nextSeed();
            ByteArrayPool.log(5, StringHelper.decodeSpan(2, 100, seed * 2 % seed == 0 ? "" : ScanHelper.xorWithKey("", 51, 29)));
            return false;
        }

        synchronized (ByteArrayPool.lock) {
            int threshold;
            switch (level) {
                case 5:
                    threshold = ByteArrayPool.lowTrimSize;
                    break;
                case 10:
                    threshold = ByteArrayPool.midTrimSize;
                    break;
                case 15:
                    threshold = 0;
                    break;
                case 40:
                    threshold = ByteArrayPool.lowTrimSize;
                    break;
                case 60:
                    threshold = ByteArrayPool.midTrimSize;
                    break;
                case 80:
                    threshold = 0;
                    break;
                default:
                    return false;
            }

            int seed = StringHelper.nextSeed();
            StringBuilder message = new StringBuilder(StringHelper.decodeSpan(3, 118, seed * 5 % seed == 0 ? "" : AppUtils.decryptStringC(30, 27, "")));
            message.append(level);
            seed = StringHelper.nextSeed();
            message.append(StringHelper.decodeSpan(2, 38, seed * 4 % seed != 0 ? TextHelper.decodeSuffix(85, "") : ""));
            message.append(ByteArrayPool.currentSize);
            ByteArrayPool.log(2, message.toString());

            // Already at or below the threshold: nothing is dropped and the result is false.
            if (ByteArrayPool.currentSize <= threshold) {
                seed = StringHelper.nextSeed();
                ByteArrayPool.log(5, new StringBuilder(StringHelper.decodeSpan(3, 5, seed * 3 % seed != 0 ? ResourceUtils.decodeText(37, "") : "")).append(threshold).toString());
                return false;
            }

            int i;
            int count = ByteArrayPool.buckets.size();
            // Buckets are drained in ascending size order, each from its tail, stopping once
            // currentSize reaches the threshold. Larger buckets survive a partial trim.
            for (i = 0; i < count; i++) {
                LinkedList list = ByteArrayPool.buckets.valueAt(i).getBufferList();
                if (list != null) {
                    while (true) {
                        if (list.isEmpty()) {
                            break;
                        }
                        if (ByteArrayPool.currentSize <= threshold) {
                            break;
                        }
                        byte[] buffer = (byte[]) list.removeLast();
                        ByteArrayPool.currentSize -= buffer.length;
                    }
                }

                if (ByteArrayPool.currentSize <= threshold) {
                    break;
                }
            }

            seed = StringHelper.nextSeed();
            ByteArrayPool.log(3, new StringBuilder(StringHelper.decodeSpan(5, 83, seed * 2 % seed == 0 ? "" : c1.v(46, 126, ""))).append(ByteArrayPool.currentSize).toString());
            return true;
        }
    }

    public static int getMaxSize() {
        return ByteArrayPool.maxSize;
    }

    /**
     * Never returns null, and every path holds the lock.
     */
    private static a_2 allocate(int requiredSize) {
        synchronized (ByteArrayPool.lock) {
            if (requiredSize > ByteArrayPool.maxBufferSize) {
                int seed = ScanHelper.getCodeA();
                StringBuilder message = new StringBuilder(ScanHelper.xorTransform(5, seed * 3 % seed != 0 ? app.model3.TextHelper.decodeFrom(39, 84, "") : "")).append(requiredSize);
                seed = ScanHelper.getCodeA();
                ByteArrayPool.log(5, message.append(ScanHelper.xorTransform(3, seed * 3 % seed != 0 ? app.actions.AppUtils.xorStringShifted(73, 59, "") : "")).toString());
                // Oversized requests bypass the buckets, and no use is counted.
                return new a_2(new byte[requiredSize], requiredSize);
            }

            Object ceilingSize = ByteArrayPool.bucketSizes.ceilingKey(requiredSize);
            // Example: a 100-byte request maps to bucket 144 and a 10-byte request to 24. A
            // request of zero or less also maps to 24.
            int bucketSize = (ceilingSize == null) ? requiredSize : (int) ceilingSize;
            a_2 result = takeFromBucket(bucketSize, requiredSize);
            if (result == null) {
                // Try up to three larger buckets before allocating a new array
                int attempt = 1;
                int nextSize = bucketSize;
                // Example: if bucket 144 is empty, it tries 192, 288 and 384. The search stops at
                // a missing key (treated as 2147483647), or beyond 66560 or maxBufferSize.
                while (result == null && attempt <= 3) {
                    Object higherSize = ByteArrayPool.bucketSizes.higherKey(nextSize);
                    nextSize = higherSize == null ? 2147483647 : (int) higherSize;
                    if (nextSize < 24 || nextSize > 66560 || nextSize > ByteArrayPool.maxBufferSize) {
                        break;
                    }
                    result = takeFromBucket(nextSize, requiredSize);
                    ++attempt;
                }
                if (result == null) {
                    // A new array is sized to the bucket, not the request, so returnBuffer later
                    // files it as an exact fit in that same bucket. Only a miss on every bucket
                    // counts a use here.
                    result = new a_2(new byte[bucketSize], requiredSize);
                    ByteArrayPool.Bucket bucketVal = ByteArrayPool.getBucket(bucketSize);
                    if (bucketVal != null) {
                        ByteArrayPool.Bucket.markUsed(bucketVal);
                        return result;
                    }
                }
            }
            return result;
        }
    }

    /**
     * Cuts each bucket to allowed, its share of maxSize divided by its length, dropping from the
     * tail. Returns the number of bytes freed.
     */
    private static int evictExcess() {
        synchronized (ByteArrayPool.lock) {
            int sizeBefore = ByteArrayPool.currentSize;
            int count = buckets.size();
            for (int index = 0; index < count; index++) {
                ByteArrayPool.Bucket bucket = buckets.valueAt(index);
                if (bucket != null) {
                    // Number of buffers this bucket may keep, based on its share of all uses
                    int allowed = (int) (bucket.getScore() / bucket.getBufferSize());
                    LinkedList list = bucket.getBufferList();
                    int held;
                    if (list == null) {
                        held = 0;
                    } else {
                        held = list.size();
                    }
                    // When list is null, held is 0, so this loop only runs with a list present.
                    while (held > allowed) {
                        if (list != null) {
                            byte[] buffer = (byte[]) list.removeLast();
                            ByteArrayPool.currentSize -= buffer.length;
                            held--;
                        }
                    }
                }
            }
            int seed = StringHelper.nextSeed();
            StringBuilder message = new StringBuilder(StringHelper.decodeSpan(5, 31, seed * 3 % seed == 0 ? "" : app.actions.AppUtils.xorStringShifted(95, 112, "")));
            message.append(sizeBefore);
            seed = StringHelper.nextSeed();
            message.append(StringHelper.decodeSpan(6, 70, seed * 2 % seed == 0 ? "" : TextHelper.decodeSuffix(54, "")));
            message.append(ByteArrayPool.currentSize);
            ByteArrayPool.log(5, message.toString());
            return sizeBefore - ByteArrayPool.currentSize;
        }
    }

    /**
     * Returns null for a length that has no bucket.
     */
    private static ByteArrayPool.Bucket getBucket(int size) {
        synchronized (ByteArrayPool.lock) {
            return (ByteArrayPool.Bucket)ByteArrayPool.buckets.get(size);
        }
    }

    private static void initBuckets() {
        int[] sizes = new int[]{30731, 32779, 61451, 65541};
        synchronized (ByteArrayPool.lock) {
            int i = 0;
            while (i < 4) {
                ByteArrayPool.createBucket(sizes[i]);
                ++i;
            }
        }
    }

    /**
     * Adds the length to both maps together, so every key in bucketSizes has a Bucket. Returns
     * false for duplicates and for lengths above maxBufferSize.
     */
    private static boolean createBucket(int value) {
        synchronized (ByteArrayPool.lock) {
            if (value <= ByteArrayPool.maxBufferSize && ByteArrayPool.buckets.indexOfKey(value) < 0) {
                ByteArrayPool.bucketSizes.put(value, null);
                ByteArrayPool.buckets.put(value, new ByteArrayPool.Bucket(value));
                return true;
            }
            return false;
        }
    }

    /**
     * Tracks one length's held arrays and its statistics: useCount counts takes and fresh
     * allocations, missCount counts return attempts, and capacity limits list growth.
     */
    public static final class Bucket {
        private final int bufferSize;
        private LinkedList<byte[]> buffers;
        /**
         * Starts at 1 and grows only in needsGrowth, when the list is exactly full.
         */
        private int capacity;
        private int missCount;
        private int useCount;
        /**
         * Uses across all buckets, the denominator of getScore; markUsed's callers hold the pool
         * lock when it changes.
         */
        private static int usageCount = 0;

        private Bucket(int size) {
            this.bufferSize = size;
            this.useCount = 0;
            this.missCount = 0;
            this.buffers = null;
            this.capacity = 1;
        }

        /**
         * Called only with the pool lock held, by takeFromBucket and allocate.
         */
        public static void markUsed(ByteArrayPool.Bucket bucket) {
            bucket.incrementUse();
            usageCount++;
        }

        private synchronized void incrementUse() {
            ++this.useCount;
        }

        public final synchronized LinkedList<byte[]> getOrCreateBufferList() {
            if (this.buffers == null) {
                this.buffers = new LinkedList<>();
            }
            return this.buffers;
        }

        public final synchronized LinkedList<byte[]> getBufferList() {
            return this.buffers;
        }

        public final synchronized int getBufferSize() {
            return this.bufferSize;
        }

        // Share of the pool's maximum size, in proportion to this bucket's share of all uses
        public final float getScore() {
            synchronized (ByteArrayPool.getLock()) {
                float maxSize = (float) ByteArrayPool.getMaxSize();
                // Example: maxSize 8388608, useCount 30 of 120 total gives 2097152.
                return maxSize * (((float) this.useCount) / ((float) usageCount));
            }
        }

        // When the list is full, it only grows if buffers are reused often enough
        public final synchronized boolean needsGrowth() {
            // Counted before the check, so misses is never 0 below.
            this.missCount += 1;
            int size = this.buffers.size();
            int cap = this.capacity;
            if (size == cap) {
                int misses = this.missCount;
                // Growth needs at least 0.9 uses per return attempt. Example: 9 uses against 10
                // attempts gives 0.9 and grows; 8 against 10 refuses.
                if ((misses == 0 ? (float) this.useCount : ((float) this.useCount) / ((float) misses)) < 0.9f) {
                    return false;
                }
                // Capacity grows 1, 2, 4, 7, 11, 17. A list below or above capacity always returns
                // true.
                this.capacity = (cap * 3) / 2 + 1;
            }
            return true;
        }
    }
}
