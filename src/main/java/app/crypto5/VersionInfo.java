package app.crypto5;

import com.google.zxing.FormatException;
import com.google.zxing.datamatrix.decoder.Version;
import java.util.ArrayList;
import java.util.List;

/** The layout of one Data Matrix symbol size: its size, its data regions and its codeword count. */
public final class VersionInfo {

    // Every symbol size, square and rectangular
    public static final VersionInfo[] VERSIONS;

    static {
        List<VersionInfo> found = new ArrayList<>();
        for (int rows = 8; rows <= 144; rows += 2) {
            for (int cols = 10; cols <= 144; cols += 2) {
                try {
                    found.add(new VersionInfo(Version.getVersionForDimensions(rows, cols)));
                } catch (FormatException e) {
                    // no symbol of this size
                }
            }
        }
        VERSIONS = found.toArray(new VersionInfo[0]);
    }

    public final Version version;
    public final int rows;
    public final int cols;
    public final int blockHeight;
    public final int blockWidth;
    public final int codewordCount;

    public VersionInfo(Version version) {
        this.version = version;
        this.rows = version.getSymbolSizeRows();
        this.cols = version.getSymbolSizeColumns();
        this.blockHeight = version.getDataRegionSizeRows();
        this.blockWidth = version.getDataRegionSizeColumns();
        this.codewordCount = version.getTotalCodewords();
    }
}
