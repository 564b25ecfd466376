/*
 * Extracts codeword bytes from a bit matrix made of data blocks, each framed by a one-module
 * border, and also serves as a Supplier that builds a CacheStore from three providers. The
 * BitMatrix constructor checks the size against VersionInfo.VERSIONS and copies the block
 * interiors into a packed matrix. It also allocates an empty mark matrix of the same size.
 * decodeBits then walks the packed matrix in diagonal sweeps and takes eight modules per byte
 * through readCorner or one of four special corner shapes. getBit records every module it reads in
 * the mark matrix, and the sweeps skip any start position that is already marked. The three fields
 * are shared by both roles, so an instance built from providers may only call get, and one built
 * from a BitMatrix may not.
 */
package app.data;

import android.content.Context;

import app.analytics3.AppUtils;
import errors.DecodeException;
import app.bitmatrix.BitMatrix;
import app.crypto5.VersionInfo;
import app.factory.Supplier;
import app.format.ResourceUtils;
import app.cache2.CacheStore;
import app.inject.Provider;

public final class MatrixDecoder implements Supplier {
    // When decoding these hold the packed matrix, the read-marks matrix and the layout;
    // when used as a factory they hold the context, name and version providers.
    public final Object bitMatrix;
    public final Object mirrorMatrix;
    public final Object layout;

    /**
     * No checks are made here; a wrong provider type only shows up later as a ClassCastException
     * inside get().
     */
    public MatrixDecoder(Object contextProvider, Object nameProvider, Object versionProvider) {
        bitMatrix = contextProvider;
        mirrorMatrix = nameProvider;
        layout = versionProvider;
    }

    /**
     * Accepts only an even height from 8 to 144 and an even width whose pair matches one
     * VersionInfo entry exactly; every other size ends in DecodeException.
     */
    public MatrixDecoder(BitMatrix source) throws DecodeException {
        int height = source.height;
        if (height >= 8 && height <= 144 && ((height & 1) == 0)) {
            int width = source.width;
            if ((width & 1) == 0) {
                VersionInfo info = null;
                // Linear search in which the first entry with matching rows and cols wins.
                for (VersionInfo candidate : VersionInfo.VERSIONS) {
                    if (candidate.rows == height && candidate.cols == width) {
                        info = candidate;
                        break;
                    }
                }
                if (info == null) {
                    throw DecodeException.create();
                }
                layout = info;

                int sourceRows = source.height;
                int layoutRows = info.rows;
                if (sourceRows != layoutRows) {
                    int seed = ResourceUtils.getSeed();
                    throw new IllegalArgumentException(ResourceUtils.decode(4,
                            seed * 5 % seed == 0 ? "" : AppUtils.decryptStringD(66, "")));
                }

                // Counts block rows and block columns, where integer division drops the border
                // modules; with rows 16, cols 48, blockHeight 14 and blockWidth 22 this gives 1
                // block row (16 = 14 + 2) and 2 block columns (48 = 2 × (22 + 2)).
                int dataRows = layoutRows / info.blockHeight;
                int dataCols = info.cols / info.blockWidth;
                // rowStep is used to step across columns and colStep to step down rows; each adds
                // the two border modules to the block size.
                int rowStep = info.blockWidth + 2;
                int colStep = info.blockHeight + 2;
                // The packed matrix places the blocks side by side with no borders, width first
                // and then height, matching the get(x, y) calls below.
                BitMatrix packed = new BitMatrix(dataCols * info.blockWidth, dataRows * info.blockHeight);
                for (int dataRow = 0; dataRow < dataRows; dataRow++) {
                    int packedRowBase = dataRow * info.blockHeight;
                    // Skips the top border row of each block, so with blockHeight 14 the second
                    // block row starts at source row 17 and packed row 14.
                    int sourceRowBase = 1 + dataRow * colStep;
                    for (int dataCol = 0; dataCol < dataCols; dataCol++) {
                        int packedColBase = dataCol * info.blockWidth;
                        int sourceColBase = 1 + dataCol * rowStep;
                        for (int r = 0; r < info.blockHeight; r++) {
                            int packedRow = packedRowBase + r;
                            int sourceRow = sourceRowBase + r;
                            for (int c = 0; c < info.blockWidth; c++) {
                                // Only set modules are copied, because the new packed matrix
                                // starts with every module clear.
                                if (source.get(sourceColBase + c, sourceRow)) {
                                    packed.set(packedColBase + c, packedRow);
                                }
                            }
                        }
                    }
                }
                bitMatrix = packed;
                // The mark matrix starts empty and is filled by getBit during decodeBits, so a
                // second decodeBits call on the same instance finds modules already marked.
                mirrorMatrix = new BitMatrix(packed.width, packed.height);
                return;
            }
        }
        throw DecodeException.create();
    }

    /**
     * Starting at row 4, column 0, zigzags through the packed matrix and collects one byte per
     * eight-module shape; it succeeds only when exactly codewordCount bytes are produced, and
     * otherwise throws DecodeException.
     */
    public final byte[] decodeBits() throws DecodeException {
        byte[] decoded = new byte[((VersionInfo) layout).codewordCount];
        int row = 4;
        int col = 0;
        // Each of the four corner shapes may be used at most once per decode, and these flags
        // enforce that.
        boolean done0 = false;
        boolean done1 = false;
        boolean done2 = false;
        boolean done3 = false;
        // total is the packed height and width is the packed width; the loop runs until the
        // position has passed both.
        int total = ((BitMatrix) bitMatrix).height;
        int width = ((BitMatrix) bitMatrix).width;
        int out = 0;
        do {
            int nextOut;
            boolean nextDone0;
            boolean nextDone1;
            boolean nextDone2;
            boolean nextDone3;
            // Corner shape one applies when the sweep reaches row total at column 0. It takes
            // three modules from the bottom-left and five from the top-right. After any corner
            // shape the position moves one diagonal step (row - 2, column + 2), as a normal sweep
            // step does.
            if (row == total && col == 0 && !done0) {
                nextOut = out + 1;
                int b0 = getBit(total - 1, 0, total, width) ? 1 : 0;
                // Bits are shifted in most significant first, so the first module read ends up as
                // bit 7 of the byte.
                int b = b0 << 1;
                if (getBit(total - 1, 1, total, width)) b |= 1;
                b <<= 1;
                if (getBit(total - 1, 2, total, width)) b |= 1;
                b <<= 1;
                if (getBit(0, width - 2, total, width)) b |= 1;
                b <<= 1;
                if (getBit(0, width - 1, total, width)) b |= 1;
                b <<= 1;
                if (getBit(1, width - 1, total, width)) b |= 1;
                b <<= 1;
                if (getBit(2, width - 1, total, width)) b |= 1;
                b <<= 1;
                if (getBit(3, width - 1, total, width)) b |= 1;
                decoded[out] = (byte) b;
                row -= 2;
                col += 2;
                nextDone0 = true;
                nextDone1 = done1;
                nextDone2 = done2;
                nextDone3 = done3;
            } else if (row == total - 2 && col == 0 && (width & 3) != 0 && !done1) {
                nextOut = out + 1;
                int b = getBit(total - 3, 0, total, width) ? 1 : 0;
                b <<= 1;
                if (getBit(total - 2, 0, total, width)) b |= 1;
                b <<= 1;
                if (getBit(total - 1, 0, total, width)) b |= 1;
                b <<= 1;
                if (getBit(0, width - 4, total, width)) b |= 1;
                b <<= 1;
                if (getBit(0, width - 3, total, width)) b |= 1;
                b <<= 1;
                if (getBit(0, width - 2, total, width)) b |= 1;
                b <<= 1;
                if (getBit(0, width - 1, total, width)) b |= 1;
                b <<= 1;
                if (getBit(1, width - 1, total, width)) b |= 1;
                decoded[out] = (byte) b;
                row -= 2;
                col += 2;
                nextDone0 = done0;
                nextDone1 = true;
                nextDone2 = done2;
                nextDone3 = done3;
            } else if (row == total + 4 && col == 2 && (width & 7) == 0 && !done2) {
                nextOut = out + 1;
                int b0 = getBit(total - 1, 0, total, width) ? 1 : 0;
                int b = b0 << 1;
                if (getBit(total - 1, width - 1, total, width)) b |= 1;
                b <<= 1;
                if (getBit(0, width - 3, total, width)) b |= 1;
                b <<= 1;
                if (getBit(0, width - 2, total, width)) b |= 1;
                b <<= 1;
                if (getBit(0, width - 1, total, width)) b |= 1;
                b <<= 1;
                if (getBit(1, width - 3, total, width)) b |= 1;
                b <<= 1;
                if (getBit(1, width - 2, total, width)) b |= 1;
                b <<= 1;
                if (getBit(1, width - 1, total, width)) b |= 1;
                decoded[out] = (byte) b;
                row -= 2;
                col += 2;
                nextDone0 = done0;
                nextDone1 = done1;
                nextDone2 = true;
                nextDone3 = done3;
            } else if (row == total - 2 && col == 0 && (width & 7) == 4 && !done3) {
                nextOut = out + 1;
                int b0 = getBit(total - 3, 0, total, width) ? 1 : 0;
                int b = b0 << 1;
                if (getBit(total - 2, 0, total, width)) b |= 1;
                b <<= 1;
                if (getBit(total - 1, 0, total, width)) b |= 1;
                b <<= 1;
                if (getBit(0, width - 2, total, width)) b |= 1;
                b <<= 1;
                if (getBit(0, width - 1, total, width)) b |= 1;
                b <<= 1;
                if (getBit(1, width - 1, total, width)) b |= 1;
                b <<= 1;
                if (getBit(2, width - 1, total, width)) b |= 1;
                b <<= 1;
                if (getBit(3, width - 1, total, width)) b |= 1;
                decoded[out] = (byte) b;
                row -= 2;
                col += 2;
                nextDone0 = done0;
                nextDone1 = done1;
                nextDone2 = done2;
                nextDone3 = true;
            } else {
                // Normal case: sweeps up and to the right, reading a byte at each in-range,
                // unmarked position until it leaves the top or right edge.
                do {
                    if (row < total && col >= 0 && !((BitMatrix) mirrorMatrix).get(col, row)) {
                        decoded[out++] = (byte) readCorner(row, col, total, width);
                    }
                    row -= 2;
                    col += 2;
                } while (row >= 0 && col < width);
                // Moves the start one row down and three columns right, then sweeps back down and
                // to the left.
                row++;
                col += 3;
                do {
                    if (row >= 0 && col < width && !((BitMatrix) mirrorMatrix).get(col, row)) {
                        decoded[out++] = (byte) readCorner(row, col, total, width);
                    }
                    row += 2;
                    col -= 2;
                } while (row < total && col >= 0);
                // Sets up the next up-right sweep three rows down and one column right.
                row += 3;
                col++;
                nextDone0 = done0;
                nextDone1 = done1;
                nextDone2 = done2;
                nextDone3 = done3;
                // out was already advanced inside the sweeps, so it is carried over unchanged.
                nextOut = out;
            }
            out = nextOut;
            done0 = nextDone0;
            done1 = nextDone1;
            done2 = nextDone2;
            done3 = nextDone3;
        } while (row < total || col < width);

        if (out == ((VersionInfo) layout).codewordCount) {
            return decoded;
        }
        throw DecodeException.create();

    }

    /**
     * Reads one module after wrapping negative coordinates around the edges, and marks that module
     * as read as a side effect. A negative row wraps to the bottom and shifts the column by 4 -
     * ((total + 4) & 7); with total 10 the shift is 4 - 6 = -2, so (-1, 5) becomes (9, 3). A
     * negative column wraps to the right edge and adjusts the row in the same way using width.
     */
    public final boolean getBit(int row, int col, int total, int width) {
        if (row < 0) {
            row += total;
            col += 4 - ((total + 4) & 7);
        }
        if (col < 0) {
            col += width;
            row += 4 - ((width + 4) & 7);
        }
        ((BitMatrix) mirrorMatrix).set(col, row);
        return ((BitMatrix) bitMatrix).get(col, row);
    }

    /**
     * Reads the eight-module shape whose bottom-right module is (row, col): two modules from row -
     * 2, three from row - 1 and three from row. (row - 2, col - 2) becomes bit 7 and (row, col)
     * becomes bit 0, and modules off the top or left edge are wrapped by getBit.
     */
    public final int readCorner(int row, int col, int total, int width) {
        int bits = 0;
        bits <<= 1;
        if (getBit(row - 2, col - 2, total, width)) bits |= 1;
        bits <<= 1;
        if (getBit(row - 2, col - 1, total, width)) bits |= 1;
        bits <<= 1;
        if (getBit(row - 1, col - 2, total, width)) bits |= 1;
        bits <<= 1;
        if (getBit(row - 1, col - 1, total, width)) bits |= 1;
        bits <<= 1;
        if (getBit(row - 1, col, total, width)) bits |= 1;
        bits <<= 1;
        if (getBit(row, col - 2, total, width)) bits |= 1;
        bits <<= 1;
        if (getBit(row, col - 1, total, width)) bits |= 1;
        bits <<= 1;
        if (getBit(row, col, total, width)) bits |= 1;
        return bits;
    }

    /**
     * Unwraps the providers in the order context, name, version and builds a new CacheStore on
     * each call; the version provider must yield an Integer, and a null value fails on unboxing.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((Provider) bitMatrix).get();
        String name = (String) ((Provider) mirrorMatrix).get();
        int version = (Integer) ((Provider) layout).get();
        return new CacheStore(context, name, version);
    }
}
