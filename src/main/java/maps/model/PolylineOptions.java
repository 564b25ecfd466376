/*
 * A parcelable set of polyline settings: points, width, color, z-index, flags, start and end caps,
 * joint type and an optional pattern. The no-argument constructor gives an empty point list and
 * the initializer defaults. The annotated constructor takes values in id order from 2 to 12 and
 * keeps the default caps when it is given null ones. writeToParcel writes the same ids, with each
 * cap, point and pattern item written by its own writeToParcel.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

@SafeParcelable.Class(creator = "PolylineOptionsCreator")
@SafeParcelable.Reserved({1})
public final class PolylineOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PolylineOptions> CREATOR = new ConfigCache();
    @SafeParcelable.Field(getter = "getColor", id = 4)
    public int color = -16777216;
    @SafeParcelable.Field(getter = "isClickable", id = 8)
    public boolean clickable;
    // Each instance gets its own DefaultCap, and neither constructor can leave a cap null.
    @SafeParcelable.Field(getter = "getEndCap", id = 10)
    public Cap endCap = new DefaultCap();
    @SafeParcelable.Field(getter = "isGeodesic", id = 7)
    public boolean geodesic;
    @SafeParcelable.Field(getter = "getJointType", id = 11)
    public int jointType = 0;
    // Null means there is no pattern. A null list is left out when written.
    @SafeParcelable.Field(getter = "getPattern", id = 12)
    public List<PatternItem> pattern = null;
    // Final, so the list itself can't be replaced after construction, though its contents can
    // change.
    @SafeParcelable.Field(getter = "getPoints", id = 2)
    public final List<LatLng> points;
    @SafeParcelable.Field(getter = "getStartCap", id = 9)
    public Cap startCap = new DefaultCap();
    @SafeParcelable.Field(getter = "isVisible", id = 6)
    public boolean visible = true;
    // With the no-argument constructor the width starts at 10.0f and the z-index at 0.0f.
    @SafeParcelable.Field(getter = "getWidth", id = 3)
    public float width = 10.0f;
    @SafeParcelable.Field(getter = "getZIndex", id = 5)
    public float zIndex = 0.0f;

    public PolylineOptions() {
        // An empty ArrayList, so points can be added at once.
        this.points = new ArrayList<>();
    }

    @SafeParcelable.Constructor
    public PolylineOptions(@SafeParcelable.Param(id = 2) ArrayList points, @SafeParcelable.Param(id = 3) float width, @SafeParcelable.Param(id = 4) int color, @SafeParcelable.Param(id = 5) float zIndex, @SafeParcelable.Param(id = 6) boolean visible, @SafeParcelable.Param(id = 7) boolean geodesic, @SafeParcelable.Param(id = 8) boolean clickable, @SafeParcelable.Param(id = 9) Cap startCap, @SafeParcelable.Param(id = 10) Cap endCap, @SafeParcelable.Param(id = 11) int jointType, @SafeParcelable.Param(id = 12) ArrayList pattern) {
        // The given list is stored as it is.
        this.points = points;
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        // A cap absent from the parcel arrives as null and leaves the DefaultCap in place, which
        // keeps startCap and endCap non-null.
        if (startCap != null) {
            this.startCap = startCap;
        }
        if (endCap != null) {
            this.endCap = endCap;
        }
        this.jointType = jointType;
        // Pattern may stay null, which matches the default.
        this.pattern = pattern;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // writeTypedList writes the list with each element's own writeToParcel, and a null list is
        // left out because writeNullIfNull is false.
        SafeParcelWriter.writeTypedList(parcel, 2, this.points, false);
        SafeParcelWriter.writeFloat(parcel, 3, this.width);
        SafeParcelWriter.writeInt(parcel, 4, this.color);
        SafeParcelWriter.writeFloat(parcel, 5, this.zIndex);
        SafeParcelWriter.writeBoolean(parcel, 6, this.visible);
        SafeParcelWriter.writeBoolean(parcel, 7, this.geodesic);
        SafeParcelWriter.writeBoolean(parcel, 8, this.clickable);
        // Caps are written as nested parcelables, each with its own SafeParcel header.
        SafeParcelWriter.writeParcelable(parcel, 9, this.startCap, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.endCap, flags, false);
        SafeParcelWriter.writeInt(parcel, 11, this.jointType);
        // Writes nothing when the pattern is null.
        SafeParcelWriter.writeTypedList(parcel, 12, this.pattern, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
