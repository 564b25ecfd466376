/*
 * Converts camera and bitmap frames into forms used for detection. A single-plane Image of format
 * 256 becomes a rotated Bitmap. A FrameData becomes a ByteBuffer holding a full Y plane followed
 * by interleaved V/U bytes. frameToNv21Buffer dispatches on the format code: bitmaps are converted
 * from RGB pixel by pixel, plane-based frames go through planesToNv21Buffer, and format 842094169
 * has its separate chroma planes reordered. planesToNv21Buffer bulk-copies when the two chroma
 * planes already overlap as V/U pairs; otherwise copyPlaneData walks each plane by its strides.
 */
package vision.frame;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.Build;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.analytics3.AppUtils;
import app.util.AppConfig;
import codec.StringCodec;
import common.MlKitException;
import input.FrameData;

@KeepForSdk
public final class ImageConverter {

    @KeepForSdk
    public static Bitmap imageToBitmap(Image image, int rotation) {
        // Any format other than 256 fails checkArgument and throws IllegalArgumentException.
        boolean isJpeg = image.getFormat() == 256;
        int code = AppConfig.getCodeA();
        Preconditions.checkArgument(isJpeg, AppConfig.xorTransform(3, code * 5 % code == 0 ? "" : AppUtils.decryptStringC(124, 54, "")));
        Image.Plane[] planes = image.getPlanes();
        // The encoded image must arrive in exactly one plane; a null or multi-plane array throws
        // instead.
        if (planes != null && planes.length == 1) {
            Image.Plane plane = planes[0];
            ByteBuffer buffer = plane.getBuffer();
            ((Buffer)buffer).rewind();
            // Rewinding first makes remaining cover the whole buffer from index zero, even if
            // earlier reads moved the position.
            int planeLimit = buffer.remaining();
            byte[] bytes = new byte[planeLimit];
            buffer.get(bytes);
            Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            int width = decoded.getWidth();
            int height = decoded.getHeight();
            Bitmap result;
            // Zero rotation makes a plain copy. Otherwise the matrix rotation is applied and
            // createBitmap sizes the output to the rotated bounds, so 90 or 270 swap width and
            // height.
            if (rotation == 0) {
                result = Bitmap.createBitmap(decoded, 0, 0, width, height);
            } else {
                Matrix matrix = new Matrix();
                matrix.postRotate((float)rotation);
                result = Bitmap.createBitmap(decoded, 0, 0, width, height, matrix, true);
            }
            return result;
        } else {
            int codeA = AppConfig.getCodeA();
            throw new IllegalArgumentException(AppConfig.xorTransform(5, codeA * 5 % codeA != 0 ? StringCodec.xorStringShifted(107, 56, "") : ""));
        }
    }

    @KeepForSdk
    public static ByteBuffer frameToNv21Buffer(FrameData frameData) throws MlKitException {
        int frameFormat = frameData.format;
        // Format 842094169 takes the final else branch, -1 the bitmap branch, 35 the planes
        // branch, and 17 the early return. Anything else throws MlKitException with code 13.
        if (frameFormat != 842094169) {
            if (frameFormat != -1) {
                if (frameFormat != 17) {
                    if (frameFormat != 35) {
                        int code = AppUtils.getFlagsL();
                        String message = AppUtils.decryptStringC(5, 121, code * 4 % code == 0 ? "" : AppConfig.xorTransform(76, ""));
                        throw new MlKitException(message, 13);
                    }

                    return planesToNv21Buffer((Image.Plane[])Preconditions.checkNotNull(frameData.getPlanes()), frameData.width, frameData.height);
                }

                return (ByteBuffer)Preconditions.checkNotNull(null);
            }

            Bitmap source = (Bitmap)Preconditions.checkNotNull(frameData.bitmap);
            Bitmap bitmap;
            // getPixels cannot read hardware bitmaps, so on API 26+ such bitmaps are first copied
            // to ARGB_8888.
            if (Build.VERSION.SDK_INT >= 26 && source.getConfig() == Bitmap.Config.HARDWARE) {
                bitmap = source.copy(Bitmap.Config.ARGB_8888, source.isMutable());
            } else {
                bitmap = source;
            }

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int pixelCount = width * height;
            int[] pixels = new int[pixelCount];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // The size is one Y byte per pixel plus two chroma bytes per 2x2 block, rounding odd
            // sides up; a 5x3 bitmap gives 15 + 2*2*3 = 27 bytes.
            ByteBuffer buffer = ByteBuffer.allocateDirect(pixelCount + (2 * (int)Math.ceil(height / 2.0)) * (int)Math.ceil(width / 2.0));
            int pixelIndex = 0;
            int yIndex = 0;
            int uvIndex = pixelCount;

            // RGB to YUV: full Y plane, then interleaved V/U samples for every 2x2 block
            for(int row = 0; row < height; ++row) {
                for(int column = 0; column < width; ++column) {
                    int pixel = pixels[pixelIndex];
                    int red = pixel >> 16 & 255;
                    int green = pixel >> 8 & 255;
                    int blue = pixel & 255;
                    // Integer BT.601 coefficients with rounding (+128 then >> 8), with Y offset by
                    // 16 and U and V by 128. Only the upper bound is clamped before the byte cast.
                    int u = (112 * blue + (-38 * red - 74 * green) + 128 >> 8) + 128;
                    int v = (-18 * blue + (112 * red - 94 * green) + 128 >> 8) + 128;
                    int y = (25 * blue + (red * 66 + 129 * green) + 128 >> 8) + 16;
                    buffer.put(yIndex, (byte)Math.min(255, y));
                    yIndex++;
                    // The test uses the running pixelIndex rather than column, so with width 4 it
                    // samples columns 0 and 2 of rows 0 and 2.
                    if (row % 2 == 0 && pixelIndex % 2 == 0) {
                        // V is written before U, giving V/U pairs after the Y plane.
                        buffer.put(uvIndex, (byte)Math.min(255, v));
                        buffer.put(uvIndex + 1, (byte)Math.min(255, u));
                        uvIndex += 2;
                    }

                    ++pixelIndex;
                }
            }

            return buffer;
        } else {
            ByteBuffer source = (ByteBuffer)Preconditions.checkNotNull(null);
            ((Buffer)source).rewind();
            int limit = source.limit();
            // The buffer is split into a Y plane of 4/6 and two chroma planes of 1/6 each; limit
            // 600 gives ySize 400 and chromaSize 100.
            int chromaSize = limit / 6;
            ByteBuffer nv21 = ByteBuffer.allocateDirect(limit);
            int ySize = chromaSize * 4;

            for(int index = 0; index < ySize; ++index) {
                nv21.put(index, source.get(index));
            }

            // Interleave the separate V and U planes into V/U pairs
            for(int index = 0; index < chromaSize * 2; ++index) {
                // Even indices read the first chroma plane and odd indices the second. Index 0
                // reads ySize, index 1 reads ySize + chromaSize, and index 2 reads ySize + 1.
                int planeStart = index % 2 * chromaSize + ySize;
                nv21.put(ySize + index, source.get(planeStart + index / 2));
            }

            return nv21;
        }
    }

    @KeepForSdk
    public static ByteBuffer planesToNv21Buffer(Image.Plane[] image, int frameWidth, int frameHeight) {
        // imageWidth holds width times height, and each chroma plane gets a quarter of it; 640x480
        // gives 307200 + 76800 + 76800 = 460800 bytes.
        int imageWidth = frameWidth * frameHeight;
        int planeOffset = imageWidth / 4;
        int outputNv21Size = planeOffset + planeOffset + imageWidth;

        byte[] nv21 = new byte[outputNv21Size];

        ByteBuffer buffer1 = image[1].getBuffer();
        ByteBuffer buffer2 = image[2].getBuffer();
        // buffer1Position holds plane 2's position and buffer2Limit holds plane 1's limit; both
        // are used to shift and then restore the views.
        int buffer1Position = buffer2.position();
        int buffer2Limit = buffer1.limit();

        ((Buffer)buffer2).position(buffer1Position + 1);
        ((Buffer)buffer1).limit(buffer2Limit - 1);
        int interleavedSize = (imageWidth + imageWidth) / 4;
        // The check passes only if plane 2, started one byte later, has interleavedSize - 2 bytes
        // and equals plane 1 without its last byte. That means the two planes hold the same bytes
        // offset by one, as when both view one interleaved chroma buffer.
        boolean isU3V2InterleaveReady =
                buffer2.remaining() == interleavedSize - 2 && buffer2.compareTo(buffer1) == 0;
        ((Buffer)buffer2).position(buffer1Position);
        ((Buffer)buffer1).limit(buffer2Limit);

        if (isU3V2InterleaveReady) {
            // The relative gets copy the Y plane whole, then one byte from plane 2 and
            // interleavedSize - 1 bytes from plane 1, forming V/U pairs. These reads advance the
            // planes' positions.
            image[0].getBuffer().get(nv21, 0, imageWidth);
            ByteBuffer uBuffer = image[1].getBuffer();
            image[2].getBuffer().get(nv21, imageWidth, 1);
            uBuffer.get(nv21, imageWidth + 1, interleavedSize - 1);
        } else {
            // Chroma planes are not interleaved; copy each one using its own strides.
            copyPlaneData(image[0], frameWidth, frameHeight, nv21, 0, 1);
            int i = imageWidth + 1;
            // Plane 1 fills the odd chroma slots from imageWidth + 1 and plane 2 the even slots
            // from imageWidth, with step 2 interleaving them.
            copyPlaneData(image[1], frameWidth, frameHeight, nv21, i, 2);
            copyPlaneData(image[2], frameWidth, frameHeight, nv21, imageWidth, 2);
        }

        return ByteBuffer.wrap(nv21);
    }

    public static final void copyPlaneData(Image.Plane plane, int width, int height, byte[] output, int offset, int step) {
        ByteBuffer buffer = plane.getBuffer();
        buffer.rewind();
        int limit = buffer.limit();
        // Row count is the buffer length divided by the row stride, rounded up, because the last
        // row may lack padding; limit 1000 with stride 256 gives 4 rows.
        int rows = (limit + plane.getRowStride() - 1) / plane.getRowStride();
        if (rows == 0) {
            return;
        }

        // Scale the column count by the plane's vertical subsampling.
        int columns = width / (height / rows);
        int rowStart = 0;

        for(int row = 0; row < rows; ++row) {
            int position = rowStart;

            for(int column = 0; column < columns; ++column) {
                // The absolute get reads by index, so the buffer's position is not changed.
                output[offset] = buffer.get(position);
                offset += step;
                position += plane.getPixelStride();
            }

            // Each row starts rowStride bytes after the previous one, skipping any padding beyond
            // the copied samples.
            rowStart += plane.getRowStride();
        }

    }
}
