package flow;

import androidx.fragment.app.Fragment;

import outcome.ScanOutcome;

/**
 * The flow of a document scan between the scanning screen and the one that started it.
 */
public final class ScanFlow {

    private ScanFlow() {
    }

    /** The screen a scan runs in: it holds the scanning fragment and takes the final outcome. */
    public interface Host {
        Fragment getFragment();

        void onResult(ScanOutcome outcome);
    }
}
