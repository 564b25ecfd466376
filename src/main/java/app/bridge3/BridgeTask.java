package app.bridge3;

import java.util.ArrayList;
import java.util.List;

import scanner.ScanCallback;
import scanner.ScanSession;

/**
 * A handler of the face/liveness feature that the registry runs as a scan session. The listener
 * that the renderer hands over through setCallback is told either the lines gathered in target
 * (once the handler has started or has a result) or a state's code.
 */
public abstract class BridgeTask implements ScanSession {

    public ScanCallback listener;

    /** The lines handed to the listener; a handler keeps here the result list it was given. */
    public List<String> target = new ArrayList<>();

    @Override
    public void setCallback(ScanCallback callback) {
        listener = callback;
    }

    /** Adds a result's three values to target, in the order given, and hands the lines on. */
    public final void notifyResult(String first, String second, String third) {
        List<String> lines = target;
        lines.add(first);
        lines.add(second);
        lines.add(third);
        listener.onTextLines(lines);
    }
}
