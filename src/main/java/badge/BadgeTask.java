package badge;

import app.measurement.HuffmanDecoder;

/** Changes the badge state of the decoder's controller: kind 0 stops it, kind 1 starts it. */
public final class BadgeTask implements Runnable {
    public final HuffmanDecoder owner;
    public final int kind;

    public BadgeTask(HuffmanDecoder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BadgeState state = ((BadgeController) owner.payload).state;
        if (state == null) {
            return;
        }
        if (kind == 0) {
            state.onStop();
        } else {
            state.onStart();
        }
    }
}
