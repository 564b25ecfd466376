package app.map

import android.graphics.Bitmap
import app.maptype.MapType
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

class MapMarkerData : Serializable {
    @JvmField var origin: LatLng? = null
    @JvmField var destination: LatLng? = null
    @JvmField var mapType: String? = null
    @JvmField var color: Int? = null
    @JvmField var icon: Bitmap? = null
    @JvmField var selectedIcon: Bitmap? = null
    @JvmField var visible: Boolean = false

    // Unknown values fall back to the default map type
    fun applyMapType(type: String) {
        mapType = MapType.values().firstOrNull { it.value == type }?.value ?: MapType.DEFAULT.value
    }

}
