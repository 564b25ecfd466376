/*
 * Builds a map component from its configuration and places markers, routes and a centre pin on a
 * map wrapper, then reacts to marker taps and named callbacks. The constructor picks either
 * GoogleMapWrapper or EmptyMapWrapper once, and every later call goes through that mapView.
 * initialize runs applyConfiguration; when useNativeMap is false it also runs applyMapSettings,
 * which adds markers, then routes, then the centre marker, in that order. canHandle later rebuilds
 * all or part of that content. Taps flow through onMarkerClick, which can select a cursor row and
 * run a command on the UI thread.
 */
package app.map2

import android.content.pm.PackageManager
import android.graphics.Color
import android.os.AsyncTask
import android.view.View
import androidx.datastore.preferences.protobuf.j1_2
import app.analytics3.AppUtils
import app.config.ConfigRunner
import app.config.ServiceRegistry
import app.config2.AppController
import app.expression.ExpressionParser
import app.format.AttributeResolver
import app.format.ResourceUtils
import app.map.MapMarkerData
import app.map.Place
import app.mapcallbacks.MapHost
import app.mapenums.MapAction
import app.mapconfig.MapType
import app.model8.TextHelper
import app.session.InterfaceSession
import app.strings.StringHelper
import app.tasks.Owner
import app.translation.TranslationCursor
import app.ui6.ComponentPresenter
import app.util.ScanHelper
import app.util2.ScreenUtils2
import com.google.android.gms.internal.measurement.c1
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import net.dorlevan.VTCommonActivity
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTMap

class VTMapController(activity: VTCommonActivity) : ComponentPresenter(), MapHost {

    companion object {
        /**
         * Shared by all instances and set by the first constructor that finds either value not yet
         * positive. Every icon bitmap loaded here (markers, the centre pin, route icons) is scaled
         * to this size.
         */
        @JvmField
        var markerWidth = -1

        @JvmField
        var markerHeight = -1

        /**
         * Turns text into a LatLng, or returns null when it cannot. The text must split into
         * exactly two parts, and each part must parse as a number.
         */
        @JvmStatic
        fun parseLatLng(latLngText: String?): LatLng? {
            // Null or empty input yields null before any parsing is tried.
            if (latLngText == null || latLngText.equals("", ignoreCase = false)) {
                return null
            }
            val parts = latLngText.replace("", "").replace("", "").split("".toRegex()).dropLastWhile { it.isEmpty() }
            // Any count other than two parts, such as a single number or three values, is rejected
            // with null.
            if (parts.size != 2) {
                return null
            }
            // Each part is parsed as Float and then widened to Double, so only about seven
            // significant digits survive. A NumberFormatException from either part makes the whole
            // call return null, so callers only need a null check.
            return try {
                val lat = parts[0].toFloat().toDouble()
                val lng = parts[1].toFloat().toDouble()
                LatLng(lat, lng)
            } catch (e: NumberFormatException) {
                ScanHelper.xorTransform(3, ScanHelper.getCodeA().let { if (it * 5 % it == 0) "" else ScanHelper.xorWithKey("", 40, 115) })
                ScanHelper.xorTransform(2, ScanHelper.getCodeA().let { if (it * 5 % it == 0) "" else ResourceUtils.decode(85, "") })
                null
            }
        }
    }

    /**
     * Resolved in applyConfiguration. saveLastPosition passes it to dispatchCallback as the
     * callback to fire after a position is stored.
     */
    @JvmField
    var mapKey: String? = null

    /**
     * Holds the integer attribute read in applyConfiguration, or null when that value is not an
     * integer. saveLastPosition does nothing while this is null.
     */
    @JvmField
    var mapId: Int? = null

    /**
     * Fixed at construction from the engine name. It decides both the wrapper type and whether
     * initialize applies map settings.
     */
    @JvmField
    val useNativeMap: Boolean

    /**
     * The only map surface this controller talks to. It is created once in init, and getView,
     * releaseBehavior and every marker, route and settings call go through it.
     */
    @JvmField
    val mapView: MapView

    override fun isRootView(): Boolean {
        return true
    }

    override fun getView(): View {
        return mapView.getView()
    }

    /**
     * Runs the superclass release first, then calls update on the wrapper.
     */
    override fun releaseBehavior() {
        super.releaseBehavior()
        if (mapView != null) {
            mapView.update()
        }
    }

    init {
        // Size example: a longer screen side of 1920 px gives 1920 × 0.07 = 134.4, which truncates
        // to 134. Width and height are both set to that value, so markers are square.
        if (markerHeight <= 0 || markerWidth <= 0) {
            markerHeight = (ScreenUtils2.getLongerSidePx(activity) * 0.07f).toInt()
            markerWidth = markerHeight
        }
        // The activity is stored before the wrapper is built, because the wrapper receives this
        // controller. MarkerInfoWindowAdapter later reads activity!!.layoutInflater.
        this.activity = activity
        val packageManager: PackageManager = activity.packageManager
        // The result of this system-feature check is passed to GoogleMapWrapper as a flag.
        // EmptyMapWrapper does not take it.
        val featureMissing = !packageManager.hasSystemFeature(ScanHelper.xorWithKey(ScanHelper.getCodeC().let { if (it * 5 % it == 0) "" else ScanHelper.xorTransform(18, "") }, 119, 4))
        val engineName = ServiceRegistry.getEngine().getName()
        // The comparison ignores case. Any engine name other than the one compared against gives
        // true, and so a GoogleMapWrapper.
        useNativeMap = !engineName.equals(ScanHelper.xorWithKey(ScanHelper.getCodeC().let { if (it * 5 % it != 0) ScanHelper.xorWithKey("", 30, 52) else "" }, 118, 1), ignoreCase = true)
        mapView = if (useNativeMap) GoogleMapWrapper(this, featureMissing) else EmptyMapWrapper()
    }

    /**
     * The superclass initialize must run first so that scope, parent and component are available
     * to the steps that follow.
     */
    override fun initialize(scopeModel: InterfaceSession?) {
        super.initialize(scopeModel)
        applyConfiguration()
        // Only when useNativeMap is false are the map type, zoom, markers, routes, centre and info
        // window adapter applied from here.
        if (!useNativeMap) {
            applyMapSettings()
            mapView.setInfoWindowAdapter(MarkerInfoWindowAdapter(activity!!.layoutInflater))
        }
    }

    /**
     * Throws a NullPointerException if parent, its component or this component is null, so call it
     * only after the component tree is attached. canHandle calls it again on a full rebuild, so it
     * must stay repeatable.
     */
    fun applyConfiguration() {
        val parentComponent = parent!!.component!!
        // Copies one attribute from the parent component onto this component. The copy happens
        // only when the parent has a non-null value.
        val parentId = parentComponent.getAttribute(ScanHelper.xorWithKey(ScanHelper.getCodeC().let { if (it * 3 % it != 0) AppUtils.decryptStringD(28, "") else "" }, 45, 2))
        parentId?.let { component!!.putAttribute(ScanHelper.xorWithKey(ScanHelper.getCodeC().let { key -> if (key * 4 % key == 0) "" else AppUtils.decryptStringC(81, 124, "") }, 99, 6), it) }
        // The layout aspects are applied one after another from the component's attributes, in
        // this order.
        applyInnerAlignment()
        applyVerticalAlignment()
        applyWidth()
        applyHeight()
        applyGravity()
        applyTransform()
        applyVisibility()
        applyPadding()
        mapKey = resolveAttribute(TextHelper.decode(3, TextHelper.getKey().let { if (it * 2 % it == 0) "" else ScanHelper.xorTransform(40, "") }))
        try {
            // A value that is not an integer leaves mapId null instead of failing initialization.
            val idAttr = getIntegerAttribute(ScanHelper.xorWithKey(ScanHelper.getCodeC().let { if (it * 4 % it != 0) AppUtils.decryptStringD(101, "") else "" }, 30, 1))
            mapId = idAttr
        } catch (e: NumberFormatException) {
            mapId = null
        }
    }

    /**
     * Requires the component to be a ConfigurationVisualComponentVTMap, otherwise the cast throws
     * ClassCastException. It applies map type, zoom animation and zoom, then adds all overlays. It
     * does not clear earlier overlays, so callers that repeat it clear first, as canHandle does.
     */
    fun applyMapSettings() {
        val mapElement = component as ConfigurationVisualComponentVTMap
        val typeValue = AttributeResolver.resolve(scope, mapElement.getAttribute(StringHelper.decode(4, 8, StringHelper.getKey().let { if (it * 5 % it != 0) c1.v(57, 54, "") else "" })), null)
        var mapType: MapType? = null
        // Looks for a MapType whose name equals the resolved value uppercased with Locale.ROOT.
        // For example, "normal" becomes "NORMAL" and matches MapType.NORMAL. The match ends at the
        // first equal name.
        val mapTypes = MapType.values()
        val size = mapTypes.size
        var i = 0
        while (true) {
            if (i >= size) {
                break
            } else if (mapTypes[i].name == typeValue.uppercase(Locale.ROOT)) {
                mapType = mapTypes[i]
                break
            } else {
                i++
            }
        }
        // An unmatched value gives MapType.NORMAL.
        if (mapType == null) {
            mapType = MapType.NORMAL
        }
        mapView.setMapType(mapType)
        val animateValue = resolveAttribute(StringHelper.decode(5, 103, StringHelper.getKey().let { if (it * 4 % it != 0) ScanHelper.xorTransform(67, "") else "" }))
        // Zoom animation is on when the attribute is absent. When the attribute is present,
        // animation is on only if the value differs from the one compared against, and that
        // comparison is case-sensitive.
        var animated = false
        if (animateValue != null) {
            if (!animateValue.equals(StringHelper.decode(4, 113, StringHelper.getKey().let { if (it * 3 % it != 0) app.actions.AppUtils.xorStringShifted(118, 34, "") else "" }))) {
                animated = true
            }
        } else {
            animated = true
        }
        mapView.setAnimateZoom(animated)
        // The resolved zoom must parse as a float. On a NumberFormatException, setZoom is skipped
        // and the wrapper keeps whatever zoom it already had.
        try {
            val zoomValue = AttributeResolver.resolve(scope, mapElement.getAttribute(StringHelper.decode(2, 54, StringHelper.getKey().let { if (it * 2 % it == 0) "" else StringHelper.decode(77, 81, "") })), null)
            mapView.setZoom(zoomValue.toFloat())
        } catch (e: NumberFormatException) {
            StringHelper.decode(5, 110, StringHelper.getKey().let { if (it * 5 % it != 0) app.model3.TextHelper.decodeShifted(117, 45, "") else "" })
            StringHelper.decode(1, 108, StringHelper.getKey().let { if (it * 5 % it == 0) "" else ScanHelper.xorWithKey("", 2, 73) })
        }
        // Markers come first, then routes, then the centre marker, so the centre pin is the last
        // overlay added.
        addMarkers()
        addRoutes()
        applyMapCenter()
    }

    /**
     * Centres the map and pins a marker only when the resolved centre text parses through
     * parseLatLng. Otherwise neither the camera nor the overlays change.
     */
    fun applyMapCenter() {
        val mapElement = component as ConfigurationVisualComponentVTMap
        val centerValue = AttributeResolver.resolve(scope, mapElement.getAttribute(ScanHelper.xorWithKey(ScanHelper.getCodeC().let { if (it * 4 % it == 0) "" else c1.v(76, 115, "") }, 85, 1)), null)
        val iconValue = AttributeResolver.resolve(scope, mapElement.getAttribute(ScanHelper.xorWithKey(ScanHelper.getCodeC().let { if (it * 4 % it != 0) ResourceUtils.decode(83, "") else "" }, 117, 5)), null)
        val centerLatLng = parseLatLng(centerValue)
        if (centerLatLng != null) {
            mapView.setMapCenter(centerLatLng)
            // The centre pin is built with Place(true) and carries only its position and icon. It
            // has no category or code, so tapping it neither selects a row nor runs a command.
            val marker = Place(true)
            marker.latitude = centerLatLng.latitude
            marker.longitude = centerLatLng.longitude
            marker.icon = AppController.getInstance().getHelper().loadBitmap(iconValue, markerWidth, markerHeight, true)
            mapView.addMarker(marker)
        }
    }

    /**
     * Each marker element follows one of two paths chosen by its mode attribute: one marker per
     * cursor row, or a single marker resolved without a cursor. Elements whose coordinates do not
     * parse are skipped silently.
     */
    fun addMarkers() {
        val mapElement = component as ConfigurationVisualComponentVTMap
        for (marker in mapElement.getMarkerElements()) {
            val modeValue: String? = marker.getAttribute(StringHelper.decode(6, 72, StringHelper.getKey().let { if (it * 5 % it != 0) app.actions.AppUtils.xorStringShifted(69, 45, "") else "" }))
            val mapView = mapView

            // The comparison ignores case, and a null mode always takes the single-marker path.
            if (modeValue != null && modeValue.equals("", ignoreCase = true)) {
                // One marker per cursor row; the row index is kept on the marker
                var visibleFlag: String? = null
                val filterValue = marker.getAttribute(StringHelper.decode(5, 58, StringHelper.getKey().let { if (it * 2 % it == 0) "" else TextHelper.decode(100, "") }))
                // The cursor is built over the element's filter value, and that same value becomes
                // each marker's category. The index is set to -1 before the moveNext loop begins.
                val cursor = TranslationCursor(filterValue, scope)
                cursor.index = -1
                // Counts every row the cursor visits, including hidden rows and rows whose
                // coordinates fail to parse. A marker's rank therefore equals its row position: if
                // row 0 is hidden and row 1 is shown, that marker gets rank 1.
                var rowIndex = 0
                while (cursor.moveNext()) {
                    visibleFlag = marker.getAttribute(StringHelper.decode(4, 108, StringHelper.getKey().let { if (it * 2 % it != 0) ResourceUtils.decode(88, "") else "" }))
                    // A missing or empty condition means visible. Otherwise the condition is
                    // resolved against the current cursor row and then evaluated.
                    val visible = visibleFlag == null || visibleFlag.equals("", ignoreCase = false) || ExpressionParser.evaluateCondition(AttributeResolver.resolve(scope, visibleFlag, cursor))
                    // Hidden rows skip all resolution but still advance rowIndex, so later ranks
                    // stay aligned with cursor rows.
                    if (!visible) {
                        rowIndex += 1
                    } else {
                        val visibleText = marker.getAttribute(StringHelper.decode(3, 60, StringHelper.getKey().let { if (it * 3 % it == 0) "" else TextHelper.decode(124, "") }))
                        // Here enabled is null when its attribute is missing or empty. The
                        // single-marker path below uses false for that case.
                        val visibleValue = if (visibleText == null || visibleText.equals("", ignoreCase = false)) null else ExpressionParser.evaluateCondition(AttributeResolver.resolve(scope, visibleText, cursor))
                        val latLngValue = AttributeResolver.resolve(scope, marker.getAttribute(StringHelper.decode(4, 79, StringHelper.getKey().let { if (it * 3 % it != 0) ScanHelper.xorWithKey("", 37, 5) else "" })), cursor)
                        val titleValue = AttributeResolver.resolve(scope, marker.getAttribute(StringHelper.decode(4, 87, StringHelper.getKey().let { if (it * 5 % it == 0) "" else ScanHelper.xorTransform(70, "") })), cursor)
                        val subtitleValue = AttributeResolver.resolve(scope, marker.getAttribute(StringHelper.decode(2, 123, StringHelper.getKey().let { if (it * 3 % it == 0) "" else AppUtils.decryptStringD(70, "") })), cursor)
                        val minCount = app.model3.TextHelper.parseColor(AttributeResolver.resolve(scope, marker.getAttribute(StringHelper.decode(3, 25, StringHelper.getKey().let { if (it * 2 % it != 0) app.model3.TextHelper.decodeShifted(52, 91, "") else "" })), cursor))
                        val maxCount = app.model3.TextHelper.parseColor(AttributeResolver.resolve(scope, marker.getAttribute(StringHelper.decode(2, 50, StringHelper.getKey().let { if (it * 4 % it != 0) ScanHelper.xorWithKey("", 11, 112) else "" })), cursor))
                        val iconValue = AttributeResolver.resolve(scope, marker.getAttribute(StringHelper.decode(3, 42, StringHelper.getKey().let { if (it * 4 % it == 0) "" else ScanHelper.xorWithKey("", 21, 16) })), cursor)
                        val codeValue = AttributeResolver.resolve(scope, marker.getAttribute(StringHelper.decode(1, 29, StringHelper.getKey().let { if (it * 2 % it != 0) AppUtils.decryptStringD(101, "") else "" })), cursor)
                        val flaggedValue = AttributeResolver.resolve(scope, marker.getAttribute(StringHelper.decode(4, 38, StringHelper.getKey().let { if (it * 5 % it != 0) ScanHelper.xorWithKey("", 65, 42) else "" })), cursor)
                        // The two values are parsed as colours. An unparsable or missing value
                        // gives gray and white respectively.
                        val minCountValue = minCount ?: Color.GRAY
                        val maxCountValue = maxCount ?: Color.WHITE
                        val iconBitmap = AppController.getInstance().getHelper().loadBitmap(iconValue, markerWidth, markerHeight, true)
                        // The icon bitmap is loaded before the coordinate check, so it is loaded
                        // even for rows that end up dropped.
                        val latLng = parseLatLng(latLngValue)
                        if (latLng != null) {
                            val placeMarker = Place()
                            placeMarker.latitude = latLng.latitude
                            placeMarker.longitude = latLng.longitude
                            placeMarker.title = titleValue
                            placeMarker.icon = iconBitmap
                            placeMarker.subtitle = subtitleValue
                            placeMarker.minCount = minCountValue
                            placeMarker.maxCount = maxCountValue
                            placeMarker.category = filterValue
                            // onMarkerClick uses category and rank together to select this cursor
                            // row again.
                            placeMarker.rank = rowIndex
                            placeMarker.code = codeValue
                            placeMarker.enabled = visibleValue
                            placeMarker.setFlagged(flaggedValue)
                            mapView.addMarker(placeMarker)
                        }
                        rowIndex++
                    }
                }
            } else {
                // Single marker without a cursor
                val visible = marker.getAttribute(StringHelper.decode(2, 67, StringHelper.getKey().let { if (it * 2 % it == 0) "" else AppUtils.decryptStringD(61, "") }))
                // Same visibility rule as the cursor path, but conditions are resolved with a null
                // cursor.
                val visibleFlag = visible == null || visible.equals("", ignoreCase = false) || ExpressionParser.evaluateCondition(AttributeResolver.resolve(scope, visible, null))
                val visibleText2 = marker.getAttribute(StringHelper.decode(3, 117, StringHelper.getKey().let { if (it * 5 % it == 0) "" else AppUtils.decryptStringC(52, 104, "") }))
                // A missing or empty value gives false here, so single markers always carry a
                // Boolean in enabled.
                val visibleValue2 = if (visibleText2 == null || visibleText2.equals("", ignoreCase = false)) false else ExpressionParser.evaluateCondition(AttributeResolver.resolve(scope, visibleText2, null))
                if (visibleFlag) {
                    val latLngValue = AttributeResolver.resolve(scope, marker.getAttribute(StringHelper.decode(4, 31, StringHelper.getKey().let { if (it * 2 % it == 0) "" else AppUtils.decryptStringC(56, 20, "") })), null)
                    val titleValue = AttributeResolver.resolve(scope, marker.getAttribute(StringHelper.decode(5, 91, StringHelper.getKey().let { if (it * 2 % it == 0) "" else ResourceUtils.decode(22, "") })), null)
                    val subtitleValue = AttributeResolver.resolve(scope, marker.getAttribute(StringHelper.decode(4, 65, StringHelper.getKey().let { if (it * 2 % it != 0) app.model3.TextHelper.decodeShifted(16, 126, "") else "" })), null)
                    val minCount = app.model3.TextHelper.parseColor(AttributeResolver.resolve(scope, marker.getAttribute(StringHelper.decode(3, 54, StringHelper.getKey().let { if (it * 3 % it != 0) AppUtils.decryptStringC(21, 112, "") else "" })), null))
                    val maxCount = app.model3.TextHelper.parseColor(AttributeResolver.resolve(scope, marker.getAttribute(StringHelper.decode(3, 22, StringHelper.getKey().let { if (it * 4 % it != 0) TextHelper.decode(56, "") else "" })), null))
                    val iconValue = AttributeResolver.resolve(scope, marker.getAttribute(StringHelper.decode(5, 119, StringHelper.getKey().let { if (it * 5 % it == 0) "" else app.actions.AppUtils.xorStringShifted(89, 69, "") })), null)
                    val codeValue = AttributeResolver.resolve(scope, marker.getAttribute(StringHelper.decode(5, 42, StringHelper.getKey().let { if (it * 3 % it == 0) "" else ScanHelper.xorWithKey("", 73, 22) })), null)
                    val flaggedValue = AttributeResolver.resolve(scope, marker.getAttribute(StringHelper.decode(3, 2, StringHelper.getKey().let { if (it * 2 % it != 0) AppUtils.decryptStringD(126, "") else "" })), null)
                    val minCountValue = minCount ?: Color.GRAY
                    val maxCountValue = maxCount ?: Color.WHITE
                    val iconBitmap = AppController.getInstance().getHelper().loadBitmap(iconValue, markerWidth, markerHeight, true)
                    val latLng = parseLatLng(latLngValue)
                    if (latLng != null) {
                        val placeMarker = Place()
                        placeMarker.latitude = latLng.latitude
                        placeMarker.longitude = latLng.longitude
                        placeMarker.title = titleValue
                        placeMarker.icon = iconBitmap
                        placeMarker.subtitle = subtitleValue
                        placeMarker.minCount = minCountValue
                        placeMarker.maxCount = maxCountValue
                        // An empty category and rank -1 make onMarkerClick skip row selection for
                        // single markers.
                        placeMarker.category = ""
                        placeMarker.rank = -1
                        placeMarker.code = codeValue
                        placeMarker.enabled = visibleValue2
                        placeMarker.setFlagged(flaggedValue)
                        mapView.addMarker(placeMarker)
                    }
                }
            }
        }
    }

    /**
     * Mirrors addMarkers for route elements: either one route per cursor row or one route without
     * a cursor. A route is sent to the wrapper only when both its start and end coordinates parse.
     * pathKey is computed once and passed to every showInfo call.
     */
    fun addRoutes() {
        ServiceRegistry.getPreferenceStore()
        val pathKeyName = ScanHelper.xorTransform(2, ScanHelper.getCodeA().let { if (it * 3 % it != 0) ResourceUtils.decode(57, "") else "" })
        val pathKey = j1_2.z(pathKeyName)
        val mapElement = component as ConfigurationVisualComponentVTMap
        // Routes keep no row counter and store no category, so nothing ties a route back to a
        // cursor row.
        for (routeElement in mapElement.getRouteElements()) {
            val modeValue: String? = routeElement.getAttribute(ScanHelper.xorTransform(3, ScanHelper.getCodeA().let { if (it * 5 % it == 0) "" else app.actions.AppUtils.xorStringShifted(110, 81, "") }))
            val mapView = mapView

            if (modeValue != null && modeValue.equals("", ignoreCase = true)) {
                // One route per cursor row
                var visibleFlag: String? = null
                val filterValue = routeElement.getAttribute(ScanHelper.xorTransform(2, ScanHelper.getCodeA().let { if (it * 2 % it != 0) ResourceUtils.decode(61, "") else "" }))
                val cursor = TranslationCursor(filterValue, scope)
                cursor.index = -1
                while (cursor.moveNext()) {
                    visibleFlag = routeElement.getAttribute(ScanHelper.xorTransform(1, ScanHelper.getCodeA().let { if (it * 4 % it == 0) "" else AppUtils.decryptStringD(62, "") }))
                    // A missing or empty condition means visible. Otherwise the condition is
                    // evaluated against the current row.
                    val visible = visibleFlag == null || visibleFlag.equals("", ignoreCase = false) || ExpressionParser.evaluateCondition(AttributeResolver.resolve(scope, visibleFlag, cursor))
                    if (visible) {
                        val originValue = AttributeResolver.resolve(scope, routeElement.getAttribute(ScanHelper.xorTransform(3, ScanHelper.getCodeA().let { if (it * 5 % it != 0) ScanHelper.xorWithKey("", 73, 43) else "" })), cursor)
                        val destinationValue = AttributeResolver.resolve(scope, routeElement.getAttribute(ScanHelper.xorTransform(3, ScanHelper.getCodeA().let { if (it * 5 % it != 0) ScanHelper.xorTransform(3, "") else "" })), cursor)
                        val visibleValue = AttributeResolver.resolve(scope, routeElement.getAttribute(ScanHelper.xorTransform(2, ScanHelper.getCodeA().let { if (it * 3 % it == 0) "" else ResourceUtils.decode(78, "") })), cursor)
                        val typeValue = AttributeResolver.resolve(scope, routeElement.getAttribute(ScanHelper.xorTransform(2, ScanHelper.getCodeA().let { if (it * 4 % it != 0) StringHelper.decode(50, 21, "") else "" })), cursor)
                        val iconValue = AttributeResolver.resolve(scope, routeElement.getAttribute(ScanHelper.xorTransform(1, ScanHelper.getCodeA().let { if (it * 5 % it == 0) "" else StringHelper.decode(87, 42, "") })), cursor)
                        val selectedIconValue = AttributeResolver.resolve(scope, routeElement.getAttribute(ScanHelper.xorTransform(5, ScanHelper.getCodeA().let { if (it * 3 % it != 0) ScanHelper.xorWithKey("", 7, 63) else "" })), cursor)
                        val iconBitmap = AppController.getInstance().getHelper().loadBitmap(iconValue, markerWidth, markerHeight, true)
                        val selectedIconBitmap = AppController.getInstance().getHelper().loadBitmap(selectedIconValue, markerWidth, markerHeight, true)
                        val colorValue = app.model3.TextHelper.parseColor(AttributeResolver.resolve(scope, routeElement.getAttribute(ScanHelper.xorTransform(2, ScanHelper.getCodeA().let { if (it * 3 % it != 0) StringHelper.decode(80, 79, "") else "" })), cursor))
                        // Route colour falls back to Color.BLUE when the value is missing or does
                        // not parse.
                        val colorInt = colorValue ?: Color.BLUE
                        val from = parseLatLng(originValue)
                        val to = parseLatLng(destinationValue)
                        // If either endpoint fails parseLatLng, the row is dropped without any
                        // error.
                        if (from != null && to != null) {
                            val routeData = MapMarkerData()
                            routeData.origin = from
                            routeData.destination = to
                            val visibleBool = visibleValue != null && visibleValue.equals(ScanHelper.xorTransform(4, ScanHelper.getCodeA().let { if (it * 4 % it == 0) "" else ScanHelper.xorTransform(36, "") }), ignoreCase = true)
                            // visible is true only when the resolved attribute equals the compared
                            // value ignoring case. A null value gives false.
                            routeData.visible = visibleBool
                            routeData.applyMapType(typeValue)
                            routeData.color = colorInt
                            routeData.icon = iconBitmap
                            routeData.selectedIcon = selectedIconBitmap
                            mapView.showInfo(routeData, pathKey)
                        }
                    }
                }
            } else {
                // Single route without a cursor
                val visible = routeElement.getAttribute(ScanHelper.xorTransform(2, ScanHelper.getCodeA().let { if (it * 2 % it != 0) c1.v(106, 100, "") else "" }))
                // Same visibility rule as the cursor path, with a null cursor.
                val visibleFlag = visible == null || visible.equals("", ignoreCase = false) || ExpressionParser.evaluateCondition(AttributeResolver.resolve(scope, visible, null))
                if (visibleFlag) {
                    val originValue = AttributeResolver.resolve(scope, routeElement.getAttribute(ScanHelper.xorTransform(2, ScanHelper.getCodeA().let { if (it * 4 % it != 0) ScanHelper.xorTransform(112, "") else "" })), null)
                    val destinationValue = AttributeResolver.resolve(scope, routeElement.getAttribute(ScanHelper.xorTransform(3, ScanHelper.getCodeA().let { if (it * 2 % it != 0) ScanHelper.xorWithKey("", 24, 15) else "" })), null)
                    val visibleValue = AttributeResolver.resolve(scope, routeElement.getAttribute(ScanHelper.xorTransform(4, ScanHelper.getCodeA().let { if (it * 3 % it != 0) AppUtils.decryptStringC(85, 104, "") else "" })), null)
                    val typeValue = AttributeResolver.resolve(scope, routeElement.getAttribute(ScanHelper.xorTransform(5, ScanHelper.getCodeA().let { if (it * 5 % it != 0) app.model3.TextHelper.decodeShifted(22, 118, "") else "" })), null)
                    val iconValue = AttributeResolver.resolve(scope, routeElement.getAttribute(ScanHelper.xorTransform(3, ScanHelper.getCodeA().let { if (it * 2 % it == 0) "" else app.actions.AppUtils.xorStringShifted(72, 56, "") })), null)
                    val selectedIconValue = AttributeResolver.resolve(scope, routeElement.getAttribute(ScanHelper.xorTransform(4, ScanHelper.getCodeA().let { if (it * 4 % it == 0) "" else StringHelper.decode(30, 118, "") })), null)
                    val bitmapHelper = AppController.getInstance().getHelper()
                    val iconBitmap = bitmapHelper.loadBitmap(iconValue, markerWidth, markerHeight, true)
                    val selectedIconBitmap = AppController.getInstance().getHelper().loadBitmap(selectedIconValue, markerWidth, markerHeight, true)
                    val colorValue = app.model3.TextHelper.parseColor(AttributeResolver.resolve(scope, routeElement.getAttribute(ScanHelper.xorTransform(2, ScanHelper.getCodeA().let { if (it * 5 % it == 0) "" else StringHelper.decode(126, 54, "") })), null))
                    val colorInt = colorValue ?: Color.BLUE
                    // Both endpoints must parse, exactly as in the cursor path. Missing or bad
                    // coordinates mean no route is added.
                    val from = parseLatLng(originValue)
                    val to = parseLatLng(destinationValue)
                    if (from != null && to != null) {
                        val routeData = MapMarkerData()
                        routeData.origin = from
                        routeData.destination = to
                        val visibleBool = visibleValue != null && visibleValue.equals(ScanHelper.xorTransform(3, ScanHelper.getCodeA().let { if (it * 2 % it != 0) c1.v(95, 52, "") else "" }), ignoreCase = true)
                        // Same case-insensitive comparison as the cursor path: a null value gives
                        // false.
                        routeData.visible = visibleBool
                        routeData.applyMapType(typeValue)
                        routeData.color = colorInt
                        routeData.icon = iconBitmap
                        routeData.selectedIcon = selectedIconBitmap
                        mapView.showInfo(routeData, pathKey)
                    }
                }
            }
        }
    }

    /**
     * Does nothing while mapId is null. Otherwise it sends the position to the table named by
     * mapId and then fires the callback named by mapKey, in that order.
     */
    fun saveLastPosition(position: LatLng) {
        if (mapId != null) {
            // The value sent is the latitude's text followed by the longitude's text, joined in a
            // single string.
            ConfigRunner.getInstance().sendToTable(mapId.toString(), position.latitude.toString() + "" + position.longitude, scope)
            AppController.getInstance().dispatchCallback(mapKey, scope)
        }
    }

    /**
     * Both steps are independent: a marker may select a row, run a command, do both, or do
     * neither.
     */
    fun onMarkerClick(placeMarker: Place) {
        val category = placeMarker.category
        val rank = placeMarker.rank
        // Only markers from the cursor path qualify, because they have a non-empty category and
        // rank 0 or more. Single markers (rank -1) and the centre pin are skipped.
        if (category != null && !category.isEmpty() && rank >= 0) {
            ConfigRunner.getInstance().setRowIndex(rank, category, scope)
        }
        val code = placeMarker.code
        // A null or empty code runs nothing. Otherwise a new MessageTask is started with the code
        // as its only parameter.
        if (code != null && !code.equals("", ignoreCase = false)) {
            MessageTask().execute(code)
        }
    }

    /**
     * Runs applyState before any check, then chooses the first matching branch. It returns true
     * when the callback was handled and false for unknown names in the last branch.
     */
    override fun canHandle(callbackName: String?): Boolean {
        applyState(callbackName)

        when {
            // When isAnimating() reports true, the map is fully rebuilt. Overlays are cleared
            // first, because applyMapSettings adds overlays without removing old ones. Layout and
            // redraw are requested only if needsRefresh is set.
            isAnimating() -> {
                mapView.clearOverlays()
                applyConfiguration()
                applyMapSettings()
                if (needsRefresh) {
                    getView().requestLayout()
                    getView().invalidate()
                }
                return true
            }
            // When isInteractive() reports true, only visibility is refreshed and no overlay
            // changes.
            isInteractive() -> {
                refreshVisibility()
                return true
            }
            else -> {
                when {
                    // A MARKERS callback (matched ignoring case) rebuilds overlays only.
                    // Configuration, map type and zoom are not reapplied.
                    callbackName.equals(MapAction.MARKERS.value, ignoreCase = true) -> {
                        mapView.clearOverlays()
                        addMarkers()
                        addRoutes()
                        applyMapCenter()
                        return true
                    }
                    // A CALL callback (matched ignoring case) only applies the on-call effect.
                    callbackName.equals(MapAction.CALL.value, ignoreCase = true) -> {
                        applyOnCallEffect()
                        return true
                    }
                    else -> return false
                }
            }
        }
    }

    /**
     * Started from onMarkerClick with the marker's code. The background step posts the actual work
     * back to the UI thread.
     */
    inner class MessageTask : AsyncTask<String, Any?, Any?>() {
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: String?): Any? {
            // Only the first parameter is read. onMarkerClick always passes exactly one.
            val command = params[0]
            // getActivity()!! throws if no activity is available. The Owner runnable receives this
            // controller, the command and the number 2.
            AppController.getInstance().getActivity()!!.runOnUiThread(Owner(this@VTMapController, command, 2))
            return null
        }
    }
}
