package app.setup;

import android.content.Context;

/** Sets up a part of the program for a context; force sets it up again where it already is. */
public interface Initializer {
    void initialize(Context context, boolean force);
}
