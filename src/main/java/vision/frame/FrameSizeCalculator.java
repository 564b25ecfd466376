/*
 * Estimates how many bytes a frame's pixel data occupies, choosing the rule by the frame's format
 * code. A bitmap frame reports its allocation size, and a plane-based frame reports the first
 * plane's limit times 3/2. Formats not listed give 0. One shared instance is created in the static
 * initializer.
 */
package vision.frame;

import android.media.Image;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;

import java.nio.ByteBuffer;

import app.analytics3.AppUtils;
import app.model8.TextHelper;
import input.FrameData;

@KeepForSdk
public final class FrameSizeCalculator {
    public static final FrameSizeCalculator INSTANCE;

    static {
        int seed = TextHelper.randomSeed();
        new GmsLogger(TextHelper.repeatTag(5, seed * 3 % seed == 0 ? "" : AppUtils.decryptStringC(67, 15, "")), "");
        INSTANCE = new FrameSizeCalculator();
    }

    @KeepForSdk
    public static int getFrameByteSize(FrameData frame) {
        int format = frame.format;
        ByteBuffer buffer;
        switch (format) {
            case -1:
                // Format -1 is the bitmap case, so the bitmap must be non-null here.
                return Preconditions.checkNotNull(frame.bitmap).getAllocationByteCount();
            case 17:
            case 842094169:
                buffer = (ByteBuffer)Preconditions.checkNotNull(null);
                return buffer.limit();
            case 35:
                Image.Plane[] planes = (Image.Plane[])Preconditions.checkNotNull(frame.getPlanes());
                buffer = planes[0].getBuffer();
                // The first plane counts as full-resolution luma, and chroma adds half as much
                // again, so a 1000-byte first plane gives 1500.
                return buffer.limit() * 3 / 2;
            default:
                return 0;
        }
    }
}
