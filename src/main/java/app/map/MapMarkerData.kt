package app.map

import android.graphics.Bitmap
import app.maptype.MapType
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

class MapMarkerData : Serializable {
    var origin: LatLng? = null
    var destination: LatLng? = null
    var mapType: String? = null
    var color: Int? = null
    var icon: Bitmap? = null
    var selectedIcon: Bitmap? = null
    var visible: Boolean = false

    // Unknown values fall back to the default map type
    fun applyMapType(type: String) {
        mapType = MapType.values().firstOrNull { it.value == type }?.value ?: MapType.DEFAULT.value
    }

}
