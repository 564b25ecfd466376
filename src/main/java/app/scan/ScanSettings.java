/*
 * A mutable holder for a scan callback, position and status, with a Pool taken from i3_2.e() when
 * it is built.
 */
package app.scan;

import com.google.android.gms.internal.clearcut.i3_2;

import app.badge.Pool;
import scanner.ScanCallback;

public final class ScanSettings { //NOSONAR
    public ScanCallback callback;
    public final Pool pool = i3_2.e();
    public int position;
    public int status;
}
