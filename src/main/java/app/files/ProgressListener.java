package app.files;

import app.diagnostics.ErrorDetails;

public interface ProgressListener {
    public void onProgress(float progress);

    public void onResult(FileGroup result);

    public void onError(ErrorDetails error);
}
