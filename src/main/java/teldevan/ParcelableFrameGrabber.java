/*
 * Combines Parcelable with framegrabber.a_2 and adds no members of its own.
 */
package teldevan;

import android.os.Parcelable;

public interface ParcelableFrameGrabber extends Parcelable, com.microblink.blinkid.entities.recognizers.framegrabber.a_2 {
}
