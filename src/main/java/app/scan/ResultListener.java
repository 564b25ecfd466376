/*
 * Adds nothing to ScanListener and only gives this package its own listener type.
 */
package app.scan;

import listeners.ScanListener;

public interface ResultListener extends ScanListener {}
