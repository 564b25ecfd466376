package app.scan;

import app.callback.ScanListener;

public interface ResultListener extends ScanListener {}
