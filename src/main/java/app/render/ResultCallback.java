package app.render;

import java.util.List;

/**
 * Takes the values that a rendering produced, or the code of the error that stopped it.
 */
public interface ResultCallback {
    void onResult(List<String> values);

    void onError(int error);
}
