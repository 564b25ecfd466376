package upload;

import androidx.fragment.app.d_2;
import androidx.lifecycle.n_2;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes the recognizers of a scan when the licence allows image upload: keeps them with the
 * activity whose scan they serve, so that their images can be sent on.
 */
public final class UploadingRecognizerProxy implements n_2 {

    public final d_2 activity;
    public final List<Object> recognizers = new ArrayList<>();

    public UploadingRecognizerProxy(d_2 activity) {
        this.activity = activity;
    }

    @Override
    public synchronized void a(Object recognizer) {
        if (recognizer != null && !recognizers.contains(recognizer)) {
            recognizers.add(recognizer);
        }
    }
}
