package events;

import android.os.Parcelable;

/**
 * Told of the events of a scan; handed to the scanning view, so it can be parcelled.
 */
public interface ScanEventCallback extends Parcelable {
}
