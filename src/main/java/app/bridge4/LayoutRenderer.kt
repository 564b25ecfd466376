/*
 * Builds the activity's screen from configuration. It turns configured visual areas into a tree of
 * ContainerNode objects backed by LinearLayouts, then fills each leaf area with component
 * presenters chosen by component type. loadLayout and loadScreen drive each build: they reset
 * ConfigCache and call actionQueue.b(), rebuild or partly refresh the area tree, add components
 * area by area, sort the field registries, call actionQueue.e() and hand the config back to the
 * event bus. initViews must run before any of this, because rootLayout and contentLayout are
 * assigned there and later dereferenced with !!. currentScreenName is shared state: addComponents
 * sets it for each component and createComponent copies it into every presenter's tag.
 */
package app.bridge4

import app.accessibility3.AccessibilityFocusOrder
import app.cache3.TrackingManager
import android.app.ProgressDialog
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.support.v4.media.b_2
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.e_2
import app.util.ScanHelper
import codec.TextJoiner
import cards.ui.CardsPresenter
import codec.CharDecoder
import app.checkbox.CheckboxPreference
import keys.KeyDecoder
import com.google.android.gms.internal.measurement.c1
import com.google.android.gms.internal.measurement.ka_2
import app.util.AppUtils
import app.ui6.ButtonComponent
import app.ui6.CheckBoxElement
import app.ui6.ComponentPresenter
import app.ui6.CompositeComponent
import app.ui6.ConfigListView
import app.ui6.ConfigScreen
import app.ui6.ConfigurableComponentView
import app.ui6.ContainerNode
import components.CounterComponent
import components.DateComponent
import app.ui6.EditableField
import app.ui6.FormScreen
import app.ui6.HtmlAreaWebView
import components.ImageComponent
import components.ListComponent
import components.NumberField
import components.PhoneField
import app.ui6.PopupComponent
import app.ui6.RadioButtonComponent
import components.RadioGroupComponent
import components.ScrollComponent
import app.ui6.PasswordVisibility
import app.ui6.SelectorComponent
import components.SwitchComponent
import components.TextField
import app.ui6.TextLabelComponent
import components.ToggleField
import components.WebViewComponent
import app.config2.ActivityProvider
import app.config2.AppController
import app.config2.OverlayManager
import logging2.CrashReporter
import app.view.ViewFactory
import app.ui4.IconPresenter
import log.ErrorLevel
import app.logging.LogLevel
import app.map2.VTMapController
import app.badge.DelayedTask
import net.dorlevan.VTCommonActivity
import net.dorlevan.VTLinearLayout
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLayout
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualArea
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTText
import radio.RadioPreference
import app.config.NotReadyException
import app.config.ServiceRegistry
import app.config.ConfigRunner
import app.configuration.view.ConfigurationScreen
import app.session.InterfaceSession
import app.switchui.ToggleSettingsScreen
import sources.SessionSource
import app.format.ResourceUtils
import tags.TagComponent
import templates.TemplateApplier
import text.TextCodec
import toggle.SwitchPreference
import strings.StringHelper
import app.translation.TranslationCursor
import app.util2.ActivityUi
import app.util2.ViewTagHelper
import java.lang.ref.WeakReference
import java.util.AbstractList
import java.util.Collections
import java.util.Hashtable
import java.util.Objects

/**
 * One renderer per activity; it owns the area tree rooted at rootArea and the per-screen field
 * registries, and creates every presenter with its activity.
 */
class LayoutRenderer(@JvmField val activity: VTCommonActivity) {

    companion object {

        /**
         * Runtime-registered view factories keyed by component type name; createComponent's final
         * loop matches these keys ignoring case, while one earlier branch looks them up by the
         * exact componentType.
         */
        @JvmField
        val customComponentTypes = HashMap<String, ViewFactory>()

        // The same view factories, under the name the activity registrar puts them by
        @JvmField
        val viewFactories = customComponentTypes

        /**
         * Acts only as a switch for createActivityHook: while it is null no VTMapController is
         * created.
         */
        @java.lang.Deprecated
        @JvmField
        var legacyBlock: LayoutHook? = null

        /**
         * Returns a new VTMapController when legacyBlock is set, otherwise null, which
         * createComponent turns into a plain text label showing nothing but the component type
         * entry.
         */
        @java.lang.Deprecated
        @JvmStatic
        fun createActivityHook(activity: VTCommonActivity): VTMapController? =
            if (legacyBlock == null) null else VTMapController(activity)

        /**
         * Walks up the parent chain: a popup answers with whether its dialog is showing, any view
         * marked GONE on the way answers false, and reaching a null parent answers true. A
         * presenter with no view is not treated as GONE, so the walk continues. Example: a label
         * in a visible area inside a popup whose dialog is closed gives false.
         */
        @JvmStatic
        fun isViewShown(presenter: ComponentPresenter): Boolean {
            if (presenter is PopupComponent) {
                return presenter.dialog.isShowing
            }
            if (presenter.getView()?.visibility == View.GONE) {
                return false
            }
            val parent = presenter.parent
            return parent?.let { isViewShown(it) } ?: true
        }

        /**
         * Depth-first, pre-order collection of leaf area names. Every child is cast to
         * ContainerNode, so this must run on the bare area tree, before components are added;
         * loadLayout and loadScreen call it right after buildAreas for that reason.
         */
        @JvmStatic
        fun collectAreaNames(area: ContainerNode, list: ArrayList<String?>) {
            var areaName: String?
            try {
                // If reading the name fails, the error is reported and a leaf then contributes
                // null to the list instead of a name.
                areaName = area.name
            } catch (e1: Exception) {
                CrashReporter.instance.reportError(e1, ErrorLevel.ERROR)
                areaName = null
            }

            // Only leaves are collected because only leaf areas receive components in loadLayout
            // and loadScreen.
            if (area.getChildCount() == 0) {
                list.add(areaName)
            }

            for (i1 in 0 until area.getChildCount()) {
                collectAreaNames(area.getChild(i1) as ContainerNode, list)
            }
        }

        /**
         * Climbs from the presenter itself through its parents until a PopupComponent is found,
         * writes that popup's key into the builder and returns true; a chain that ends without a
         * popup, or a null presenter, returns false and leaves the builder untouched.
         */
        @JvmStatic
        fun findTextValue(presenter: ComponentPresenter?, builder: StringBuilder): Boolean {
            if (presenter == null) {
                return false
            } else {
                if (presenter is PopupComponent) {
                    // The builder is emptied first so the caller sees only the popup key, even if
                    // it passed in a non-empty builder.
                    builder.delete(0, builder.length)
                    builder.append(presenter.key)
                    return true
                } else {
                    return findTextValue(presenter.parent, builder)
                }
            }
        }

        /**
         * Removes every presenter whose tag equals the name ignoring case; each element must be a
         * ComponentPresenter or the cast throws.
         */
        @JvmStatic
        fun removeByName(name: String, list: MutableList<*>) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                if ((iterator.next() as ComponentPresenter).tag.equals(name, true)) {
                    iterator.remove()
                }
            }
        }

        /**
         * Keys are looked up in ActiveScreenRegistry and the entry is dropped when that
         * presenter's tag equals the name exactly; unlike removeByName this comparison is
         * case-sensitive, and keys with no registered presenter are kept.
         */
        @JvmStatic
        fun removeEntriesByName(name: String, map: MutableMap<*, *>) {
            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val presenter = ActiveScreenRegistry.instance.get(entry.key as String)
                if (presenter != null && name == presenter.tag) {
                    iterator.remove()
                }
            }
        }

        /**
         * Pre-order depth-first search that returns the first area whose name is exactly equal, so
         * with duplicate area names the one met first in tree order always wins. A failure reading
         * a name reports it and returns null, which the parent's loop treats as not found, so the
         * search continues with the siblings.
         */
        @JvmStatic
        fun findAreaByName(name: String, area: ContainerNode): ContainerNode? {
            val areaObtained: String?
            try {
                areaObtained = area.name
            } catch (e1: Exception) {
                CrashReporter.instance.reportError(e1, ErrorLevel.ERROR)
                return null
            }
            KeyDecoder.seed().let { seed -> KeyDecoder.decode(108, 2, if (seed * 5 % seed != 0) KeyDecoder.decode(31, 94, "") else "") }
            KeyDecoder.seed().let { seed -> KeyDecoder.decode(100, 2, if (seed * 4 % seed == 0) "" else AppUtils.decode(76, "")) }
            KeyDecoder.seed().let { seed -> KeyDecoder.decode(14, 4, if (seed * 3 % seed == 0) "" else ResourceUtils.decode(98, "")) }

            if (name == areaObtained) {
                KeyDecoder.seed().let { seed -> KeyDecoder.decode(44, 3, if (seed * 5 % seed != 0) TextCodec.decode(16, 18, "") else "") }
                KeyDecoder.seed().let { seed -> KeyDecoder.decode(67, 5, if (seed * 2 % seed != 0) ScanHelper.decodeKey(65, "") else "") }
                KeyDecoder.seed().let { seed -> KeyDecoder.decode(23, 3, if (seed * 4 % seed != 0) ResourceUtils.decode(17, "") else "") }
                return area
            } else {
                // Children that are component presenters rather than areas are skipped, so the
                // search never descends into components.
                for (i4 in 0 until area.getChildCount()) {
                    if (area.getChild(i4) is ContainerNode) {
                        val foundArea = findAreaByName(name, area.getChild(i4) as ContainerNode)
                        if (foundArea != null) {
                            return foundArea
                        }
                    }
                }
                return null
            }
        }

        /**
         * Sorts each list value in place with IndexComparator; a null map does nothing and every
         * value must be a mutable list of presenters.
         */
        @JvmStatic
        fun sortLists(map: Map<*, *>?) {
            if (map != null) {
                for (entry in map.entries) {
                    @Suppress("UNCHECKED_CAST")
                    val list = entry.value as MutableList<ComponentPresenter>
                    val comparator = IndexComparator()
                    if (!list.isEmpty()) {
                        Collections.sort(list, comparator)
                    }
                }
            }
        }

        /**
         * Recursively re-sizes an existing tree. For an area inside an area, the child's
         * configured size is a percentage of one parent dimension, chosen by parent.description,
         * rounded half up; the other dimension is copied from the parent. Example: parent width
         * 1080 and size 33 give 1080*33/100 = 356.4, plus 0.5 is 356.9, truncated to 356. Other
         * composites and leaves only refresh their style when they have a component, and
         * composites then recurse into their children.
         */
        @JvmStatic
        fun resizeComponents(parent: CompositeComponent, child: ComponentPresenter) {
            var i1 = 0
            if (child is ContainerNode && parent is ContainerNode) {
                val size = child.visualArea!!.size
                var width = parent.width
                var height = parent.height
                val description = parent.description
                if (description != null && description.equals("", ignoreCase = true)) {
                    width = ((width * size.toFloat() / 100.0f) + 0.5).toInt()
                } else {
                    height = ((height * size.toFloat() / 100.0f) + 0.5).toInt()
                }
                child.height = height
                child.width = width
                // New LayoutParams replace the old ones, so any weight set by buildAreas is
                // dropped and the computed pixel sizes apply instead.
                child.container.layoutParams = LinearLayout.LayoutParams(width, height)
                while (i1 < child.getChildCount()) {
                    resizeComponents(child, child.getChild(i1))
                    i1++
                }
            } else {
                if (child is CompositeComponent) {
                    if (child.component != null) {
                        child.refreshStyle()
                    }
                    while (i1 < child.getChildCount()) {
                        resizeComponents(child, child.getChild(i1))
                        i1++
                    }
                } else {
                    if (child.component != null) {
                        child.refreshStyle()
                    }
                }
            }
        }
    }

    /**
     * Layout name seen by the last updateCache; when the name changes, cachedValues is replaced by
     * a new map.
     */
    @JvmField
    var lastLayoutKey: String? = null
    /**
     * Accumulated entries from every DelayedTask applied since the layout name last changed; later
     * entries overwrite earlier ones with the same key.
     */
    @JvmField
    var cachedValues: HashMap<String, String?>? = null
    /**
     * Built by updateCache from the layout name and all cachedValues entries, and recomputed on
     * every call.
     */
    @JvmField
    var cacheSignature: String? = null
    /**
     * Name of the area currently being filled; set by addComponents before each component and
     * copied into presenter tags, which removeByName and removeEntriesByName later match against.
     */
    @JvmField
    var currentScreenName: String? = null
    /**
     * Root of the area tree; replaced by a new node on each full build and reused by loadScreen's
     * partial refresh and relayoutRoot.
     */
    @JvmField
    var rootArea: ContainerNode? = null
    /**
     * Found in initViews; it becomes the root area's container and gets its orientation, tag and
     * layout params from each build.
     */
    @JvmField
    var rootLayout: VTLinearLayout? = null
    /**
     * Found in initViews and sized by setupSize.
     */
    @JvmField
    var contentLayout: LinearLayout? = null
    @JvmField
    var frameLayout: FrameLayout? = null
    /**
     * Each FormScreen created is passed to a(); b() is called before a build and e() after the
     * field lists are sorted.
     */
    @JvmField
    val actionQueue = ka_2(6)
    @JvmField
    var progressDialog: ProgressDialog? = null
    /**
     * Reset to false at the start of startLoading.
     */
    @JvmField
    var cancelled: Boolean = false
    /**
     * Background thread whose looper runs the delayed ProgressShower; a new startLoading
     * interrupts the previous one.
     */
    @JvmField
    var timeoutThread: HandlerThread? = null
    /**
     * Editable and password fields with a name and a component id that sit under no popup; sorted
     * with IndexComparator once all areas are filled.
     */
    @JvmField
    var pendingComponents: ArrayList<ComponentPresenter> = ArrayList()
    /**
     * The same kind of fields, grouped under the key of the popup that encloses them; each list is
     * sorted like pendingComponents.
     */
    @JvmField
    var componentsByKey: HashMap<String, ArrayList<ComponentPresenter>> = HashMap()

    /**
     * Marker type used only as the type of legacyBlock.
     */
    @java.lang.Deprecated
    interface LayoutHook

    /**
     * Creates the presenter for one configured component. An optional template is applied first,
     * then the componentType is compared ignoring case against names obtained from KeyDecoder, and
     * the first match wins. Most branches set dataSource, call init, set parent and tag, call
     * initialize with the session, and fall through to a shared releaseBehavior. Branches that
     * return early call releaseBehavior themselves. Returns null only for the ConfigScreen branch,
     * which is shown as an overlay instead; unmatched types go to registered factories and then to
     * a text label.
     */
    fun createComponent(
        session: InterfaceSession?,
        component: ConfigurationVisualComponent,
        dataSource: TranslationCursor?,
        parent: ComponentPresenter?
    ): ComponentPresenter? {
        var componentPresenter: ComponentPresenter? = null
        val viewId = component.getAttribute(KeyDecoder.seed().let { seed -> KeyDecoder.decode(68, 6, if (seed * 3 % seed != 0) StringHelper.decode(103, "") else "") })
        // When the component carries a non-empty view id attribute, TemplateApplier applies that
        // template to the component before any other attribute is read.
        if (viewId != null && !viewId.isEmpty()) {
            ServiceRegistry.getInstance()
            TemplateApplier.apply(component, viewId)
        }

        // Runs for every component before the type dispatch, so whatever it sets on the component
        // is already in place when componentType and attributes are read below.
        ResourceUtils.applyChange(component, dataSource, false, session)

        if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(86, 1, if (seed * 3 % seed != 0) c1.v(69, 79, "") else "") }, ignoreCase = true)) {
            // The order inside a branch matters: init receives the configuration before setParent
            // and initialize, and initialize is the step that receives the session.
            componentPresenter = TextLabelComponent(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(65, 2, if (seed * 5 % seed == 0) "" else AppUtils.decodeRange(52, 92, "")) }, ignoreCase = true)) {
            componentPresenter = RadioGroupComponent(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(29, 4, if (seed * 4 % seed == 0) "" else StringHelper.decode(124, "")) }, ignoreCase = true)) {
            componentPresenter = ButtonComponent(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.tag = currentScreenName
            componentPresenter.setParent(parent)
            componentPresenter.initialize(session)
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(64, 3, if (seed * 3 % seed != 0) ScanHelper.decodeKey(115, "") else "") }, ignoreCase = true)) {
            componentPresenter = FormScreen(activity, this)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.tag = currentScreenName
            componentPresenter.setParent(parent)
            componentPresenter.initialize(session)

            // Only FormScreen presenters are queued; when reached through loadLayout or loadScreen
            // this falls between actionQueue.b() and actionQueue.e().
            actionQueue.a(componentPresenter)
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(91, 2, if (seed * 4 % seed == 0) "" else ScanHelper.decodeKey(103, "")) }, ignoreCase = true)) {
            componentPresenter = CheckBoxElement(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.tag = currentScreenName
            componentPresenter.setParent(parent)
            componentPresenter.initialize(session)
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(58, 1, if (seed * 5 % seed != 0) c1.v(8, 37, "") else "") }, ignoreCase = true)) {
            componentPresenter = RadioButtonComponent(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.tag = currentScreenName
            componentPresenter.setParent(parent)
            componentPresenter.initialize(session)
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(34, 1, if (seed * 5 % seed != 0) AppUtils.decodeRange(56, 120, "") else "") }, ignoreCase = true)) {

            // Editable fields are also registered for later lookup when both fieldName and the
            // component id are non-empty.
            componentPresenter = EditableField(activity)

            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)

            val name = componentPresenter.fieldName

            if (name != null && !name.isEmpty()) {
                if (componentPresenter.component!!.componentId != null) {
                    if (!componentPresenter.component!!.componentId.isEmpty()) {
                        val textValue = StringBuilder()
                        // A field under a popup goes into componentsByKey under that popup's key,
                        // and any other field goes into pendingComponents. Example: a field inside
                        // a popup with key "P" lands in componentsByKey["P"]. If the enclosing
                        // popup's key is empty, the field lands in neither.
                        if (findTextValue(componentPresenter, textValue)) {
                            if (textValue.isNotEmpty()) {
                                // The list for a popup key is created on first use, so keys only
                                // exist for popups that enclose at least one registered field.
                                if (componentsByKey[textValue.toString()] == null) {
                                    componentsByKey[textValue.toString()] = ArrayList()
                                }

                                componentsByKey[textValue.toString()]?.add(componentPresenter)
                            }
                        } else {
                            pendingComponents.add(componentPresenter)
                        }
                    }
                }
            }

            // This branch returns early, so it calls releaseBehavior itself instead of reaching
            // the shared call at the end.
            componentPresenter.releaseBehavior()
            return componentPresenter
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(80, 4, if (seed * 4 % seed == 0) "" else AppUtils.decodeRange(6, 1, "")) }, ignoreCase = true)) {

            // Password fields are registered exactly like editable fields, under the enclosing
            // popup's key or in pendingComponents.
            componentPresenter = PasswordVisibility(activity)

            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)

            val name = componentPresenter.fieldName

            if (name != null && !name.isEmpty()) {
                if (componentPresenter.component!!.componentId != null) {
                    if (!componentPresenter.component!!.componentId.isEmpty()) {
                        val textValue = StringBuilder()
                        if (findTextValue(componentPresenter, textValue)) {
                            if (textValue.isNotEmpty()) {
                                if (componentsByKey[textValue.toString()] == null) {
                                    componentsByKey[textValue.toString()] = ArrayList()
                                }

                                componentsByKey[textValue.toString()]?.add(componentPresenter)
                            }
                        } else {
                            pendingComponents.add(componentPresenter)
                        }
                    }
                }
            }

            componentPresenter.releaseBehavior()
            return componentPresenter

        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(62, 3, if (seed * 4 % seed != 0) c1.v(50, 113, "") else "") }, ignoreCase = true)) {

            componentPresenter = CounterComponent(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)

        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(103, 2, if (seed * 4 % seed != 0) KeyDecoder.decode(13, 13, "") else "") }, ignoreCase = true)) {

            componentPresenter = DateComponent(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)

        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(63, 4, if (seed * 2 % seed != 0) ScanHelper.decode("", 122, 18) else "") }, ignoreCase = true)) {

            // A type attribute picks the concrete field class: two values give ConfigListView, a
            // third gives ToggleField, and anything else is decided by a second attribute. A
            // missing attribute yields null, and Kotlin's nullable equals returns false for it, so
            // a null type falls through to the second attribute.
            val type = component.getAttribute(KeyDecoder.seed().let { seed -> KeyDecoder.decode(41, 2, if (seed * 4 % seed != 0) CharDecoder.decode(26, 13, "") else "") })

            componentPresenter = if (type.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(70, 2, if (seed * 4 % seed != 0) ResourceUtils.decode(91, "") else "") }, ignoreCase = true)
                || type.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(105, 3, if (seed * 2 % seed != 0) KeyDecoder.decode(26, 95, "") else "") }, ignoreCase = true)
            ) {
                ConfigListView(activity)
            } else if (type.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(29, 5, if (seed * 4 % seed == 0) "" else StringHelper.decode(118, "")) }, ignoreCase = true)) {
                ToggleField(activity)
            } else {
                // With a null second attribute neither comparison matches and a TextField is
                // created.
                val type2 = component.getAttribute(KeyDecoder.seed().let { seed -> KeyDecoder.decode(4, 2, if (seed * 4 % seed != 0) KeyDecoder.decode(28, 106, "") else "") })
                when {
                    type2 != null && type2.equals("", ignoreCase = true) -> NumberField(activity)
                    type2 != null && type2.equals("", ignoreCase = true) -> PhoneField(activity)
                    else -> TextField(activity)
                }
            }

            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)

        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(96, 6, if (seed * 3 % seed == 0) "" else AppUtils.decodeRange(124, 48, "")) }, ignoreCase = true)) {
            componentPresenter = ToggleSettingsScreen(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(49, 2, if (seed * 2 % seed == 0) "" else TextCodec.decode(70, 95, "")) }, ignoreCase = true)) {
            componentPresenter = SelectorComponent(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(2, 5, if (seed * 2 % seed == 0) "" else KeyDecoder.decode(119, 16, "")) }, ignoreCase = true)) {
            // The factory is looked up by the exact componentType; if no key matches exactly,
            // HashMap.get yields null and the view is built with a null factory.
            componentPresenter = ConfigurableComponentView(activity, customComponentTypes[component.componentType])
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(44, 3, if (seed * 3 % seed == 0) "" else KeyDecoder.decode(21, 48, "")) }, ignoreCase = true)) {
            componentPresenter = SwitchComponent(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(34, 4, if (seed * 2 % seed != 0) KeyDecoder.decode(38, 94, "") else "") }, ignoreCase = true)) {
            // A ConfigScreen is shown through OverlayManager and null is returned, so the caller
            // never attaches it to an area.
            componentPresenter = ConfigScreen(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.initialize(session)
            componentPresenter.tag = currentScreenName

            OverlayManager.showOverlay(componentPresenter, this)
            componentPresenter.releaseBehavior()
            return null
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(57, 3, if (seed * 4 % seed != 0) ScanHelper.decodeKey(61, "") else "") }, ignoreCase = true)) {
            componentPresenter = ImageComponent(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(104, 3, if (seed * 5 % seed == 0) "" else AppUtils.decode(5, "")) }, ignoreCase = true)) {
            componentPresenter = ListComponent(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(77, 2, if (seed * 2 % seed != 0) CharDecoder.decode(49, 1, "") else "") }, ignoreCase = true)) {
            // Popups are set up with attachPopup rather than init and initialize, and get the
            // session through the constructor. The component must be a
            // ConfigurationVisualComponentVTPopup or the cast throws.
            val popup = PopupComponent(activity, true, session)
            popup.dataSource = dataSource
            popup.attachPopup(component as ConfigurationVisualComponentVTPopup)
            popup.setParent(parent)
            popup.tag = currentScreenName
            popup.releaseBehavior()
            return popup
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(64, 4, if (seed * 3 % seed == 0) "" else StringHelper.decode(110, "")) }, ignoreCase = true)) {

            // With no legacy hook, a label is returned instead. It is built from a one-entry map
            // holding the component type, and unlike createTextFallback it gets no data source,
            // tag or initialize call.
            componentPresenter = createActivityHook(activity)
            if (componentPresenter == null) {
                KeyDecoder.seed().let { seed -> KeyDecoder.decode(97, 3, if (seed * 3 % seed == 0) "" else c1.v(36, 118, "")) }
                KeyDecoder.seed().let { seed -> KeyDecoder.decode(3, 4, if (seed * 3 % seed != 0) AppUtils.decodeRange(90, 52, "") else "") }
                component.toString()
                val inner = HashMap<String, String>()
                inner[KeyDecoder.seed().let { seed -> KeyDecoder.decode(91, 3, if (seed * 5 % seed == 0) "" else CharDecoder.decode(122, 111, "")) }] = component.componentType
                val visualComponent = ConfigurationVisualComponentVTText.buildComponent(inner)
                val text = TextLabelComponent(activity)
                text.init(visualComponent)
                text.setParent(parent)
                text.releaseBehavior()
                return text
            }

            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(81, 5, if (seed * 3 % seed != 0) AppUtils.decodeRange(42, 64, "") else "") }, ignoreCase = true)) {
            componentPresenter = WebViewComponent(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(123, 5, if (seed * 4 % seed != 0) c1.v(47, 92, "") else "") }, ignoreCase = true)) {
            componentPresenter = HtmlAreaWebView(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(49, 4, if (seed * 3 % seed != 0) ScanHelper.decodeKey(113, "") else "") }, ignoreCase = true)) {
            componentPresenter = ScrollComponent(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(76, 5, if (seed * 5 % seed != 0) ScanHelper.decode("", 98, 27) else "") }, ignoreCase = true)) {
            componentPresenter = RadioPreference(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(103, 3, if (seed * 5 % seed == 0) "" else CharDecoder.decode(31, 107, "")) }, ignoreCase = true)) {
            componentPresenter = CheckboxPreference(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(47, 2, if (seed * 5 % seed == 0) "" else TextCodec.decode(126, 11, "")) }, ignoreCase = true)) {
            componentPresenter = SwitchPreference(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(113, 2, if (seed * 4 % seed != 0) ScanHelper.decode("", 11, 114) else "") }, ignoreCase = true)) {
            componentPresenter = IconPresenter(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)
        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(21, 2, if (seed * 2 % seed == 0) "" else ResourceUtils.decode(5, "")) }, ignoreCase = true)) {
            componentPresenter = CardsPresenter(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)

        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(68, 4, if (seed * 5 % seed == 0) "" else TextCodec.decode(9, 94, "")) }, ignoreCase = true)) {

            // On API levels below 26 no TagComponent is created and the text fallback label is
            // returned in its place.
            if (Build.VERSION.SDK_INT < 26) {
                return createTextFallback(session, component, dataSource, parent)
            }

            componentPresenter = TagComponent(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)

        } else if (component.componentType.equals(KeyDecoder.seed().let { seed -> KeyDecoder.decode(78, 4, if (seed * 2 % seed != 0) KeyDecoder.decode(17, 34, "") else "") }, ignoreCase = true)) {
            componentPresenter = ConfigurationScreen(activity)
            componentPresenter.dataSource = dataSource
            componentPresenter.init(component)
            componentPresenter.setParent(parent)
            componentPresenter.tag = currentScreenName
            componentPresenter.initialize(session)
        } else {
            // Types registered at runtime; anything else becomes a text placeholder.
            for (typeName in customComponentTypes.keys) {
                // The first key in HashMap iteration order that matches ignoring case wins, which
                // matters only if two registered names differ just by case.
                if (typeName.equals(component.componentType, ignoreCase = true)) {
                    val factory = customComponentTypes[typeName]
                    val customComponent = ConfigurableComponentView(activity, factory)
                    customComponent.dataSource = dataSource
                    customComponent.init(component)
                    customComponent.setParent(parent)
                    customComponent.tag = currentScreenName
                    customComponent.initialize(session)
                    customComponent.releaseBehavior()
                    return customComponent
                }
            }

            // Types that match no branch and no registered factory still produce a presenter, so
            // this path never returns null.
            return createTextFallback(session, component, dataSource, parent)
        }

        // Shared tail for every branch that did not return early.
        componentPresenter.releaseBehavior()
        return componentPresenter
    }

    /**
     * Adds one area's configured components to that area. Each component is cloned, created with
     * no data source or parent presenter, and tagged with the area name. ConfigScreen results are
     * shown as overlays and skipped. Every other result is registered once in
     * AccessibilityFocusOrder.rootNodes and added as a child of the area. parent is dereferenced
     * on the first item, so an empty list never touches it but a null parent fails on any
     * non-empty list.
     */
    fun addComponents(
        session: InterfaceSession?,
        parent: ContainerNode?,
        components: AbstractList<*>
    ) {
        for (item in components) {
            var component = item as ConfigurationVisualComponent
            // Must be set before creation because createComponent copies it into the new
            // presenter's tag.
            currentScreenName = parent!!.name
            try {
                // The presenter works on a copy, so the shared configuration object is not changed
                // by the setup; if cloning fails, the error is reported and the original is used.
                component = component.clone()
            } catch (e1: CloneNotSupportedException) {
                CrashReporter.instance.reportError(e1, ErrorLevel.ERROR)
                TextCodec.seed().let { seed -> TextCodec.decode(4, 52, if (seed * 4 % seed != 0) StringHelper.decode(33, "") else "") }
                TextCodec.seed().let { seed -> TextCodec.decode(4, 27, if (seed * 2 % seed == 0) "" else AppUtils.decodeRange(59, 9, "")) }
            }

            val componentName = createComponentWithTag(session, component, null, null)
            if (componentName != null) {
                if (componentName is ConfigScreen) {
                    componentName.tag = parent.name
                    OverlayManager.showOverlay(componentName, this)
                    continue
                }
                val focusOrder = AccessibilityFocusOrder.HOLDER.getInstance()
                val screen = componentName as ToggleSettingsScreen
                val registered = focusOrder.rootNodes
                // The contains check keeps a presenter from being registered twice when the same
                // instance is added again.
                if (!registered.contains(screen)) {
                    registered.add(screen)
                }
                parent.addChild(componentName)
                componentName.tag = parent.name
            }
        }
    }

    /**
     * Builds a text label whose configuration is a one-entry map holding the unknown component
     * type. It goes through the full setup path, with data source, tag and initialize, and never
     * returns null.
     */
    fun createTextFallback(
        session: InterfaceSession?,
        component: ConfigurationVisualComponent,
        dataSource: TranslationCursor?,
        parent: ComponentPresenter?
    ): TextLabelComponent {
        c1.u().let { seed -> c1.v(28, 1, if (seed * 3 % seed == 0) "" else AppUtils.decode(106, "")) }
        c1.u().let { seed -> c1.v(56, 4, if (seed * 5 % seed != 0) StringHelper.decode(38, "") else "") }
        Objects.toString(component)
        val map = HashMap<String, String>()
        map[c1.u().let { seed -> c1.v(22, 1, if (seed * 4 % seed != 0) c1.v(116, 8, "") else "") }] = component.componentType
        val styleName = ConfigurationVisualComponentVTText.buildComponent(map)
        val lb = TextLabelComponent(activity)
        lb.dataSource = dataSource
        lb.init(styleName)
        lb.setParent(parent)
        lb.tag = currentScreenName
        lb.initialize(session)
        lb.releaseBehavior()
        return lb
    }

    /**
     * Creates the presenter and tags its root view twice. A WeakReference to the presenter is
     * stored under ViewTagHelper.viewTagKey, so the view can lead back to its presenter without
     * keeping it alive, and the presenter's key becomes the default tag. A null presenter or a
     * presenter with no view is returned without tagging.
     */
    fun createComponentWithTag(
        session: InterfaceSession?,
        component: ConfigurationVisualComponent,
        dataSource: TranslationCursor?,
        parent: ComponentPresenter?
    ): ComponentPresenter? {
        val componentCreated = createComponent(session, component, dataSource, parent)
        if (componentCreated != null) {
            val componentResult = componentCreated.getView()
            val tagInsideComponent = ViewTagHelper.viewTagKey
            if (componentResult != null) {
                componentResult.setTag(
                    ViewTagHelper.viewTagKey,
                    WeakReference(componentCreated)
                )
                componentResult.setTag(componentCreated.key)
            }

        }
        return componentCreated
    }

    /**
     * Sets the activity's content view and looks up the root, content and frame containers, all by
     * resource ids from AppController. Each !! throws if an id lookup returns null. Must run
     * before setupSize, loadLayout, loadScreen and relayoutRoot, which all dereference these views
     * with !!.
     */
    fun initViews() {
        // Initialize activity's content and containers.
        AppUtils.seed().let { seed -> AppUtils.decode(4, if (seed * 4 % seed != 0) AppUtils.decode(107, "") else "") }
        AppUtils.seed().let { seed -> AppUtils.decode(1, if (seed * 3 % seed != 0) KeyDecoder.decode(80, 11, "") else "") }
        val activity_layout = AppController.getInstance().getResourceId(
            AppUtils.seed().let { seed -> AppUtils.decode(3, if (seed * 2 % seed == 0) "" else StringHelper.decode(115, "")) },
            AppUtils.seed().let { seed -> AppUtils.decode(5, if (seed * 5 % seed == 0) "" else StringHelper.decode(73, "")) }
        )
        val currentActivity: VTCommonActivity = activity

        currentActivity.setContentView(activity_layout!!)
        rootLayout = currentActivity.findViewById<View>(
            AppController.getInstance().getResourceId(
                AppUtils.seed().let { seed -> AppUtils.decode(3, if (seed * 5 % seed == 0) "" else AppUtils.decodeRange(14, 83, "")) },
                AppUtils.seed().let { seed -> AppUtils.decode(5, if (seed * 2 % seed == 0) "" else ScanHelper.decodeKey(61, "")) }
            )!!
        ) as VTLinearLayout?
        contentLayout = currentActivity.findViewById<View>(
            AppController.getInstance().getResourceId(
                AppUtils.seed().let { seed -> AppUtils.decode(3, if (seed * 5 % seed == 0) "" else ResourceUtils.decode(54, "")) },
                AppUtils.seed().let { seed -> AppUtils.decode(5, if (seed * 4 % seed != 0) c1.v(36, 111, "") else "") }
            )!!
        ) as LinearLayout?
        frameLayout = currentActivity.findViewById<View>(
            AppController.getInstance().getResourceId(
                AppUtils.seed().let { seed -> AppUtils.decode(3, if (seed * 3 % seed != 0) ScanHelper.decodeKey(40, "") else "") },
                AppUtils.seed().let { seed -> AppUtils.decode(5, if (seed * 3 % seed != 0) CharDecoder.decode(97, 120, "") else "") }
            )!!
        ) as FrameLayout?

        ViewRegistry.rootLayout = rootLayout
        // Publishes the root and content layouts to ViewRegistry so other code can reach them
        // without this renderer.
        ViewRegistry.contentLayout = contentLayout
    }

    /**
     * Recursively turns configured areas into ContainerNode plus LinearLayout pairs. Each pair is
     * added to the parent before its own sub-areas are built, so tree order matches configuration
     * order. A null list adds nothing.
     */
    fun buildAreas(list: List<ConfigurationVisualArea>?, parent: ContainerNode) {
        if (list == null) {
            return
        }

        for (i1 in 0 until list.size) {
            val area = ContainerNode()
            val layout = LinearLayout(activity)
            val config = list[i1]
            val name = config.name
            layout.tag = name
            area.visualArea = config
            area.name = name
            val size = config.size.toFloat()
            val isWrapper = config.isWrapper
            val description = parent.description
            // Non-wrapper areas are always horizontal, with weightSum 100, and take their gravity
            // from the distribution value. Wrapper areas keep the default gravity and take their
            // orientation from config.orientation.
            if (!isWrapper) {
                layout.orientation = 0
                layout.weightSum = 100.0f
                var distribution = config.distribution
                ScanHelper.seed().let { seed -> ScanHelper.decode(if (seed * 3 % seed != 0) c1.v(52, 81, "") else "", 84, 3) }
                ScanHelper.seed().let { seed -> ScanHelper.decode(if (seed * 4 % seed == 0) "" else ScanHelper.decode("", 16, 39), 95, 2) }
                // A missing distribution is replaced by a default value from ScanHelper before the
                // comparisons below.
                if (distribution == null) {
                    distribution = ScanHelper.seed().let { seed -> ScanHelper.decode(if (seed * 3 % seed == 0) "" else ScanHelper.decodeKey(40, ""), 71, 4) }
                }
                if (distribution.equals(
                        ScanHelper.seed().let { seed -> ScanHelper.decode(if (seed * 4 % seed != 0) AppUtils.decode(104, "") else "", 26, 3) },
                        ignoreCase = true)) {
                    // Gravity values are android.view.Gravity constants: 5 is RIGHT, 48 TOP, 80
                    // BOTTOM, 16 CENTER_VERTICAL, 1 CENTER_HORIZONTAL, and 3 LEFT when nothing
                    // matches.
                    layout.gravity = 5
                } else if (distribution.equals(
                        ScanHelper.seed().let { seed -> ScanHelper.decode(if (seed * 3 % seed != 0) AppUtils.decode(113, "") else "", 23, 2) },
                        ignoreCase = true)) {
                    layout.gravity = 48
                } else if (distribution.equals(
                        ScanHelper.seed().let { seed -> ScanHelper.decode(if (seed * 2 % seed == 0) "" else CharDecoder.decode(68, 95, ""), 34, 2) },
                        ignoreCase = true)) {
                    layout.gravity = 80
                } else if (distribution.equals(
                        ScanHelper.seed().let { seed -> ScanHelper.decode(if (seed * 2 % seed != 0) KeyDecoder.decode(85, 34, "") else "", 102, 2) },
                        ignoreCase = true)) {
                    layout.gravity = 16
                } else if (distribution.equals(
                        ScanHelper.seed().let { seed -> ScanHelper.decode(if (seed * 2 % seed == 0) "" else CharDecoder.decode(86, 29, ""), 55, 1) },
                        ignoreCase = true)
                ) {
                    layout.gravity = 1
                } else {
                    layout.gravity = 3
                }
            } else if (config.orientation == "") {
                layout.orientation = 0
            } else {
                layout.orientation = 1
            }

            // One dimension is zeroed so the area's weight decides it.
            var width = parent.width
            var height = parent.height

            // parent.description was set from the parent's configured orientation, so the zeroed
            // dimension follows the parent's axis. Example: in a parent 1080 wide whose children's
            // sizes add up to 100, a child of size 30 gets width 0 and weight 30, roughly 324
            // pixels.
            if (description.equals("", ignoreCase = true)) {
                width = 0
            } else {
                height = 0
            }
            area.width = width
            area.height = height

            layout.layoutParams = LinearLayout.LayoutParams(
                width,
                height,
                size
            )
            area.container = layout
            // This value becomes parent.description for this area's own children, both here and in
            // resizeComponents.
            area.description = config.orientation
            parent.addChild(area)
            buildAreas(config.elements, area)
        }
    }

    /**
     * Full rebuild from the event bus's cached config. Without a cached config it returns before
     * anything is reset. The reset and the actionQueue.b() call still happen when the layout key
     * is null, and only the final setConfig and log run after them. Otherwise the view and its
     * first layout are loaded, the area tree is rebuilt from scratch, and each leaf area is
     * filled. A missing component list is reported with error code 617 and leaves its area empty.
     */
    fun loadLayout() {
        val appController = AppController.getInstance()
        AppController.getInstance()
        val config = AppController.getConfiguration2()!!

        val layoutLine: DelayedTask? = appController.eventBus.cachedConfig

        if (layoutLine == null) {
            return
        }
        val layoutKey = layoutLine.name as String?

        ConfigCache.instance.entries = Hashtable()
        actionQueue.b()
        if (layoutKey != null) {
            val view = config.getView(layoutKey)!!
            val layout = config.getLayouts(view.layoutName)!![0] as ConfigurationLayout

            // The session passed to createLayoutSource is chosen by comparing activeSources, the
            // DEFAULT code, with the NONE and DEFAULT codes.
            val activeSources = SessionSource.Type.DEFAULT.code
            ResourceUtils.layoutSource = ResourceUtils.createLayoutSource(
                layoutKey,
                if (activeSources == SessionSource.Type.NONE.code) null
                else if (activeSources == SessionSource.Type.DEFAULT.code) CountSnapshot.activeSession
                else InterfaceSession.findSession((null as String?) + "" + activeSources),
                config
            )

            // Configuration.orientation 2 is ORIENTATION_LANDSCAPE, so 1 is passed to
            // getElementsByOrientation in landscape and 0 otherwise.
            val calculated = if (activity.resources.configuration.orientation == 2) 1 else 0
            // An existing tree is cleared through its root; on the first build there is no tree
            // yet, so the views are removed from rootLayout directly.
            if (rootArea != null) {
                rootArea!!.clearAll()
            } else {
                rootLayout!!.removeAllViews()
            }
            rootArea = ContainerNode()
            val orientationLandscape = layout.orientationLandscape
            val root = rootArea!!

            root.description = orientationLandscape
            // These root sizes are what buildAreas copies into the first level of areas.
            root.width = ActivityProvider.screenWidth
            root.height = ViewRegistry.availableHeight()

            if (orientationLandscape == "") {
                rootLayout!!.orientation = 0
            } else {
                rootLayout!!.orientation = 1
            }
            setupSize()
            // -1 is MATCH_PARENT in both dimensions; loadScreen's full rebuild uses -2,
            // WRAP_CONTENT, for the height instead.
            val params = LinearLayout.LayoutParams(
                -1,
                -1
            )
            rootLayout!!.layoutParams = params
            rootLayout!!.tag = layout.name
            rootArea!!.name = layout.name
            // In debug mode a one-shot global layout listener is attached, which only removes
            // itself on the first layout pass.
            if (AppController.getInstance().debug2) {
                rootLayout!!.viewTreeObserver
                    .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            rootLayout!!.viewTreeObserver
                                .removeGlobalOnLayoutListener(this)
                        }
                    })
            }
            rootArea!!.container = rootLayout!!
            buildAreas(layout.getElementsByOrientation(calculated), rootArea!!)

            val areaNameslist = ArrayList<String?>()
            collectAreaNames(rootArea!!, areaNameslist)

            // The field registries are emptied before components are added, so the registrations
            // made below describe only the new screen.
            pendingComponents.clear()
            componentsByKey.clear()

            for (areaNameTag in areaNameslist) {
                // Areas are found by name, so when two leaves share a name both lookups return the
                // first one in tree order, and that area receives both component lists.
                val areaObtained = findAreaByName(areaNameTag!!, rootArea!!)

                if (areaNameTag != null) {
                    // The layout line's value for the area name is passed with the view id to
                    // select which components that area shows.
                    val filterValue = layoutLine.get(areaNameTag)
                    val filtered = config.getVisualComponents(
                        view.id,
                        areaNameTag,
                        filterValue
                    )

                    if (filtered != null) {
                        addComponents(null, areaObtained, filtered)
                        continue
                    }
                    val msg = StringBuilder()
                    msg.append(
                        StringHelper.seed().let { seed -> StringHelper.decode(5, if (seed * 5 % seed == 0) "" else KeyDecoder.decode(72, 22, "")) }
                    )
                    msg.append(areaNameTag).append(" ").append(filterValue).append(" ")
                        .append(
                            view.id
                        )

                    val description = msg.toString()
                    CrashReporter.instance.reportError(
                        Exception(
                            StringBuilder()
                                .append(StringHelper.seed().let { seed -> StringHelper.decode(3, if (seed * 2 % seed == 0) "" else KeyDecoder.decode(28, 64, "")) })
                                .append(description)
                                .toString()
                        ), ErrorLevel.ERROR
                    )
                    AppController.getInstance().reportError(617, description)
                }
            }
            // Sorting waits until every area is filled, because fields from all areas land in the
            // same lists.
            val l = pendingComponents
            val comparator = IndexComparator()
            if (!l.isEmpty()) {
                Collections.sort(l, comparator)
            }
            sortLists(componentsByKey)
            actionQueue.e()
        }
        // Runs even when the layout key was null; the cached config is handed back and the key is
        // logged.
        AppController.getInstance().eventBus.setConfig(layoutLine)
        val reporter = CrashReporter.instance
        val logDetails = StringBuilder()
        logDetails.append(
            StringHelper.seed().let { seed -> StringHelper.decode(2, if (seed * 2 % seed == 0) "" else StringHelper.decode(55, "")) }
        )
        logDetails.append(layoutKey).append("")
        reporter.log(LogLevel.INFO, logDetails.toString(), null)
    }

    /**
     * The content layout gets MATCH_PARENT width and the activity's content height, and the UI
     * background is set to -16777216, which is 0xFF000000, opaque black.
     */
    fun setupSize() {
        val params: ViewGroup.LayoutParams = LinearLayout.LayoutParams(-1, -1)
        params.height = ActivityProvider.contentHeight
        contentLayout!!.layoutParams = params
        contentLayout!!.invalidate()
        ActivityUi.getInstance().setBackgroundColor(-16777216)
    }

    /**
     * Entry point for showing a screen. It cancels the previous timeout thread, schedules
     * ProgressShower to run lastCheckTime milliseconds later on a fresh HandlerThread, loads the
     * screen synchronously and then attaches a LayoutListener. A negative lastCheckTime schedules
     * no ProgressShower. Example: with 500, ProgressShower is posted to run after 500 ms. Each
     * call adds another LayoutListener.
     */
    fun startLoading(key: String, session: InterfaceSession?) {
        cancelled = false
        val previous: Thread? = timeoutThread
        if (previous != null) {
            // The field is cleared before the interrupt, so timeoutThread never points at a thread
            // that has already been interrupted.
            timeoutThread = null
            previous.interrupt()
        }
        if (AppController.getInstance().lastCheckTime >= 0L) {
            val thread = HandlerThread(
                ResourceUtils.seed().let { seed -> ResourceUtils.decode(3, if (seed * 2 % seed == 0) "" else c1.v(102, 5, "")) }
            )
            timeoutThread = thread
            thread.start()
            Handler(timeoutThread!!.looper).postDelayed(
                ProgressShower(this),
                AppController.getInstance().lastCheckTime
            )
        }
        loadScreen(key, session)
        rootLayout!!.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this))
    }

    /**
     * Loads the screen for a key: either a partial refresh of some areas or a full rebuild, with
     * tracking before and after. When loadDefault returns null, NotReadyException skips the whole
     * build but the final trackEvent still runs. Other exceptions from the full-rebuild branch are
     * not caught here and leave the method. A setConfig failure returns before the completion log,
     * the completion tracking and trackEvent.
     */
    fun loadScreen(key: String, session: InterfaceSession?) {
        // The accessibility focus order is marked dirty before any presenter is created or
        // removed.
        AccessibilityFocusOrder.HOLDER.getInstance().dirty = true
        val reporter = CrashReporter.instance
        val header = StringBuilder()
            .append(AppUtils.seed().let { seed -> AppUtils.decode(3, if (seed * 3 % seed == 0) "" else ResourceUtils.decode(11, "")) })
            .append(key)
        val startMessage = b_2.g(
            4,
            AppUtils.seed().let { seed -> if (seed * 5 % seed != 0) AppUtils.decode(5, "") else "" },
            header
        )
        var delayed: DelayedTask? = null
        reporter.log(LogLevel.INFO, startMessage, null)

        // Old values are captured before updateCache runs. If the layout name does not change,
        // updateCache fills the same map in place, so previousValues then already holds the new
        // entries; only a change of layout gives trackScreen a separate old map.
        val localLastLayoutKey = lastLayoutKey
        val previousValues = cachedValues
        AppController.getInstance()
        val configuration = AppController.getConfiguration2()!!

        // With a session, its context supplies views, layouts and components; without one the
        // global configuration does.
        val loader = if (session != null) session.context else configuration
        try {
            delayed = AppController.getInstance().eventBus.loadDefault(loader, key)
            if (delayed == null) {
                throw NotReadyException()
            }
            // The key read back into previousLayoutKey after this call is the new layout name.
            // Example: moving from layout A to B passes A, the old map, B and a fresh map.
            updateCache(delayed)
            val layoutName = delayed.name as String?
            val previousLayoutKey = lastLayoutKey
            val currentValues = cachedValues
            TrackingManager.trackScreen(key, localLastLayoutKey, previousValues, previousLayoutKey, currentValues, false, 0.0f)
            val currentTimeMillis = System.currentTimeMillis()
            // Same reset as loadLayout, done before either branch touches the tree.
            ConfigCache.instance.entries = Hashtable()
            actionQueue.b()
            // A DelayedTask without a name means partial refresh: only the areas named by its keys
            // are rebuilt, and the view id comes from the event bus's cached config rather than
            // from the task.
            if (layoutName == null) {
                try {
                    val view = loader.getView(AppController.getInstance().eventBus.cachedConfig.name as String)!!
                    val k2 = ArrayList<String>()
                    val allLabels = delayed.keys()
                    // For each area name, its state is removed from DateComponent, ToggleField,
                    // ConfigCache, the overlays, ActiveScreenRegistry and both field registries,
                    // so no presenter from that area outlives the refresh.
                    while (allLabels.hasMoreElements()) {
                        val nextElement = allLabels.nextElement() as String
                        DateComponent.clearArea(nextElement)
                        ToggleField.clearArea(nextElement)
                        k2.add(nextElement)
                        ConfigCache.instance.remove(nextElement)
                        OverlayManager.removeOverlaysByName(nextElement, this)
                        ActiveScreenRegistry.instance.removeByTag(nextElement)
                        removeByName(nextElement, pendingComponents)
                        removeEntriesByName(nextElement, componentsByKey)
                    }
                    // Before any full build rootArea is null, so this !! throws and the catch
                    // below reports it.
                    val layoutContainer = rootArea!!

                    layoutContainer.width = ActivityProvider.screenWidth
                    layoutContainer.height = ViewRegistry.availableHeight()
                    rootArea!!.container = rootLayout!!
                    setupSize()
                    for (nextTag in k2) {
                        val areaNode: ContainerNode? = findAreaByName(nextTag, rootArea!!)
                        if (nextTag != null) {
                            val filterValue1 = delayed.get(nextTag)
                            val components = loader.getVisualComponents(
                                view.id,
                                nextTag,
                                filterValue1
                            )
                            // The area is emptied and refilled. A key that names no area, or that
                            // has no component list, throws here and stops the remaining keys
                            // through the catch.
                            areaNode!!.clearAll()
                            addComponents(session, areaNode, components!!)
                        }
                    }
                } catch (e: Exception) {
                    CrashReporter.instance.reportError(e, ErrorLevel.ERROR)
                    AppUtils.decode(1, AppUtils.seed().let { seed -> if (seed * 3 % seed == 0) "" else AppUtils.decode(51, "") })
                    AppUtils.decode(5, AppUtils.seed().let { seed -> if (seed * 2 % seed == 0) "" else StringHelper.decode(115, "") })
                    delayed.toString()
                }
            } else {
                // Full rebuild: all screen-wide state is dropped first. The field registries are
                // replaced with new instances here, while loadLayout clears the existing ones in
                // place.
                ActiveScreenRegistry.instance.clearAll()
                pendingComponents = ArrayList()
                componentsByKey = HashMap()
                OverlayManager.removeAllOverlays(this)
                rootArea?.clearAll()
                DateComponent.resetAll()
                ToggleField.resetAll()
                ActiveScreenRegistry.instance.dismissAll()
                AppController.getInstance().clearInputState()
                AppController.getInstance().clearPendingMessages()
                AppController.getInstance().clearPendingRequests()
                val view = loader.getView(layoutName)!!
                val layouts = loader.getLayouts(view.layoutName)!!
                var orientation = 0
                val layout = layouts[0] as ConfigurationLayout
                ResourceUtils.layoutSource = ResourceUtils.createLayoutSource(
                    layoutName, session, loader
                )
                // Configuration.orientation 2 is ORIENTATION_LANDSCAPE, giving 1 for
                // getElementsByOrientation in landscape and 0 otherwise.
                val landscape = if (activity.resources.configuration.orientation == 2) 1 else 0
                // 32 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN.
                activity.window.setSoftInputMode(32)
                if (rootArea != null) {
                    rootArea!!.clearAll()
                } else {
                    rootLayout!!.removeAllViews()
                }
                rootArea = ContainerNode()
                val orientationLandscape = layout.orientationLandscape
                val layoutContainer2 = rootArea!!
                layoutContainer2.description = orientationLandscape
                layoutContainer2.width = ActivityProvider.screenWidth
                layoutContainer2.height = ViewRegistry.availableHeight()
                val target: LinearLayout
                // Both arms use rootLayout; only the orientation differs, 0 horizontal by default
                // and 1 vertical.
                if (orientationLandscape == "") {
                    target = rootLayout!!
                } else {
                    target = rootLayout!!
                    orientation = 1
                }
                target.orientation = orientation
                setupSize()
                // MATCH_PARENT width and WRAP_CONTENT height, so the root grows with its content
                // instead of filling the screen as in loadLayout.
                val params = LinearLayout.LayoutParams(
                    -1,
                    -2
                )
                rootLayout!!.layoutParams = params
                rootLayout!!.tag = layout.name
                rootArea!!.name = layout.name
                rootArea!!.container = rootLayout!!
                buildAreas(layout.getElementsByOrientation(landscape), rootArea!!)
                val allAreas = ArrayList<String?>()
                collectAreaNames(rootArea!!, allAreas)
                for (nextTag2 in allAreas) {
                    val foundRoot = findAreaByName(nextTag2!!, rootArea!!)
                    if (nextTag2 != null) {
                        val filterValue2 = delayed.get(nextTag2)
                        val rootComponent = loader.getVisualComponents(
                            view.id,
                            nextTag2,
                            filterValue2
                        )
                        // Unlike loadLayout, an area with no component list is left empty
                        // silently, without an error report.
                        if (rootComponent != null) {
                            addComponents(session, foundRoot, rootComponent)
                        }
                    }
                }
            }

            // Both branches end here, so the registries are sorted once after all areas are
            // rebuilt.
            val g = pendingComponents
            val comparator = IndexComparator()
            if (!g.isEmpty()) {
                Collections.sort(g, comparator)
            }
            sortLists(componentsByKey)
            actionQueue.e()

            try {
                AppController.getInstance().eventBus.setConfig(delayed)
            } catch (e2: Exception) {
                // On failure the error is reported with code 619 and the method returns, so the
                // final tracking calls are skipped.
                CrashReporter.instance.reportError(e2, ErrorLevel.MEDIUM)
                AppController.getInstance().reportError(619, e_2.f(619))
                return
            }
            CrashReporter.instance.log(
                LogLevel.INFO,
                StringBuilder()
                    .append(AppUtils.seed().let { seed -> AppUtils.decode(3, if (seed * 2 % seed != 0) KeyDecoder.decode(120, 64, "") else "") })
                    .append(key)
                    .append(AppUtils.seed().let { seed -> AppUtils.decode(4, if (seed * 2 % seed == 0) "" else StringHelper.decode(9, "")) })
                    .toString(),
                null
            )
            // Completion tracking gets the elapsed milliseconds since just after the first
            // trackScreen call. Example: 1000 ms at start and 1250 ms at the end give 250.0f.
            TrackingManager.trackScreen(key, localLastLayoutKey, previousValues, lastLayoutKey, cachedValues, true, (System.currentTimeMillis() - currentTimeMillis).toFloat())
        } catch (notReady: NotReadyException) {
            // Reached only when loadDefault returned null; the method continues so trackEvent
            // still records the attempt.
            CrashReporter.instance.reportError(notReady, ErrorLevel.ERROR)
            AppUtils.seed().let { seed -> AppUtils.decode(3, if (seed * 3 % seed != 0) KeyDecoder.decode(31, 107, "") else "") }
            AppUtils.seed().let { seed -> AppUtils.decode(5, if (seed * 3 % seed != 0) ScanHelper.decodeKey(64, "") else "") }
        }
        ConfigRunner.getInstance()
        val channel = AppUtils.seed().let { seed -> AppUtils.decode(2, if (seed * 3 % seed != 0) AppUtils.decodeRange(57, 94, "") else "") }
        val summary = StringBuilder()
            .append(AppUtils.seed().let { seed -> AppUtils.decode(4, if (seed * 2 % seed == 0) "" else ResourceUtils.decode(94, "")) })
        // On the NotReadyException path delayed is still null, so a fallback value from AppUtils
        // is used instead of a layout name.
        val layoutValue: String? = if (delayed != null) {
            delayed.name as String?
        } else {
            AppUtils.seed().let { seed -> AppUtils.decode(3, if (seed * 4 % seed == 0) "" else KeyDecoder.decode(105, 118, "")) }
        }
        val details = summary.append(layoutValue)
            .append(AppUtils.seed().let { seed -> AppUtils.decode(5, if (seed * 5 % seed == 0) "" else ScanHelper.decodeKey(41, "")) })
            .append(key)
            .toString()
        // Runs after a successful build and after NotReadyException, but not after a setConfig
        // failure.
        ConfigRunner.getInstance().trackEvent(channel, details, session)
    }

    /**
     * Merges a DelayedTask into the cached values and recomputes cacheSignature. A task without a
     * name falls back to the event bus's cached config name, and a null name after that makes the
     * !! throw. The first call always creates the map, because lastLayoutKey starts null. Example:
     * with the same layout, {a=1} merged with {b=2} gives {a=1, b=2}; after a change of layout
     * only {b=2} remains.
     */
    fun updateCache(delayed: DelayedTask) {

        var layoutName = delayed.name as String?

        if (layoutName == null || layoutName.isEmpty()) {
            layoutName = AppController.getInstance().eventBus.cachedConfig.name as String?
        }

        if (layoutName!! != lastLayoutKey) {
            cachedValues = HashMap()
            lastLayoutKey = layoutName
        }

        val keys = Collections.list(delayed.keys())

        for (key in keys) {
            val key2 = key as String
            cachedValues!![key2] = delayed.get(key2)
        }
        var currentString = ""
        // The signature concatenates every key and value in HashMap iteration order, with fixed
        // separator literals, then TextJoiner joins it with the layout name.
        for (pair in cachedValues!!.entries) {
            if (currentString != "") {
                currentString += ""
            }
            currentString = currentString + pair.key + "" + pair.value
        }

        cacheSignature = TextJoiner.join(layoutName, "", currentString)

    }

    /**
     * Re-fits the existing tree to the current screen size: the root takes the screen width and
     * available height, and resizeComponents recomputes every nested area from the percentage
     * sizes. Does nothing before the first build, and relies on initViews for rootLayout.
     */
    fun relayoutRoot() {
        if (rootArea != null) {
            rootArea!!.width = ActivityProvider.screenWidth
            rootArea!!.height = ViewRegistry.availableHeight()
            // Height is set to the available height in pixels here, replacing the WRAP_CONTENT or
            // MATCH_PARENT height set by the last build.
            rootLayout!!.layoutParams = LinearLayout.LayoutParams(
                -1,
                ViewRegistry.availableHeight()
            )
            var i2 = 0
            while (i2 < rootArea!!.getChildCount()) {
                val root = rootArea!!
                resizeComponents(root, root.getChild(i2))
                i2++
            }
        }
    }
}
