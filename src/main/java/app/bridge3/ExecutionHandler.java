/*
 * Scan-progress step that tries to launch the session. It returns UNAVAILABLE's code when the
 * launcher is not ready and LAUNCHED's code otherwise. The step counts are fixed values.
 */
package app.bridge3;

import app.jalvolia.ConnectionEvents.ConnectionState;
import app.jalvolia.JalvoLiaFeature;
import app.jalvolia.Session;
import app.scanner.CardInfo;
import scanner.ScanProgress;
import java.util.ArrayList;

public final class ExecutionHandler implements ScanProgress {

    public ExecutionHandler(JalvoLiaFeature feature) {
        this.owner = feature;
    }

    public final JalvoLiaFeature owner;

    @Override
    public final int getTotalSteps() {
        return 578;
    }

    @Override
    public final int getCurrentStep() {
        return 4;
    }

    @Override
    public final int advance(CardInfo results, ArrayList<String> messages, ArrayList<Integer> candidates) {
        // The results, messages and candidates arguments are not read; only the launcher state
        // decides the outcome.
        Session session = owner.session;
        ConnectionState state;
        if (!session.launcher.isReady()) {
            state = ConnectionState.UNAVAILABLE;
        } else {
            try {
                session.launcher.launch();
            } catch (Exception e) {
                e.printStackTrace();
            }
            state = ConnectionState.LAUNCHED;
        }
        return state.code;
    }
}
