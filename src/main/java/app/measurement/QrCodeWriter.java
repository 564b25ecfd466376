/*
 * Encodes text into a two-dimensional symbol made of data regions and renders it as a BitMatrix.
 * encode validates its arguments, reads shape and size hints, prepares the content, picks a
 * SymbolInfo layout from its length, applies ErrorCorrection and places modules with
 * ModulePlacement; toBitMatrix then surrounds each region with border rows and columns, and
 * scaleMatrix enlarges and centers the result. The class also acts as a ValueSupplier3 whose get
 * reads a value through nb_2.b.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.mb_2;
import com.google.android.gms.internal.measurement.nb_2;

import java.util.Hashtable;
import java.util.List;

import app.barcode.BarcodeFormat;
import app.barcode.BarcodeWriter;
import app.barcode.Dimension;
import app.barcode.EncodeHint;
import app.common.BitMatrix;
import app.encoding.ByteMatrix;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.symbol.ErrorCorrection;
import app.symbol.ModulePlacement;
import app.symbol.SymbolInfo;
import app.symbol.SymbolShape;
import app.text.StringDecoder;

public final class QrCodeWriter implements ValueSupplier3, BarcodeWriter {
    public static final QrCodeWriter INSTANCE = new QrCodeWriter();

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Hashtable hints) {
        // Empty contents, any format other than QR_CODE, or a negative width or height each throw
        // IllegalArgumentException; zero sizes pass and yield the symbol's own size.
        if (contents.isEmpty()) {
            int seed = ResourceUtils.getSeedValue();
            throw new IllegalArgumentException(ResourceUtils.decryptString(5, (seed * 4) % seed == 0 ? "" :
                    com.google.android.gms.internal.measurement.c1.v(15, 109, "")));
        }
        if (format != BarcodeFormat.QR_CODE) {
            int seed = ResourceUtils.getSeedValue();
            throw new IllegalArgumentException(ResourceUtils.decryptString(1, (seed * 4) % seed != 0 ?
                    com.google.android.gms.internal.measurement.c1.v(43, 126, "") : "")
                    .concat(String.valueOf(format)));
        }
        if (width < 0 || height < 0) {
            int seed = ResourceUtils.getSeedValue();
            StringBuilder message = new StringBuilder(ResourceUtils.decryptString(6, (seed * 2) % seed == 0 ? "" :
                    StringDecoder.decodeWithSeed(6, "")));
            message.append(width);
            message.append('x');
            message.append(height);
            throw new IllegalArgumentException(message.toString());
        }
        // Without hints or a SHAPE hint, SymbolShape.DEFAULT is used; missing size hints are
        // passed on as null.
        SymbolShape shape = SymbolShape.DEFAULT;
        Dimension minSize = null;
        Dimension maxSize = null;
        if (hints != null) {
            SymbolShape requestedShape = (SymbolShape) hints.get(EncodeHint.SHAPE);
            if (requestedShape != null) {
                shape = requestedShape;
            }
            // A hint value of another type fails here with ClassCastException.
            minSize = (Dimension) hints.get(EncodeHint.MIN_SIZE);
            maxSize = (Dimension) hints.get(EncodeHint.MAX_SIZE);
        }
        String content = TextHelper.prepareContent(contents, shape, minSize, maxSize);
        // The layout is chosen from the prepared content's length, not the raw input's.
        SymbolInfo scheme = SymbolInfo.lookup(content.length(), shape, minSize, maxSize);
        String encoded = ErrorCorrection.encode(content, scheme);
        // ModulePlacement receives only the data area, regions across times region width by
        // regions down times region height, with no borders.
        ModulePlacement matrix = new ModulePlacement(encoded, scheme.horizontalRegions() * scheme.regionWidth,
                scheme.verticalRegions() * scheme.regionHeight);
        matrix.place();
        return toBitMatrix(matrix, scheme, width, height);
    }

    @Override
    public Object get() {
        List list = AppSettings.registeredSettings;
        return ((mb_2) nb_2.b.s()).P();
    }

    // Scales the symbol up by a whole factor and centers it when the requested size is large enough.
    public static BitMatrix scaleMatrix(int width, int height, ByteMatrix origin) {
        BitMatrix output;
        int origWidth = origin.width;
        int outputWidth = Math.max(width, origWidth);
        int origHeight = origin.height;
        int outputHeight = Math.max(height, origHeight);
        // Example: a 12x12 symbol into 100x80 gives quotients 8 and 6, so scale 6, paddingX
        // (100-72)/2 = 14 and paddingY (80-72)/2 = 4.
        int scaleFactor = Math.min(outputWidth / origWidth, outputHeight / origHeight);
        int paddingX = (outputWidth - (origWidth * scaleFactor)) / 2;
        int paddingY = (outputHeight - (origHeight * scaleFactor)) / 2;
        // If either requested side is smaller than the symbol, padding is dropped and the output
        // is the symbol's own size; scaleFactor is then already 1, since that side's quotient is
        // 1.
        if (height < origHeight || width < origWidth) {
            paddingX = 0;
            paddingY = 0;
            output = new BitMatrix(origWidth, origHeight);
        } else {
            output = new BitMatrix(width, height);
        }
        int[] outputArray = output.bits;
        int outputArrayLength = outputArray.length;
        for (int index = 0; index < outputArrayLength; index++) {
            outputArray[index] = 0;
        }
        for (int y = 0; y < origHeight; y++) {
            int origX = paddingX;
            for (int x = 0; x < origWidth; x++) {
                // Each dark module fills a scaleFactor square; origX steps per column and paddingY
                // per row, so paddingY serves as the running output row.
                if (origin.get(x, y) == 1) {
                    output.setRegion(origX, paddingY, scaleFactor, scaleFactor);
                }
                origX += scaleFactor;
            }
            paddingY += scaleFactor;
        }
        return output;
    }

    /**
     * Copies placed data into a matrix with borders around every region, then scales it. Height is
     * data rows plus two per vertical region, for example 2 regions of 8 rows give 16 + 4 = 20.
     */
    public static BitMatrix toBitMatrix(ModulePlacement source, SymbolInfo version, int width, int height) {
        int regionWidth = version.regionWidth;
        int matrixWidth = version.horizontalRegions() * regionWidth;
        int regionHeight = version.regionHeight;
        int matrixHeight = version.verticalRegions() * regionHeight;
        ByteMatrix output = new ByteMatrix(version.symbolWidth(),
                (version.verticalRegions() * regionHeight) + (version.verticalRegions() << 1));

        int outputY = 0;
        for (int y = 0; y < matrixHeight; y++) {
            int outputX;
            // Each region row opens with a top border row whose cells are set on even x.
            if (y % regionHeight == 0) {
                outputX = 0;
                for (int x = 0; x < version.symbolWidth(); x++) {
                    output.set(outputX++, outputY, x % 2 == 0);
                }
                outputY++;
            }
            outputX = 0;
            for (int x = 0; x < matrixWidth; x++) {
                // Every region's data starts with a set left-border cell.
                if (x % regionWidth == 0) {
                    output.set(outputX++, outputY, true);
                }
                // Data is read row-major from the placement bytes at columns * y + x, with 1
                // meaning a dark module.
                output.set(outputX++, outputY, ((byte[]) source.bits)[source.columns * y + x] == 1);
                if (x % regionWidth == regionWidth - 1) {
                    // Every region's data ends with a right-border cell set on even y.
                    output.set(outputX++, outputY, y % 2 == 0);
                }
            }
            outputY++;
            // After a region's last data row comes a bottom border row with every cell set.
            if (y % regionHeight == regionHeight - 1) {
                outputX = 0;
                for (int x = 0; x < version.symbolWidth(); x++) {
                    output.set(outputX++, outputY, true);
                }
                outputY++;
            }
        }
        return scaleMatrix(width, height, output);
    }
}
