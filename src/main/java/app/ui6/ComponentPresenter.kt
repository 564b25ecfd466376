/*
 * Binds one configuration component to an Android view. The component's attributes are resolved
 * against the session scope and the data cursor, and the results are pushed onto the view. The
 * expected call order is: init attaches the component and a default behavior; setParent fills
 * attributes the component lacks; initialize resolves key, alternative description and label,
 * reads two flags, registers the presenter and builds the cache key; after that the apply methods
 * style the view. Nearly every method dereferences component with !!, so init must come first.
 * applyState records show, hide, toggle and sticky/dirty requests in boolean fields, which
 * refreshVisibility, isInteractive and isAnimating read later.
 */
package app.ui6

import app.ui.settings.ChildComponent
import app.ui.settings.SettingsState
import app.actions.AppUtils
import analytics.AppUtils as AnalyticsAppUtils
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityManager
import background.BackgroundView
import background.BackgroundSpec
import app.accessibility2.AccessibilityHandler
import app.accessibility2.Behavior
import app.theme.BorderAttributes
import app.theme.BorderStyleListener
import cache.CacheKey
import com.google.android.gms.internal.measurement.c1
import com.google.android.gms.internal.vision.o3_2
import app.config.ConfigRunner
import app.config2.AppController
import logging2.CrashReporter
import effects.AccessibilityHelper
import app.format.AttributeResolver
import app.format.ResourceUtils
import java.util.Locale
import app.lifecycle.Lifecycle
import log.ErrorLevel as LogLevel
import metrics.ScreenMetrics
import model.TextHelper as ModelTextHelper
import net.dorlevan.VTCommonActivity
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent
import parsing.BooleanParser
import registry.PresenterRegistry
import app.presenter.PresenterView
import app.session.InterfaceSession
import shadow.ShadowView
import strings.StringHelper
import text.TextHelper
import app.translation.TranslationCursor
import app.util.ScanHelper
import app.ui5.ComponentView
import app.ui5.LayoutElement
import app.ui5.ContainerView

/**
 * Subclasses must supply getView. The layout and style methods cast that view to LayoutElement,
 * BackgroundView, ShadowView or BorderStyleListener, and each cast only succeeds for views of that
 * kind.
 */
abstract class ComponentPresenter : Lifecycle, ChildComponent {
    /**
     * Set by setParent, even when setParent returns early. handleEvent notifies it before and
     * after a command, and setParent copies attributes from its component.
     */
    @JvmField
    var parent: ComponentPresenter? = null
    /**
     * Passed as the cursor to every AttributeResolver.resolve call. When it is non-null,
     * initialize builds cacheKey from its currentId and index.
     */
    @JvmField
    var dataSource: TranslationCursor? = null
    /**
     * Used as the context for parseDimension and ScreenMetrics.init. skipsAccessibility
     * dereferences it with !!, so it must be set before that method is called.
     */
    @JvmField
    var activity: VTCommonActivity? = null
    /**
     * Null until init. Most methods read attributes from it with !! and throw while it is still
     * unset.
     */
    @JvmField
    var component: ConfigurationVisualComponent? = null
    /**
     * Written only by setTag. applyTag puts key on the view, not this value.
     */
    @JvmField
    var tag: String? = null
    /**
     * Built in initialize only when dataSource is non-null. registerWithDispatcher does nothing
     * while it is null, has a null id, or has a negative index.
     */
    @JvmField
    var cacheKey: CacheKey? = null
    /**
     * Created in init from the element and the number 9.
     */
    @JvmField
    var helper: o3_2? = null
    /**
     * Reset to false at the start of checkLegacyMode and then set from an AppController flag.
     * Together with flagged, it switches updateContentDescription to the key or the alternative
     * description, and it makes skipsAccessibility return true.
     */
    @JvmField
    var debugMode: Boolean = false
    /**
     * Set from a second AppController flag in initialize. It stays false when that lookup throws.
     * It takes priority over debugMode when updateContentDescription picks the text.
     */
    @JvmField
    var flagged: Boolean = false
    /**
     * Never null after init, because setBehavior replaces null with a new AccessibilityHandler. It
     * becomes null only through releaseBehavior.
     */
    @JvmField
    var behavior: Behavior? = null
    /**
     * Written only by updateText. updateTextFromAttribute compares the current resolved value
     * against it.
     */
    @JvmField
    var lastValue: String? = null
    @JvmField
    var text: String? = null
    /**
     * Written by initialize before any attribute is resolved, so every resolve there already sees
     * the session.
     */
    @JvmField
    var scope: InterfaceSession? = null
    /**
     * Resolved in initialize. It is the registry key, the view tag set by applyTag, and the debug
     * content description.
     */
    @JvmField
    var key: String? = null
    /**
     * Used as the content description when flagged is true.
     */
    @JvmField
    var altDescription: String? = null
    @JvmField
    var label: String? = null
    /**
     * Eight attribute names built in the init block. setParent copies each of these from the
     * parent when the component does not define it.
     */
    @JvmField
    val attributeNames: Array<String?>
    /**
     * sticky, dirty and needsRefresh are always written together by applyState. isAnimating is
     * true when either of the first two is set.
     */
    @JvmField
    var sticky: Boolean = false
    @JvmField
    var dirty: Boolean = false
    @JvmField
    var needsRefresh: Boolean = true
    /**
     * pinned, pending and queued hold a show, hide or toggle request. applyState sets at most one
     * of them; refreshVisibility and isInteractive read them.
     */
    @JvmField
    var pinned: Boolean = false
    @JvmField
    var pending: Boolean = false
    @JvmField
    var queued: Boolean = false
    /**
     * hidden and selected are only ever set to true here, by applyState for the HIDDEN and
     * SELECTED states. Nothing in this class clears them.
     */
    @JvmField
    var hidden: Boolean = false
    @JvmField
    var selected: Boolean = false
    /**
     * Starts true. setVisible updates it, and a toggle request flips whatever value it holds.
     */
    @JvmField
    var visible: Boolean = true

    /**
     * Fills the eight attributeNames slots, one helper call each, in the fixed order that
     * setParent later iterates.
     */
    init {
        val tmp = arrayOfNulls<String>(8)
        var check = ScanHelper.getCodeC()
        tmp[0] = ScanHelper.xorWithKey(
            if (check * 5 % check == 0) "" else ModelTextHelper.decodeString(
                70,
                81,
                ""
            ), 30, 4
        )
        check = ScanHelper.getCodeC()
        tmp[1] = ScanHelper.xorWithKey(
            if (check * 3 % check == 0) "" else TextHelper.decode(
                40,
                ""
            ), 103, 4
        )
        check = ScanHelper.getCodeC()
        tmp[2] = ScanHelper.xorWithKey(
            if (check * 2 % check == 0) "" else TextHelper.decode(
                72,
                ""
            ), 64, 5
        )
        check = ScanHelper.getCodeC()
        tmp[3] = ScanHelper.xorWithKey(
            if (check * 2 % check != 0) TextHelper.decode(
                7,
                ""
            ) else "", 72, 5
        )
        check = ScanHelper.getCodeC()
        tmp[4] = ScanHelper.xorWithKey(
            if (check * 3 % check != 0) TextHelper.decode(
                79,
                ""
            ) else "", 108, 5
        )
        check = ScanHelper.getCodeC()
        tmp[5] = ScanHelper.xorWithKey(
            if (check * 5 % check == 0) "" else ResourceUtils.decodeString(
                49,
                ""
            ), 30, 2
        )
        check = ScanHelper.getCodeC()
        tmp[6] = ScanHelper.xorWithKey(
            if (check * 2 % check == 0) "" else c1.v(
                112,
                124,
                ""
            ), 74, 2
        )
        check = ScanHelper.getCodeC()
        tmp[7] = ScanHelper.xorWithKey(
            if (check * 4 % check != 0) AnalyticsAppUtils.decryptStringD(
                87,
                ""
            ) else "", 110, 6
        )
        this.attributeNames = tmp
    }

    /**
     * A child counts as accessible when its root view's importantForAccessibility is 1 or when it
     * has accessible children of its own. Because hasChildren calls back into this method on the
     * child, the check recurses down the tree. The result is empty when there is no behavior or
     * its properties flag is set. For example, a child whose view is marked 0 but which holds one
     * child marked 1 is kept.
     */
    final override fun getAccessibleChildren(): ArrayList<ChildComponent> {
        if (currentBehavior() != null && !currentBehavior()!!.getProperties().isFlagSet()) {
            val accessible = ArrayList<ChildComponent>()
            for (child in getChildList()) {
                val important = child.getRootView() != null && child.getRootView()!!.importantForAccessibility == 1
                if (!important && !child.hasChildren()) continue
                accessible.add(child)
            }
            return accessible
        }
        return ArrayList()
    }

    /**
     * Base presenters have no sub-components and return a new empty list on every call.
     */
    open fun getSubComponents(): ArrayList<Any?> {
        return ArrayList()
    }

    abstract override fun getView(): View?

    fun getLayoutIndex(): Int {
        // Resolves the index attribute and parses it with parseIntSafe. A result of Int.MIN_VALUE
        // is mapped to 0, so "3" gives 3 and any value that parseIntSafe reports as Int.MIN_VALUE
        // gives 0.
        val check = ScanHelper.getCodeA()
        val index = ScanHelper.parseIntSafe(
            AttributeResolver.resolve(
                getScope(),
                component!!.getAttribute(ScanHelper.xorTransform(4, if (check * 2 % check == 0) "" else AnalyticsAppUtils.decryptStringD(75, ""))),
                dataSource
            )
        )
        return if (index == Int.MIN_VALUE) 0 else index
    }

    /**
     * True while a show, hide or toggle request from applyState is still set. refreshVisibility
     * does not clear these flags.
     */
    fun isInteractive(): Boolean {
        return pinned || pending || queued
    }

    fun isAnimating(): Boolean {
        return sticky || dirty
    }

    /**
     * Resolves the view's own on-call effect text and announces it for accessibility. The view
     * must be a LayoutElement, otherwise the cast throws.
     */
    fun applyOnCallEffect() {
        if (getView() != null) {
            val message = AttributeResolver.resolve(
                getScope(), (getView() as LayoutElement).getOnCallEffect(), dataSource
            )
            AccessibilityHelper.announce(getView(), message)
        }
    }

    /**
     * Returns null for a missing or empty attribute. Otherwise the resolved text goes to
     * parseDimension with the true flag, the same flag applyWidth uses.
     */
    fun getFloatAttribute(key: String?): Float? {
        val res = resolveAttribute(key)
        return if (res != null && !res.isEmpty()) ResourceUtils.parseDimension(activity, res, true) else null
    }

    /**
     * Order matters here: scope is stored first so every resolve uses it, and key is resolved
     * before registerInstance, which skips presenters with an empty key. A failing flag lookup is
     * reported and leaves flagged false instead of aborting initialization.
     */
    open fun initialize(session: InterfaceSession?) {
        this.scope = session
        var check = ScanHelper.getCodeA()
        key = AttributeResolver.resolve(
            getScope(),
            component!!.getAttribute(ScanHelper.xorTransform(3, if (check * 2 % check == 0) "" else AppUtils.xorStringShifted(115, 95, ""))),
            dataSource
        )
        check = ScanHelper.getCodeA()
        altDescription = AttributeResolver.resolve(
            getScope(),
            component!!.getAttribute(ScanHelper.xorTransform(3, if (check * 5 % check == 0) "" else AppUtils.xorStringShifted(59, 19, ""))),
            dataSource
        )
        check = ScanHelper.getCodeA()
        label = AttributeResolver.resolve(
            getScope(),
            component!!.getAttribute(ScanHelper.xorTransform(4, if (check * 5 % check != 0) c1.v(28, 22, "") else "")),
            dataSource
        )
        checkLegacyMode()
        flagged = false
        try {
            AppController.getInstance()
            val codeC = ScanHelper.getCodeC()
            val flagName = ScanHelper.xorWithKey(
                if (codeC * 5 % codeC == 0) "" else StringHelper.decodeString(
                    58,
                    107,
                    ""
                ), 89, 3
            )
            flagged = AppController.checkFlagValue(flagName)
        } catch (ex: Exception) {
            CrashReporter.reportError(ex, LogLevel.ERROR)
        }
        registerInstance()
        val cursor = dataSource
        if (cursor != null) {
            // Captures the cursor's current row id and index now. A later move of the cursor does
            // not change this key.
            cacheKey = CacheKey(cursor.currentId(), dataSource!!.index)
        }
    }

    /**
     * Leaves debugMode false when AppController or the flag lookup throws, after reporting the
     * exception at error level.
     */
    fun checkLegacyMode() {
        debugMode = false
        try {
            AppController.getInstance()
            val flags = AnalyticsAppUtils.getFlagsL()
            val flagName = AnalyticsAppUtils.decryptStringC(
                2,
                55,
                if (flags * 5 % flags != 0) StringHelper.decodeString(
                    36,
                    9,
                    ""
                ) else ""
            )
            debugMode = AppController.checkFlagValue(flagName)
        } catch (e: Exception) {
            CrashReporter.reportError(e, LogLevel.ERROR)
            var flags = AnalyticsAppUtils.getFlagsL()
            AnalyticsAppUtils.decryptStringC(
                5,
                6,
                if (flags * 4 % flags != 0) ResourceUtils.decodeString(
                    3,
                    ""
                ) else ""
            )
            flags = AnalyticsAppUtils.getFlagsL()
            AnalyticsAppUtils.decryptStringC(
                4,
                78,
                if (flags * 4 % flags == 0) "" else AnalyticsAppUtils.decryptStringC(
                    62,
                    6,
                    ""
                )
            )
        }
    }

    /**
     * Hook with no base behavior. Subclasses restore from the bundle the state they wrote in
     * saveState.
     */
    open fun restoreState(inState: Bundle?) {}

    fun getActivity(): VTCommonActivity? {
        return activity
    }

    fun getDataSource(): TranslationCursor? {
        return dataSource
    }

    open fun saveState(outState: Bundle?) {}

    /**
     * The base accepts every command, so handleEvent returns true unless a subclass overrides
     * this.
     */
    open fun canHandle(action: String?): Boolean {
        return true
    }

    /**
     * Base presenters load no images and always return null.
     */
    open fun loadBitmap(fileName: String?): Bitmap? {
        return null
    }

    /**
     * Does nothing without a view. Otherwise it applies height, width, gravity and then padding,
     * and all four cast the view to LayoutElement.
     */
    open fun refreshStyle() {
        if (getView() == null) return
        applyHeight()
        applyWidth()
        applyGravity()
        applyPadding()
    }

    open fun setBehavior(behavior: Behavior?) {
        // Passing null installs a new AccessibilityHandler over SettingsState(this), which is what
        // init does.
        this.behavior = if (behavior != null) behavior else AccessibilityHandler(SettingsState(this))
    }

    override fun currentBehavior(): Behavior? {
        return behavior
    }

    open fun releaseBehavior() {
        if (behavior != null) {
            behavior = null
        }
    }

    open fun getScope(): InterfaceSession? {
        return scope
    }

    /**
     * Returns null when the raw attribute is missing or empty. Otherwise it returns the value
     * after AttributeResolver has resolved it against the scope and the cursor. Most typed getters
     * below go through this method.
     */
    final override fun resolveAttribute(key: String?): String? {
        val value = component!!.getAttribute(key)
        return if (value != null && !value.isEmpty()) AttributeResolver.resolve(getScope(), value, dataSource) else null
    }

    /**
     * Base presenters have no children, so hasChildren and getAccessibleChildren report none
     * unless a subclass overrides this.
     */
    override fun getChildList(): List<ChildComponent> {
        return ArrayList()
    }

    override fun hasChildren(): Boolean {
        return !getAccessibleChildren().isEmpty()
    }

    override fun getRootView(): View? {
        return getView()
    }

    /**
     * show and hide do nothing without a view. hide uses GONE, so the hidden view also gives up
     * its layout space.
     */
    open fun show() {
        if (getView() == null) return
        getView()!!.visibility = View.VISIBLE
    }

    open fun hide() {
        if (getView() == null) return
        getView()!!.visibility = View.GONE
    }

    /**
     * Stores the flag before changing the view, so a later toggle in refreshVisibility flips from
     * the new value.
     */
    private fun setVisible(visible: Boolean) {
        this.visible = visible
        if (visible) this.show() else hide()
    }

    // Applies the pending show, hide or toggle request, if any
    fun refreshVisibility() {
        val visibility: Boolean
        // pinned beats pending, and pending beats queued. None of the flags is cleared here, so
        // with queued set each call flips the view again: visible true becomes hidden, and the
        // next call shows it.
        if (pinned) {
            visibility = true
        } else if (pending) {
            visibility = false
        } else if (queued) {
            visibility = !visible
        } else {
            return
        }
        setVisible(visibility)
    }

    /** Brings the margins the view holds into its measured bounds; presenters with bounds of their own override this. */
    open fun applyLayoutBounds() {
        (getView() as? LayoutElement)?.computeMargins()
    }

    /**
     * Only a non-empty raw attribute is resolved. An empty resolved value leaves visibility as it
     * was; any other value goes through BooleanParser and then setVisible.
     */
    fun applyVisibility() {
        val check = c1.u()
        val attribute = component!!.getAttribute(c1.v(12, 5, if (check * 3 % check == 0) "" else ScanHelper.xorWithKey("", 64, 12)))
        if (attribute != null && attribute != "") {
            val value = AttributeResolver.resolve(getScope(), attribute, dataSource)
            if (value!! != "") {
                setVisible(BooleanParser.parse(value))
            }
        }
    }

    /**
     * Three groups are updated independently. The first sets sticky, dirty and needsRefresh:
     * STICKY_DIRTY sets all three, STICKY_DIRTY_STATIC sets sticky and dirty but not needsRefresh,
     * and any state outside the four sticky/dirty states clears sticky and dirty. For example,
     * SHOW also clears them.
     */
    fun applyState(s: String?) {
        if (ComponentState.parse(s) !== ComponentState.STICKY_DIRTY) {
            if (ComponentState.parse(s) === ComponentState.STICKY) {
                sticky = true
                dirty = false
                needsRefresh = true
            } else if (ComponentState.parse(s) === ComponentState.DIRTY) {
                sticky = false
                dirty = true
                needsRefresh = true
            } else if (ComponentState.parse(s) === ComponentState.STICKY_DIRTY_STATIC) {
                sticky = true
                dirty = true
                needsRefresh = false
            } else {
                sticky = false
                dirty = false
                needsRefresh = true
            }
        } else {
            sticky = true
            dirty = true
            needsRefresh = true
        }
        // HIDDEN and SELECTED only ever set their flags. Any other state leaves hidden and
        // selected as they were.
        if (ComponentState.parse(s) === ComponentState.HIDDEN) {
            hidden = true
        } else if (ComponentState.parse(s) === ComponentState.SELECTED) {
            selected = true
        }
        // SHOW and HIDE set exactly one of pinned and pending. TOGGLE returns early with queued
        // true. Every other state falls through to clear all three request flags.
        if (ComponentState.parse(s) === ComponentState.SHOW) {
            pinned = true
            pending = false
        } else if (ComponentState.parse(s) === ComponentState.HIDE) {
            pinned = false
            pending = true
        } else {
            pinned = false
            if (ComponentState.parse(s) === ComponentState.TOGGLE) {
                pending = false
                queued = true
                return
            }
            pending = false
        }
        queued = false
    }

    open fun onStateChanged(state: ComponentState, sender: ComponentPresenter) {}

    open fun onPreStateChanged(state: ComponentState, sender: ComponentPresenter) {}

    /**
     * Runs in a fixed order: the behavior's onEvent, the parent's onPreStateChanged, canHandle,
     * the behavior's onAction, and finally the parent's onStateChanged. The parent is notified
     * even when canHandle returns false. Only the canHandle result is returned.
     */
    open fun handleEvent(commandText: String?): Boolean {
        if (currentBehavior() != null) currentBehavior()!!.onEvent(ComponentState.parse(commandText))
        if (parent != null) parent!!.onPreStateChanged(ComponentState.parse(commandText), this)
        val result: Boolean = canHandle(commandText)
        if (currentBehavior() != null) currentBehavior()!!.onAction(ComponentState.parse(commandText))
        if (parent != null) parent!!.onStateChanged(ComponentState.parse(commandText), this)
        return result
    }

    /**
     * Returns false before updateText has stored a value. When the stored value differs from the
     * current one, it applies the change through ResourceUtils and returns true. lastValue is not
     * updated here, so repeated calls keep returning true until updateText runs again.
     */
    fun updateTextFromAttribute(): Boolean {
        val check = AppUtils.fallbackValue()
        val currentValue = AttributeResolver.resolve(
            getScope(),
            component!!.getAttribute(AppUtils.xorStringShifted(
                5,
                29,
                if (check * 3 % check == 0) "" else ScanHelper.xorWithKey(
                    "",
                    37,
                    11
                )
            )), dataSource
        )
        val last = lastValue
        if (last != null && last != currentValue) {
            ResourceUtils.applyChange(component, dataSource, true, getScope())
            return true
        }
        return false
    }

    /** The value the configuration gives the component (as last resolved), null before it is resolved. */
    fun getDefaultValue(): String? = lastValue

    /**
     * Stores the resolved value that updateTextFromAttribute and getDefaultValue compare against
     * or return.
     */
    fun updateText() {
        val check = StringHelper.nextSeed()
        lastValue = AttributeResolver.resolve(
            getScope(),
            component!!.getAttribute(StringHelper.decodeString(
                3,
                97,
                if (check * 3 % check != 0) c1.v(113, 73, "") else ""
            )), dataSource
        )
    }

    /**
     * Must run before the other methods that use component. It also gives the presenter its
     * default behavior via setBehavior(null).
     */
    fun init(element: ConfigurationVisualComponent?) {
        component = element
        helper = o3_2(element, 9)
        setBehavior(null)
    }

    fun setTag(tag: String?) {
        this.tag = tag
    }

    /**
     * The default is used whenever resolveAttribute yields null, which includes a raw attribute
     * that is missing or empty.
     */
    fun getAttributeOrDefault(key: String?, default: String?): String? {
        val r: String? = resolveAttribute(key)
        return if (r == null) default else r
    }

    /**
     * parent is stored first and kept even when the copy is skipped. Nothing is copied when this
     * component, the parent, or the parent's component is null.
     */
    fun setParent(parent: ComponentPresenter?) {
        this.parent = parent
        if (component == null) {
            var check = AppUtils.fallbackValue()
            AppUtils.xorStringShifted(
                1,
                42,
                if (check * 4 % check == 0) "" else AppUtils.xorStringShifted(
                    36,
                    33,
                    ""
                )
            )
            check = AppUtils.fallbackValue()
            AppUtils.xorStringShifted(
                1,
                110,
                if (check * 4 % check != 0) ModelTextHelper.decodeString(
                    19,
                    58,
                    ""
                ) else ""
            )
            toString()
            return
        }
        if (parent == null) {
            var check = AppUtils.fallbackValue()
            AppUtils.xorStringShifted(
                5,
                29,
                if (check * 5 % check != 0) StringHelper.decodeString(
                    3,
                    72,
                    ""
                ) else ""
            )
            check = AppUtils.fallbackValue()
            AppUtils.xorStringShifted(
                6,
                86,
                if (check * 2 % check == 0) "" else AnalyticsAppUtils.decryptStringD(
                    105,
                    ""
                )
            )
            toString()
            return
        }
        if (parent.component == null) {
            var check = AppUtils.fallbackValue()
            AppUtils.xorStringShifted(
                1,
                107,
                if (check * 4 % check == 0) "" else AppUtils.xorStringShifted(
                    69,
                    125,
                    ""
                )
            )
            check = AppUtils.fallbackValue()
            AppUtils.xorStringShifted(
                5,
                9,
                if (check * 4 % check == 0) "" else c1.v(
                    32,
                    53,
                    ""
                )
            )
            toString()
            check = AppUtils.fallbackValue()
            AppUtils.xorStringShifted(
                2,
                42,
                if (check * 5 % check == 0) "" else ScanHelper.xorWithKey(
                    "",
                    5,
                    102
                )
            )
            parent.toString()
            return
        }

        // A name the component already defines is left alone, even when it is defined as an empty
        // string. Otherwise the parent's raw, unresolved value is copied, with
        // getInheritedAttribute as the fallback. For example, a parent value "x" for a name this
        // component lacks becomes this component's value "x".
        for (name in attributeNames) {
            var check = AppUtils.fallbackValue()
            AppUtils.xorStringShifted(
                4,
                114,
                if (check * 3 % check == 0) "" else StringHelper.decodeString(
                    39,
                    48,
                    ""
                )
            )
            check = AppUtils.fallbackValue()
            AppUtils.xorStringShifted(
                6,
                115,
                if (check * 3 % check == 0) "" else AnalyticsAppUtils.decryptStringD(
                    6,
                    ""
                )
            )
            val own: String? = component!!.getAttribute(name)
            check = AppUtils.fallbackValue()
            AppUtils.xorStringShifted(
                2,
                107,
                if (check * 3 % check == 0) "" else ScanHelper.xorTransform(
                    58,
                    ""
                )
            )
            check = AppUtils.fallbackValue()
            AppUtils.xorStringShifted(
                1,
                92,
                if (check * 5 % check != 0) AnalyticsAppUtils.decryptStringD(
                    49,
                    ""
                ) else ""
            )
            check = AppUtils.fallbackValue()
            AppUtils.xorStringShifted(
                5,
                8,
                if (check * 4 % check != 0) ResourceUtils.decodeString(
                    87,
                    ""
                ) else ""
            )
            if (own != null) continue
            var value: String? = parent.component!!.getAttribute(name)
            if (value == null) {
                value = component!!.getInheritedAttribute(name)
                if (value == null) continue
            }
            component!!.putAttribute(name!!, value)
        }
    }

    /**
     * In debug or flagged mode the description is set on the first child of a ContainerView, or on
     * the view itself otherwise. It uses altDescription when flagged and key when not. The
     * behavior's apply runs in every mode.
     */
    open fun updateContentDescription() {
        if (debugMode || flagged) {
            val view = getView()
            if (view != null) {
                (if (view is ContainerView) view.getChildAt(0) else view).contentDescription =
                    if (flagged) altDescription else key
            }
        }
        val behavior = this.behavior
        if (behavior != null) {
            behavior.apply()
        }
    }

    /**
     * Works only on a ShadowView. The four attributes are passed raw, without going through
     * AttributeResolver, and in a different order from the one they are read in.
     */
    open fun applyShadow() {
        if (getView() !is ShadowView) return
        val view = getView() as ShadowView
        var check = AnalyticsAppUtils.getFlagsV()
        val attribute = component!!.getAttribute(AnalyticsAppUtils.decryptStringD(4, if (check * 3 % check != 0) ScanHelper.xorWithKey("", 23, 5) else ""))
        check = AnalyticsAppUtils.getFlagsV()
        val attribute1 = component!!.getAttribute(AnalyticsAppUtils.decryptStringD(1, if (check * 4 % check != 0) AnalyticsAppUtils.decryptStringD(26, "") else ""))
        check = AnalyticsAppUtils.getFlagsV()
        val attribute2 = component!!.getAttribute(AnalyticsAppUtils.decryptStringD(2, if (check * 4 % check == 0) "" else TextHelper.decode(2, "")))
        check = AnalyticsAppUtils.getFlagsV()
        view.setShadow(
            attribute2,
            attribute,
            component!!.getAttribute(AnalyticsAppUtils.decryptStringD(5, if (check * 3 % check != 0) c1.v(124, 124, "") else "")),
            attribute1
        )
    }

    /**
     * Forwards the cached row index, id and scope to ConfigRunner. It does nothing unless the
     * cache key exists, has an id, and has an index of at least 0.
     */
    fun registerWithDispatcher() {
        val rowKey = cacheKey ?: return
        if (rowKey.id == null || rowKey.index < 0) return
        val scope: InterfaceSession? = getScope()
        val current = cacheKey
        if (current != null) {
            val index = current.index
            val id = current.id
            if (id != null && index >= 0) {
                ConfigRunner.getInstance().setRowIndex(index, id, scope)
            }
        }
    }

    /**
     * Only presenters that registerInstance would register are removed, and only when they have a
     * non-empty key.
     */
    open fun unregisterInstance() {
        if (isRootView() || isSpecialView() || this is PresenterView) {
            val key = this.key
            if (key != null && key != "") {
                val registry = PresenterRegistry.instance
                registry.presenters.remove(this.key)
            }
        }
    }

    /**
     * Registers root and special presenters and PresenterView instances under a registry key built
     * from their key and scope. Presenters with a null or empty key are never registered.
     */
    open fun registerInstance() {
        if (isRootView() || isSpecialView() || this is PresenterView) {
            val key = this.key
            if (key != null && key != "") {
                val registry = PresenterRegistry.instance
                val registryKey = PresenterRegistry.buildKey(this.key, scope)
                registry.presenters.put(registryKey, this)
            }
        }
    }

    /**
     * Both isRootView and isSpecialView are true only for RootComponent in the base class.
     * Subclasses can override them to change what the registry holds.
     */
    open fun isRootView(): Boolean {
        return this is RootComponent
    }

    open fun isSpecialView(): Boolean {
        return this is RootComponent
    }

    /**
     * Returns true when there is no behavior, in debug or flagged mode, or when the accessibility
     * manager is off or touch exploration is off. For example, accessibility on with touch
     * exploration off still gives true. activity must be set.
     */
    fun skipsAccessibility(): Boolean {
        val check = c1.u()
        val manager = activity!!.getSystemService(
            c1.v(19, 2, if (check * 4 % check != 0) AppUtils.xorStringShifted(29, 77, "") else "")
        ) as AccessibilityManager
        val touchExploration = manager.isEnabled && manager.isTouchExplorationEnabled
        return behavior == null || debugMode || flagged || !touchExploration
    }

    /**
     * Missing or empty values give false. Otherwise the value is compared, ignoring case, with
     * three helper-produced strings, and any match gives true.
     */
    fun getBooleanAttribute(key: String?): Boolean {
        val value: String? = resolveAttribute(key)
        if (value == null || value == "") return false
        var check = ResourceUtils.getFlags()
        if (value.equals(
                ResourceUtils.decodeString(
                    3,
                    if (check * 2 % check == 0) "" else c1.v(
                        31,
                        68,
                        ""
                    )
                ), ignoreCase = true
            )
        ) return true
        check = ResourceUtils.getFlags()
        if (value.equals(
                ResourceUtils.decodeString(
                    3,
                    if (check * 4 % check == 0) "" else AnalyticsAppUtils.decryptStringD(
                        27,
                        ""
                    )
                ), ignoreCase = true
            )
        ) return true
        check = ResourceUtils.getFlags()
        return value.equals(
            ResourceUtils.decodeString(
                4,
                if (check * 5 % check == 0) "" else AnalyticsAppUtils.decryptStringC(
                    120,
                    42,
                    ""
                )
            ), ignoreCase = true
        )
    }

    /**
     * The value from resolveAttribute is resolved a second time before parsing. Integer.parseInt
     * throws NumberFormatException for text that is not a whole number. An empty result gives
     * null.
     */
    final override fun getIntegerAttribute(key: String?): Int? {
        var value: String? = resolveAttribute(key)
        if (value != null) {
            value = AttributeResolver.resolve(getScope(), value, dataSource)
            if (value!! != "") {
                return Integer.parseInt(value)
            }
        }
        return null
    }

    /**
     * Returns null for a missing or empty attribute. Otherwise the result is whatever parseColor
     * returns.
     */
    fun getColorAttribute(key: String?): Int? {
        val value: String? = resolveAttribute(key)
        return if (value != null && !value.isEmpty()) ModelTextHelper.parseColor(value) else null
    }

    /**
     * Falls back to parsing def whenever the attribute yields no color.
     */
    fun getColorOrDefault(key: String?, def: String?): Int? {
        val color: Int? = getColorAttribute(key)
        return color ?: ModelTextHelper.parseColor(def)
    }

    /**
     * Works only on a BackgroundView, and only when the value splits into exactly three parts. The
     * first part, uppercased, picks the gradient edge: empty gives VERTICAL and anything else
     * gives HORIZONTAL. The other two parts become the near and far colors.
     */
    fun applyBorderColors() {
        if (getView() !is BackgroundView) return
        val bv = getView() as BackgroundView
        val check = StringHelper.nextSeed()
        val borderColors: String? = resolveAttribute(
            StringHelper.decodeString(
                5,
                30,
                if (check * 5 % check == 0) "" else AnalyticsAppUtils.decryptStringD(87, "")
            )
        )
        if (borderColors == null || borderColors == "") return
        val colors: Array<String> = borderColors.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (colors.size != 3) return  // orientation,near,far
        val orientationName = colors[0].uppercase(Locale.getDefault())
        val near: Int? = ModelTextHelper.parseColor(colors[1])
        val far: Int? = ModelTextHelper.parseColor(colors[2])
        bv.setBackgroundGradient(
            if (orientationName == "") BackgroundSpec.Gradient.BorderEdge.VERTICAL else BackgroundSpec.Gradient.BorderEdge.HORIZONTAL,
            near,
            far
        )
    }

    /**
     * Sets the image first and the color second, each only when present. applyBorderColors runs
     * last, so a gradient is applied after both.
     */
    open fun applyBackground() {
        if (getView() is BackgroundView) {
            val view = getView() as BackgroundView
            val check = ScanHelper.getCodeA()
            val url = resolveAttribute(ScanHelper.xorTransform(2, if (check * 4 % check != 0) ScanHelper.xorWithKey("", 67, 102) else ""))
            if (url != null) {
                view.setBackgroundImage(url)
            }
        }
        if (getView() is BackgroundView) {
            val view = getView() as BackgroundView
            val check = ResourceUtils.getFlags()
            val color: Int? = getColorAttribute(ResourceUtils.decodeString(1, if (check * 5 % check != 0) AppUtils.xorStringShifted(3, 98, "") else ""))
            if (color != null) {
                view.setBackgroundColor(color)
            }
        }
        applyBorderColors()
    }

    /**
     * The view is touched only when the resolved style parses to a color. In that case it must be
     * a LayoutElement.
     */
    fun applyBackgroundColor() {
        val check = TextHelper.seed()
        val style: String? = component!!.getAttribute(TextHelper.decode(4, if (check * 4 % check != 0) AnalyticsAppUtils.decryptStringD(100, "") else ""))
        val color: Int? = ModelTextHelper.parseColor(AttributeResolver.resolve(getScope(), style, dataSource))
        if (color != null) {
            (getView() as LayoutElement).setComponentBackgroundColor(color)
        }
    }

    /**
     * Passes the resolved value on even when it is null, so the view must be a LayoutElement.
     */
    fun applyBackgroundDrawable() {
        val check = StringHelper.nextSeed()
        val style: String? = component!!.getAttribute(StringHelper.decodeString(6, 113, if (check * 3 % check == 0) "" else ScanHelper.xorTransform(88, "")))
        val url: String? = AttributeResolver.resolve(getScope(), style, dataSource)
        (getView() as LayoutElement).setComponentBackgroundDrawable(url)
    }

    /**
     * Works only on a BorderStyleListener. The attributes get a style value, the screen density
     * and scaled density, five colors and ten sizes. Each put takes the value first and its key
     * second, and a missing attribute is put as null. The four complete calls run before the
     * attributes reach the view.
     */
    open fun applyBorders() {
        if (getView() !is BorderStyleListener) return
        val attributes = BorderAttributes()
        var check = c1.u()
        val styleKey = c1.v(113, 1, if (check * 2 % check == 0) "" else ScanHelper.xorTransform(106, ""))
        check = c1.u()
        attributes.put(resolveAttribute(c1.v(16, 4, if (check * 3 % check == 0) "" else AppUtils.xorStringShifted(53, 9, ""))), styleKey)
        check = c1.u()
        val densityKey = c1.v(10, 5, if (check * 5 % check != 0) c1.v(126, 45, "") else "")
        val context = activity
        // A negative density means ScreenMetrics has not been set up yet, so it is initialized
        // from the activity before the value is read.
        if (ScreenMetrics.density < 0.0f) {
            ScreenMetrics.init(context)
        }
        attributes.put(ScreenMetrics.density, densityKey)
        check = c1.u()
        val scaledDensityKey = c1.v(73, 2, if (check * 3 % check != 0) AppUtils.xorStringShifted(65, 101, "") else "")
        val scaledContext = activity
        // Same lazy initialization, for the scaled density.
        if (ScreenMetrics.scaledDensity < 0.0f) {
            ScreenMetrics.init(scaledContext)
        }
        attributes.put(ScreenMetrics.scaledDensity, scaledDensityKey)
        check = c1.u()
        val firstColorKey = c1.v(70, 3, if (check * 2 % check != 0) ResourceUtils.decodeString(7, "") else "")
        check = c1.u()
        attributes.put(getColorAttribute(c1.v(102, 3, if (check * 3 % check == 0) "" else ScanHelper.xorWithKey("", 40, 104))), firstColorKey)
        check = c1.u()
        val secondColorKey = c1.v(81, 2, if (check * 2 % check != 0) StringHelper.decodeString(115, 97, "") else "")
        check = c1.u()
        attributes.put(getColorAttribute(c1.v(121, 2, if (check * 4 % check == 0) "" else ScanHelper.xorTransform(47, ""))), secondColorKey)
        check = c1.u()
        val thirdColorKey = c1.v(74, 1, if (check * 4 % check != 0) ResourceUtils.decodeString(105, "") else "")
        check = c1.u()
        attributes.put(getColorAttribute(c1.v(33, 2, if (check * 5 % check == 0) "" else ResourceUtils.decodeString(52, ""))), thirdColorKey)
        check = c1.u()
        val fourthColorKey = c1.v(44, 2, if (check * 5 % check != 0) c1.v(116, 72, "") else "")
        check = c1.u()
        attributes.put(getColorAttribute(c1.v(65, 4, if (check * 4 % check == 0) "" else ResourceUtils.decodeString(104, ""))), fourthColorKey)
        check = c1.u()
        val fifthColorKey = c1.v(89, 2, if (check * 2 % check == 0) "" else ModelTextHelper.decodeString(65, 7, ""))
        check = c1.u()
        attributes.put(getColorAttribute(c1.v(32, 5, if (check * 4 % check == 0) "" else c1.v(97, 27, ""))), fifthColorKey)
        check = c1.u()
        val firstSizeKey = c1.v(39, 3, if (check * 3 % check != 0) AnalyticsAppUtils.decryptStringC(49, 37, "") else "")
        check = c1.u()
        attributes.put(getFloatAttribute(c1.v(105, 3, if (check * 5 % check != 0) AppUtils.xorStringShifted(97, 18, "") else "")), firstSizeKey)
        check = c1.u()
        val secondSizeKey = c1.v(37, 5, if (check * 3 % check != 0) ResourceUtils.decodeString(7, "") else "")
        check = c1.u()
        attributes.put(getFloatAttribute(c1.v(97, 2, if (check * 2 % check == 0) "" else ScanHelper.xorTransform(81, ""))), secondSizeKey)
        check = c1.u()
        val thirdSizeKey = c1.v(66, 4, if (check * 4 % check == 0) "" else StringHelper.decodeString(123, 117, ""))
        check = c1.u()
        attributes.put(getFloatAttribute(c1.v(34, 4, if (check * 5 % check == 0) "" else AppUtils.xorStringShifted(112, 4, ""))), thirdSizeKey)
        check = c1.u()
        val fourthSizeKey = c1.v(12, 2, if (check * 2 % check == 0) "" else ScanHelper.xorTransform(108, ""))
        check = c1.u()
        attributes.put(getFloatAttribute(c1.v(100, 5, if (check * 5 % check == 0) "" else ScanHelper.xorWithKey("", 120, 109))), fourthSizeKey)
        check = c1.u()
        val fifthSizeKey = c1.v(66, 3, if (check * 2 % check != 0) AnalyticsAppUtils.decryptStringC(93, 86, "") else "")
        check = c1.u()
        attributes.put(getFloatAttribute(c1.v(39, 4, if (check * 5 % check != 0) c1.v(122, 4, "") else "")), fifthSizeKey)
        check = c1.u()
        val sixthSizeKey = c1.v(96, 2, if (check * 2 % check == 0) "" else ModelTextHelper.decodeString(113, 11, ""))
        check = c1.u()
        attributes.put(getFloatAttribute(c1.v(78, 2, if (check * 3 % check != 0) ModelTextHelper.decodeString(29, 25, "") else "")), sixthSizeKey)
        check = c1.u()
        val seventhSizeKey = c1.v(35, 5, if (check * 2 % check == 0) "" else ModelTextHelper.decodeString(125, 24, ""))
        check = c1.u()
        attributes.put(getFloatAttribute(c1.v(65, 4, if (check * 5 % check == 0) "" else AnalyticsAppUtils.decryptStringC(108, 101, ""))), seventhSizeKey)
        check = c1.u()
        val eighthSizeKey = c1.v(115, 2, if (check * 3 % check == 0) "" else ModelTextHelper.decodeString(39, 93, ""))
        check = c1.u()
        attributes.put(getFloatAttribute(c1.v(53, 2, if (check * 2 % check != 0) ResourceUtils.decodeString(17, "") else "")), eighthSizeKey)
        check = c1.u()
        val ninthSizeKey = c1.v(19, 2, if (check * 3 % check != 0) AppUtils.xorStringShifted(24, 10, "") else "")
        check = c1.u()
        attributes.put(getFloatAttribute(c1.v(5, 4, if (check * 5 % check == 0) "" else ScanHelper.xorTransform(120, ""))), ninthSizeKey)
        check = c1.u()
        val tenthSizeKey = c1.v(78, 5, if (check * 5 % check != 0) ModelTextHelper.decodeString(125, 58, "") else "")
        check = c1.u()
        attributes.put(getFloatAttribute(c1.v(40, 3, if (check * 2 % check == 0) "" else c1.v(38, 16, ""))), tenthSizeKey)
        attributes.completeColors()
        attributes.completeWidths()
        attributes.completeRadii()
        attributes.completeInsets()
        (getView() as BorderStyleListener).setBorderAttributes(attributes)
    }

    /**
     * Empty raw or resolved values leave the view as it is. Otherwise the parsed boolean is set on
     * the view and then passed to setEnabled2, with the same value in both branches.
     */
    fun applyEnabled() {
        val check = ScanHelper.getCodeC()
        val attribute = component!!.getAttribute(ScanHelper.xorWithKey(if (check * 3 % check == 0) "" else ModelTextHelper.decodeString(74, 38, ""), 4, 5))
        if (attribute != null && attribute != "") {
            val value = AttributeResolver.resolve(getScope(), attribute, dataSource)
            if (value!! != "") {
                val enabled = BooleanParser.parse(value)
                if (getView() != null) {
                    getView()!!.isEnabled = enabled
                }
                if (enabled) {
                    if (getView() != null) {
                        setEnabled2(true)
                    }
                } else if (getView() != null) {
                    setEnabled2(false)
                }
            }
        }
    }

    /**
     * A value that parses as a float is treated as a percentage. The fixed width is applied only
     * when the view still reports a percentage of -1 and parseDimension gives something other than
     * -1. The fixed value is truncated, so 12.7 becomes 12.
     */
    fun applyWidth() {
        var check = ModelTextHelper.seed()
        val width = AttributeResolver.resolve(getScope(), component!!.getAttribute(ModelTextHelper.decodeString(41, 2, if (check * 4 % check == 0) "" else AnalyticsAppUtils.decryptStringD(36, ""))), dataSource)
        if (width != null) {
            val widthValue = ScanHelper.parseFloatSafe(width.replace("", ""))
            if (widthValue != Float.MIN_VALUE) {
                (getView() as LayoutElement).setWidthPercentage(widthValue)
            }
        }
        val existingPercent = (getView() as LayoutElement).getWidthPercentage()
        check = ModelTextHelper.seed()
        ModelTextHelper.decodeString(25, 5, if (check * 4 % check == 0) "" else AnalyticsAppUtils.decryptStringD(28, ""))
        val fixed = ResourceUtils.parseDimension(activity, width, true)
        check = ModelTextHelper.seed()
        ModelTextHelper.decodeString(11, 3, if (check * 2 % check != 0) AnalyticsAppUtils.decryptStringC(35, 82, "") else "")
        if (existingPercent == -1f && fixed != -1f) {
            (getView() as LayoutElement).setFixedWidth(fixed.toInt())
        }
    }

    /**
     * Same rule as applyWidth, but it uses the false dimension flag and sets the height.
     */
    fun applyHeight() {
        var check = c1.u()
        val height = AttributeResolver.resolve(getScope(), component!!.getAttribute(c1.v(103, 1, if (check * 2 % check != 0) TextHelper.decode(62, "") else "")), dataSource)
        if (height != null) {
            val heightValue = ScanHelper.parseFloatSafe(height.replace("", ""))
            if (heightValue != Float.MIN_VALUE) {
                (getView() as LayoutElement).setHeightPercentage(heightValue)
            }
        }
        val existingPercent = (getView() as LayoutElement).getHeightPercentage()
        check = c1.u()
        c1.v(114, 5, if (check * 2 % check == 0) "" else ScanHelper.xorTransform(116, ""))
        val fixed = ResourceUtils.parseDimension(activity, height, false)
        check = c1.u()
        c1.v(9, 5, if (check * 5 % check == 0) "" else ScanHelper.xorTransform(1, ""))
        if (existingPercent == -1f && fixed != -1f) {
            (getView() as LayoutElement).setFixedHeight(fixed.toInt())
        }
    }

    /**
     * For each side, a parsable float becomes the percentage. Otherwise parseDimension gives a
     * fixed size, and Float.MIN_VALUE from it becomes -1. Unset sides keep a percentage of 0 and a
     * fixed size of -1. For example, top "10" gives topPercent 10 and topFixed -1.
     */
    fun applyPadding() {
        var check = AppUtils.fallbackValue()
        val topPercentStr = component!!.getAttribute(AppUtils.xorStringShifted(2, 33, if (check * 3 % check == 0) "" else AppUtils.xorStringShifted(84, 48, "")))
        var topPercent = 0f
        var topFixed = -1f
        if (topPercentStr != null && !topPercentStr.isEmpty()) {
            val p = ScanHelper.parseFloatSafe(topPercentStr.replace("", ""))
            if (p != Float.MIN_VALUE) {
                topPercent = p
            } else {
                topFixed = ResourceUtils.parseDimension(activity, topPercentStr, true)
                if (topFixed == Float.MIN_VALUE) topFixed = -1f
            }
        }

        check = AppUtils.fallbackValue()
        val leftPercentStr = component!!.getAttribute(AppUtils.xorStringShifted(1, 117, if (check * 2 % check != 0) AnalyticsAppUtils.decryptStringC(71, 95, "") else ""))
        var leftPercent = 0f
        var leftFixed = -1f
        if (leftPercentStr != null && !leftPercentStr.isEmpty()) {
            val p = ScanHelper.parseFloatSafe(leftPercentStr.replace("", ""))
            if (p != Float.MIN_VALUE) {
                leftPercent = p
            } else {
                leftFixed = ResourceUtils.parseDimension(activity, leftPercentStr, true)
                if (leftFixed == Float.MIN_VALUE) leftFixed = -1f
            }
        }

        check = AppUtils.fallbackValue()
        val bottomPercentStr = component!!.getAttribute(AppUtils.xorStringShifted(3, 100, if (check * 4 % check == 0) "" else AnalyticsAppUtils.decryptStringC(24, 31, "")))
        var bottomPercent = 0f
        var bottomFixed = -1f
        if (bottomPercentStr != null && !bottomPercentStr.isEmpty()) {
            val p = ScanHelper.parseFloatSafe(bottomPercentStr.replace("", ""))
            if (p != Float.MIN_VALUE) {
                bottomPercent = p
            } else {
                bottomFixed = ResourceUtils.parseDimension(activity, bottomPercentStr, false)
                if (bottomFixed == Float.MIN_VALUE) bottomFixed = -1f
            }
        }

        check = AppUtils.fallbackValue()
        val rightPercentStr = component!!.getAttribute(AppUtils.xorStringShifted(2, 100, if (check * 2 % check == 0) "" else AnalyticsAppUtils.decryptStringC(33, 37, "")))
        var rightPercent = 0f
        var rightFixed = -1f
        if (rightPercentStr != null && !rightPercentStr.isEmpty()) {
            val p = ScanHelper.parseFloatSafe(rightPercentStr.replace("", ""))
            if (p != Float.MIN_VALUE) {
                rightPercent = p
            } else {
                rightFixed = ResourceUtils.parseDimension(activity, rightPercentStr, false)
                if (rightFixed == Float.MIN_VALUE) rightFixed = -1f
            }
        }

        (getView() as LayoutElement).setPaddingPercentages(leftPercent, topPercent, rightPercent, bottomPercent)
        (getView() as LayoutElement).setPaddings(leftFixed, topFixed, rightFixed, bottomFixed)
    }

    /**
     * Both resolved strings must be non-null because of the !!. An empty string leaves the float
     * at 0 and the fixed value at -1. An unparsable float falls back to parseDimension. Unlike
     * applyPadding, Float.MIN_VALUE is kept here.
     */
    fun applyGravity() {
        if (getView() == null) return

        var positionType = ComponentView.PositionType.DEFAULT

        // Evaluate horizontal layout float
        var check = c1.u()
        val horizStr = AttributeResolver.resolve(getScope(), component!!.getAttribute(c1.v(53, 4, if (check * 2 % check != 0) AnalyticsAppUtils.decryptStringD(60, "") else "")), dataSource)
        var horizFloat = 0f
        var horizFixed = -1f
        if (!horizStr!!.isEmpty()) {
            horizFloat = ScanHelper.parseFloatSafe(horizStr.replace("", ""))
            if (horizFloat == Float.MIN_VALUE) {
                horizFixed = ResourceUtils.parseDimension(activity, horizStr, true)
            }
        }

        // Evaluate vertical layout float
        check = c1.u()
        val vertStr = AttributeResolver.resolve(getScope(), component!!.getAttribute(c1.v(69, 1, if (check * 2 % check == 0) "" else AppUtils.xorStringShifted(85, 92, ""))), dataSource)
        var vertFloat = 0f
        var vertFixed = -1f
        if (!vertStr!!.isEmpty()) {
            vertFloat = ScanHelper.parseFloatSafe(vertStr.replace("", ""))
            if (vertFloat == Float.MIN_VALUE) {
                vertFixed = ResourceUtils.parseDimension(activity, vertStr, false)
            }
        }

        val index = getLayoutIndex()

        // Evaluate positioning type
        check = c1.u()
        val gridTypeStr = AttributeResolver.resolve(getScope(), component!!.getAttribute(c1.v(91, 2, if (check * 5 % check != 0) AnalyticsAppUtils.decryptStringC(35, 102, "") else "")), dataSource)

        // Compares against two helper-produced strings, ignoring case. A match with the first
        // gives HORIZONTAL, a match with the second gives VERTICAL, and anything else keeps
        // DEFAULT.
        check = c1.u()
        if (gridTypeStr!!.equals(c1.v(28, 5, if (check * 3 % check == 0) "" else ResourceUtils.decodeString(35, "")), ignoreCase = true)) {
            positionType = ComponentView.PositionType.HORIZONTAL
        } else {
            check = c1.u()
            if (gridTypeStr.equals(c1.v(55, 4, if (check * 5 % check == 0) "" else ModelTextHelper.decodeString(98, 106, "")), ignoreCase = true)) {
                positionType = ComponentView.PositionType.VERTICAL
            }
        }

        (getView() as LayoutElement).setPosition(horizFloat, horizFixed, vertFloat, vertFixed, index, positionType)
    }

    /**
     * The resolved alignment is passed on even when it is null. The view must be a LayoutElement.
     * applyInnerAlignment follows the same pattern.
     */
    fun applyVerticalAlignment() {
        val check = c1.u()
        val style: String? = component!!.getAttribute(c1.v(84, 2, if (check * 4 % check != 0) ResourceUtils.decodeString(72, "") else ""))
        val align: String? = AttributeResolver.resolve(getScope(), style, dataSource)
        (getView() as LayoutElement).setComponentVerticalAlignment(align)
    }

    fun applyInnerAlignment() {
        val check = StringHelper.nextSeed()
        val style: String? = component!!.getAttribute(StringHelper.decodeString(5, 45, if (check * 4 % check != 0) TextHelper.decode(116, "") else ""))
        val align: String? = AttributeResolver.resolve(getScope(), style, dataSource)
        (getView() as LayoutElement).setComponentInnerAlignment(align)
    }

    /**
     * Defaults are alpha 1, scale 1 and rotation 0. An empty or unparsable string keeps the
     * default, so alpha "0.5" gives 0.5 and "" keeps 1. The single scale value is applied to both
     * axes. The origin is passed both resolved and raw.
     */
    fun applyTransform() {
        var check = AppUtils.fallbackValue()
        val alphaStr = AttributeResolver.resolve(
            getScope(),
            component!!.getAttribute(AppUtils.xorStringShifted(2, 92, if (check * 3 % check != 0) AnalyticsAppUtils.decryptStringC(45, 97, "") else "")),
            dataSource
        )
        var scale = 1.0f
        var alpha = 1.0f
        if (!alphaStr!!.isEmpty()) {
            val parsed = parseFloatOrZero(alphaStr)
            if (parsed != Float.MIN_VALUE) alpha = parsed
        }
        check = AppUtils.fallbackValue()
        val rotationStr = AttributeResolver.resolve(
            getScope(),
            component!!.getAttribute(AppUtils.xorStringShifted(3, 15, if (check * 5 % check != 0) ScanHelper.xorWithKey("", 94, 65) else "")),
            dataSource
        )
        var rotation = 0.0f
        if (!rotationStr!!.isEmpty()) {
            val parsed = parseFloatOrZero(rotationStr)
            if (parsed != Float.MIN_VALUE) rotation = parsed
        }
        check = AppUtils.fallbackValue()
        val scaleStr = AttributeResolver.resolve(
            getScope(),
            component!!.getAttribute(AppUtils.xorStringShifted(3, 95, if (check * 2 % check == 0) "" else AnalyticsAppUtils.decryptStringC(46, 18, ""))),
            dataSource
        )
        if (!scaleStr!!.isEmpty()) {
            val parsed = parseFloatOrZero(scaleStr)
            if (parsed != Float.MIN_VALUE) scale = parsed
        }
        check = AppUtils.fallbackValue()
        val origin = AttributeResolver.resolve(
            getScope(),
            component!!.getAttribute(AppUtils.xorStringShifted(2, 116, if (check * 2 % check != 0) TextHelper.decode(99, "") else "")),
            dataSource
        )
        check = AppUtils.fallbackValue()
        val originAttribute = component!!.getAttribute(AppUtils.xorStringShifted(4, 117, if (check * 4 % check != 0) TextHelper.decode(2, "") else ""))
        getView()!!.alpha = alpha
        getView()!!.scaleX = scale
        getView()!!.scaleY = scale
        getView()!!.rotation = rotation
        (getView() as LayoutElement).setTransformOrigin(origin, originAttribute)
    }

    /** Enables or disables the component's input; components whose input is not their view itself override this. */
    open fun setEnabled2(enabled: Boolean) {
        // Does nothing when there is no view.
        getView()?.isEnabled = enabled
    }

    /** True where the presenter makes its view itself rather than having the layout renderer make it. */
    open fun hasOwnView(): Boolean {
        return false
    }

    /** Gives the view an id of its own, so that the accessibility order and saved state can refer to it. */
    fun applyIdentifier() {
        val view = getView() ?: return
        // An existing id is kept. A new one is generated only when the view has none.
        if (view.id == View.NO_ID) {
            view.id = View.generateViewId()
        }
    }

    /** Tags the view with the component's key, by which handlers find the component. */
    fun applyTag() {
        // Uses key, not the tag field set by setTag.
        getView()?.tag = key
    }

    companion object {
        /**
         * Starts at 10000. Nothing in this class reads or advances it.
         */
        @JvmField
        var idCounter: Int = 10000

        /**
         * Maps "" to 0. Any other string goes to parseFloatSafe, whose Float.MIN_VALUE result
         * callers treat as unparsable.
         */
        private fun parseFloatOrZero(s: String?): Float {
            return if ("" == s) 0.0f else ScanHelper.parseFloatSafe(s)
        }
    }
}
