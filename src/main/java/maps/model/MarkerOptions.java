/*
 * A parcelable bundle of marker settings: position, title, snippet, icon wrapper, anchors, flags,
 * rotation, info-window anchor, alpha and z-index. The no-argument constructor leaves the field
 * initializer defaults in place. The annotated constructor receives every value in field-id order
 * and turns a raw icon binder back into a DuktapeBridgeRegistry. writeToParcel writes ids 2
 * through 15, so the field annotations, the constructor parameters and the writer must all use the
 * same id numbers.
 */
package maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.maps.model.LatLng;

import maps.dynamic.RemoteObject;

import app.script.DuktapeBridgeRegistry;

@SafeParcelable.Class(creator = "MarkerOptionsCreator")
@SafeParcelable.Reserved({1})
public final class MarkerOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new MarkerOptionsCreator();
    @SafeParcelable.Field(getter = "getAnchorU", id = 6)
    public float anchorU = 0.5f;
    @SafeParcelable.Field(getter = "getAnchorV", id = 7)
    public float anchorV = 1.0f;
    @SafeParcelable.Field(getter = "getAlpha", defaultValue = "1.0f", id = 14)
    public float alpha = 1.0f;
    @SafeParcelable.Field(getter = "isDraggable", id = 8)
    public boolean draggable;
    @SafeParcelable.Field(getter = "isFlat", id = 10)
    public boolean flat = false;
    @SafeParcelable.Field(getter = "getInfoWindowAnchorU", defaultValue = "0.5f", id = 12)
    public float infoWindowAnchorU = 0.5f;
    @SafeParcelable.Field(getter = "getInfoWindowAnchorV", id = 13)
    public float infoWindowAnchorV = 0.0f;
    @SafeParcelable.Field(getter = "getPosition", id = 2)
    public LatLng position;
    @SafeParcelable.Field(getter = "getRotation", id = 11)
    public float rotation = 0.0f;
    @SafeParcelable.Field(getter = "getSnippet", id = 4)
    public String snippet;
    @SafeParcelable.Field(getter = "getTitle", id = 3)
    public String title;
    @SafeParcelable.Field(getter = "getWrappedIconDescriptorImplBinder", id = 5, type = "android.os.IBinder")
    public DuktapeBridgeRegistry wrappedIconDescriptor;
    @SafeParcelable.Field(getter = "getZIndex", id = 15)
    public float zIndex;

    // All fields keep their initializer values: for example visible true, draggable false, alpha
    // 1.0 and a null position.
    public MarkerOptions() {
    }

    @SafeParcelable.Constructor
    public MarkerOptions(@SafeParcelable.Param(id = 2) LatLng position, @SafeParcelable.Param(id = 3) String title, @SafeParcelable.Param(id = 4) String snippet, @SafeParcelable.Param(id = 5) IBinder wrappedIconDescriptorImplBinder, @SafeParcelable.Param(id = 6) float anchorU, @SafeParcelable.Param(id = 7) float anchorV, @SafeParcelable.Param(id = 8) boolean draggable, @SafeParcelable.Param(id = 9) boolean visible, @SafeParcelable.Param(id = 10) boolean flat, @SafeParcelable.Param(id = 11) float rotation, @SafeParcelable.Param(id = 12) float infoWindowAnchorU, @SafeParcelable.Param(id = 13) float infoWindowAnchorV, @SafeParcelable.Param(id = 14) float alpha, @SafeParcelable.Param(id = 15) float zIndex) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        // A null binder leaves the icon null. Otherwise the binder is turned into a RemoteObject
        // interface and wrapped.
        this.wrappedIconDescriptor = wrappedIconDescriptorImplBinder == null ? null : new DuktapeBridgeRegistry(RemoteObject.Stub.asInterface(wrappedIconDescriptorImplBinder));
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.draggable = draggable;
        // The visible field's initializer runs before this body even though it is declared further
        // down, and this line then overwrites it.
        this.visible = visible;
        this.flat = flat;
        this.rotation = rotation;
        this.infoWindowAnchorU = infoWindowAnchorU;
        this.infoWindowAnchorV = infoWindowAnchorV;
        this.alpha = alpha;
        this.zIndex = zIndex;
    }

    // Java runs field initializers before any constructor body whatever their position in the
    // class, so this true default applies to the no-argument constructor too.
    @SafeParcelable.Field(getter = "isVisible", id = 9)
    public boolean visible = true;

    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNullIfNull false, a null position, title or snippet leaves its field out of
        // the stream.
        SafeParcelWriter.writeParcelable(parcel, 2, this.position, flags, false);
        SafeParcelWriter.writeString(parcel, 3, this.title, false);
        SafeParcelWriter.writeString(parcel, 4, this.snippet, false);
        DuktapeBridgeRegistry duktape = this.wrappedIconDescriptor;
        // This reverses the unwrapping done in the constructor: the wrapper's engine is cast to
        // RemoteObject and its binder is written, or the field is left out when there is no icon.
        SafeParcelWriter.writeIBinder(parcel, 5, duktape == null ? null : ((RemoteObject) duktape.engine).asBinder(), false);
        // Primitive fields 6 to 15 are written every time, so a reader always finds them.
        SafeParcelWriter.writeFloat(parcel, 6, this.anchorU);
        SafeParcelWriter.writeFloat(parcel, 7, this.anchorV);
        SafeParcelWriter.writeBoolean(parcel, 8, this.draggable);
        SafeParcelWriter.writeBoolean(parcel, 9, this.visible);
        SafeParcelWriter.writeBoolean(parcel, 10, this.flat);
        SafeParcelWriter.writeFloat(parcel, 11, this.rotation);
        SafeParcelWriter.writeFloat(parcel, 12, this.infoWindowAnchorU);
        SafeParcelWriter.writeFloat(parcel, 13, this.infoWindowAnchorV);
        SafeParcelWriter.writeFloat(parcel, 14, this.alpha);
        SafeParcelWriter.writeFloat(parcel, 15, this.zIndex);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
