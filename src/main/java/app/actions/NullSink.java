/*
 * Supplies one shared TimingStats whose record, start, stop and close do nothing, so callers can
 * time work without any effect. The constructor gets its name from sinkName.
 */
package app.actions;

import app.format.ResourceUtils;
import app.util.ScanHelper;
import l2.StringHelper;
import app.model3.StringCipher;
import app.analytics3.StringCodec;

public final class NullSink extends TimingStats {
    public static final NullSink INSTANCE;

    static {
        // This runs before INSTANCE is assigned. Only one branch of the ternary is evaluated: for
        // seed 3, 3*2 % 3 is 0, so the empty string is passed and padWith is skipped.
        int seed = StringCodec.getFlagsT();
        StringCodec.decode(4, seed * 2 % seed == 0 ? "" : StringHelper.padWith(100, 104, ""));
        INSTANCE = new NullSink();
    }

    public NullSink() {
        super(sinkName());
    }

    // Runs the decoding steps that precede the superclass call, in their original order.
    private static String sinkName() {
        int seed = StringCipher.seed();
        StringCipher.decryptStringA(14, 1, seed * 5 % seed != 0 ? StringCipher.decryptStringA(124, 73, "") : "");
        int phase = ResourceUtils.getPhase();
        // The value returned here becomes the name handed to the TimingStats constructor.
        return ResourceUtils.decode(1, phase * 2 % phase == 0 ? "" : ScanHelper.xorWithKey("", 15, 117));
    }

    @Override
    public final void record(long j) {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop(long j) {
    }
}
