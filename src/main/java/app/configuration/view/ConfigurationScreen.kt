/*
 * A composite screen builds its own ComponentView, fills it with children created from a
 * configuration container's component list, and gives each child a Yoga flex node keyed by the
 * child's view. canHandle takes incoming state strings. While animating it refreshes the existing
 * view, and when interactive it refreshes visibility. Otherwise ON_CALL, SHOW and HIDE run the
 * on-call effect, build and attach the layout, or tear it down. layoutView starts null and
 * propertyBinder is lateinit, so buildLayout must run before refreshLayout, attachChild or
 * updateBindings can do their work. visible2 is read at initialize and decides whether the layout
 * is built right away.
 */
package app.configuration.view

import app.accessibility2.AnnouncingAccessibility
import app.accessibility2.Behavior
import app.format.AttributeResolver
import app.expression.ExpressionParser
import app.frame.FrameState
import app.frame.MarginStyle
import app.frame.SizeStyle
import app.frame.TextStyle
import app.layout.style.YogaNodeFactory
import app.measurement.DelegateHolder
import app.model8.BoundsCalculator
import app.refresh.ItemRefresher
import app.session.InterfaceSession
import app.session3.FocusHandler
import app.session3.Session
import app.analytics3.AppUtils
import app.ui.settings.SettingsState
import app.ui6.ComponentPresenter
import app.ui6.ComponentState
import app.ui6.CompositeComponent
import app.util.Notifier
import app.util.ScanHelper
import androidx.datastore.preferences.protobuf.j1_2
import android.view.View
import android.view.ViewGroup
import app.core.AppContext
import net.dorlevan.VTCommonActivity
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer
import layout2.ComponentModel
import layout2.TextComponent
import layout2.ComponentView
import yoga.measure.ViewMeasureFunction

internal class ConfigurationScreen(
    private val activity3: VTCommonActivity

    ) : CompositeComponent(), Session {

    /**
     * Built around this screen; canHandle builds, attaches and detaches through this handler's
     * screen, and getState hands out this same instance.
     */
    private val navigationHandler = ItemRefresher(this)
    private var layoutView: ComponentView? = null
    /**
     * True when the resolved visibility condition evaluates true; isActive reports it, and
     * initialize builds the layout only while it is false.
     */
    private var visible2 = false

    /**
     * Kept in the same order as the views attached to layoutView, because addChild uses one index
     * for both.
     */
    private val children = ArrayList<ComponentPresenter>()
    private lateinit var nodeFactory: ComponentModel
    private lateinit var propertyBinder: TextComponent


    /**
     * The argument is ignored: every call installs an AnnouncingAccessibility around a
     * SettingsState for this screen.
     */
    override fun setBehavior(behavior: Behavior?) {
        super.setBehavior(AnnouncingAccessibility(SettingsState(this)))
    }

    override fun getBehavior(): Behavior? {
        return behavior
    }

    /**
     * applyState runs first so the animating and interactive checks see the new state. The result
     * is false only when animating with no view built; every other path returns true, even for
     * strings that parse to none of the handled states.
     */
    override fun canHandle(s: String?): Boolean {


        applyState(s)
        if (isAnimating()) {
            return refreshLayout()
        }

        if (isInteractive()) {
            refreshVisibility()
        } else {
            val f = ComponentState.Companion
            val state = f.parse(s)
            if(state == ComponentState.ON_CALL){
                applyOnCallEffect()
            }else if (f.parse(s) == ComponentState.SHOW) {
                // Building only when the screen has no view keeps a repeated SHOW from creating a
                // second view or adding the screen to its parent twice; the parent must be a
                // CompositeComponent or the cast throws.
                if (navigationHandler.screen.layoutView == null) {
                    navigationHandler.screen.buildLayout()
                    val parent = navigationHandler.screen.parent as CompositeComponent
                    parent.addChild(navigationHandler.screen)
                    navigationHandler.refreshAll()
                }

            } else if (f.parse(s) == ComponentState.HIDE) {
                navigationHandler.screen.detachLayout()
            }
        }
        return true
    }

    /**
     * Returns false only when no view exists. Each flag acts on its own: focus moves to the view
     * when updateTextFromAttribute reports true, dirty restyles everything, sticky sends UPDATE to
     * every child, and needsRefresh forces a relayout and redraw.
     */
    private fun refreshLayout(): Boolean {
        if (layoutView == null) return false
        if (updateTextFromAttribute()){
            activity3.defineNewViewInFocus(layoutView)
        }
        if (dirty) {
            refreshAll()
        }
        if (sticky) {
            children.forEach {
                it.handleEvent(ComponentState.UPDATE.eventName)

            }
        }
        if (needsRefresh) {
            layoutView?.requestLayout()
            layoutView?.invalidate()
        }

        return true
    }

    override fun initialize(session: InterfaceSession?) {
        super.initialize(session)
        this.activity = activity3


        readVisibility()
        // A screen whose condition is true keeps layoutView null until a later SHOW builds it.
        if (!visible2) {
            buildLayout()
        }

    }

    private fun readVisibility() {
        // Reset first so a missing or blank resolved value leaves the screen inactive; orEmpty
        // turns a null resolution into a blank string.
        visible2 = false
        val visibilityAttr = component!!.getAttribute(ScanHelper.decryptString("", 101, 2))
        val value = AttributeResolver.resolve(scope, visibilityAttr, dataSource).orEmpty()
        if (value.isNotBlank()) {
            visible2 = ExpressionParser.evaluateCondition(value)
        }
    }

    /**
     * Every view step is null-guarded, so this is harmless with no view. Clearing layoutView and
     * children lets the next SHOW rebuild from scratch.
     */
    private fun detachLayout() {
        if (layoutView?.hasFocus() == true) {
            layoutView?.clearFocus()
        }
        layoutView?.apply {
            (parent as ViewGroup?)?.removeView(this)
        }
        release()
        layoutView = null
        children.clear()
    }

    override fun addChild(child: ComponentPresenter) {
        // Children without a view are dropped and never reach the list or the layout.
        if (child == null || child.getView() == null) return
        val index = child.getLayoutIndex()

        // Si el index está dentro del rango aceptable, lo usamos; si no, lo ignoramos (null)
        val accurateIndex = index?.takeIf { it <= children.size }

        // Agregar a la lista interna de children con el index preservado o al final si es null
        if (accurateIndex != null) {
            children.add(accurateIndex, child)
        } else {
            children.add(child)
        }

        // Passing the same index keeps the view order equal to the list order; a null index
        // appends at the end.
        attachChild(child, accurateIndex)
    }

    /**
     * With no layoutView the node is still created but attached nowhere.
     */
    private fun attachChild(child: ComponentPresenter, index: Int?) {
        val flexNode = YogaNodeFactory.createNode(child)
        flexNode.setData(child.getView())
        flexNode.setMeasureFunction(ViewMeasureFunction.INSTANCE)
        layoutView?.attach(child.getView(), index, flexNode)
    }

    /**
     * Styles are applied once the view exists. The node is created with createNode when the
     * parent's view is a ComponentView, so it nests in the parent's flex tree; otherwise
     * createRootNode makes it a root. Children come last, once the view has its node.
     */
    private fun buildLayout() {
        layoutView = createRootView()
        refreshAll()

        val parentView = this.parent?.getView()
        val flexNode =
            if (parentView is ComponentView) {
                YogaNodeFactory.createNode(this)
            } else {
                YogaNodeFactory.createRootNode(this)
            }

        flexNode.setMeasureFunction(ViewMeasureFunction.INSTANCE)

        layoutView?.setFlexNode(flexNode)
        addComponents()

    }

    /**
     * Stores nodeFactory and propertyBinder as a side effect; updateBindings reads propertyBinder,
     * so refreshAll must not run before this.
     */
    private fun createRootView(): ComponentView {
        nodeFactory = ComponentModel(
            marginValues = TextStyle(),
            sizeValues = MarginStyle(),
            positionValues = FrameState(),
            paddingValues = SizeStyle()
        )
        propertyBinder = TextComponent(activity3.layoutRenderer)

        return ComponentView(
            context = activity3,
            nodeFactory = nodeFactory,
            propertyBinder = propertyBinder,
            shapeApplier = j1_2(),
            converter = DelegateHolder(),
            boundsCalculator = BoundsCalculator(
                AppContext.instance.colorConfig,
                AppContext.instance.cardStore
            ),
        )
    }

    /**
     * Children the renderer cannot create are skipped, and so are child sessions that are already
     * active.
     */
    private fun addComponents() {
        val config = component as ConfigurationVisualComponentContainer
        for (componentConf in config.configurationVisualComponentList) {
            val child = activity3.layoutRenderer.createComponentWithTag(
                scope,
                componentConf,
                dataSource,
                this
            ) ?: continue

            if (child is Session) {
                if (child.isActive()) {
                    continue
                }
            }

            addChild(child)
        }
    }

    /**
     * State changes for views with no flex node are ignored. Ordinals above 6 do nothing, and the
     * mapping follows the declaration order of ComponentState.
     */
    override fun onStateChanged(state: ComponentState, child: ComponentPresenter) {
        val view = child.getView()
        var node = layoutView?.childNodes?.get(view)

        if (node == null) return


        // The first five states affect the node's style, the next two its layout
        when (state.ordinal) {
            0, 1, 2, 3, 4 -> YogaNodeFactory.applyStyle(child, node)
            5, 6 -> YogaNodeFactory.applyLayout(child, node)
        }

    }

    override fun getChild(i: Int): ComponentPresenter {
        return children[i]
    }

    override fun getChildCount(): Int {
        return children.size
    }

    /**
     * Only HIDE acts here: it detaches the child's view before the change is applied.
     */
    override fun onPreStateChanged(state: ComponentState, child: ComponentPresenter) {
        val view = child.getView()
        var node = layoutView?.childNodes?.get(view)

        if (node == null) return

        when (state) {
            ComponentState.HIDE -> layoutView?.detach(child.getView())
            else -> {}
        }

    }

    /**
     * Values reach the binder's state only when the boolean attribute is true, so this sets
     * visible only to true; a false leaves the earlier state as it was.
     */
    fun updateBindings() {
        val visibilityControlFrame =
            getBooleanAttribute(AppUtils.decryptStringD(3, ""))
        val visibilityConditionFrame = resolveAttribute(AppUtils.decryptStringD(1, ""))
        val workflowVisibilityFrame = resolveAttribute(AppUtils.decryptStringD(1, ""))

        propertyBinder.apply {
            if (visibilityControlFrame) {
                stateHolder.stateContainer.state.visible = visibilityControlFrame
                stateHolder.stateContainer.state.visibilityOverride = TextComponent.normalizeValue(
                    visibilityConditionFrame, ""
                )
                stateHolder.stateContainer.state.visibilityCondition = TextComponent.normalizeValue(
                    workflowVisibilityFrame, ""
                )
            }
        }
    }

    /**
     * Runs at the end of every refreshAll, so each full refresh republishes the current value.
     */
    fun publishVisibility() {
        val visibility = getBooleanAttribute(AppUtils.decryptStringC(5, 90, ""));
        Notifier.publish(visibility)
    }

    override fun getView(): View? {
        return layoutView
    }

    override fun getState(): FocusHandler {
        return navigationHandler
    }

    override fun isActive(): Boolean {
        return visible2
    }

    override fun isRootView(): Boolean {
        return true
    }

    /**
     * Sizes come before alignment, and visibility comes before padding, bounds and borders.
     * Through the applyBackground override, each call also runs updateBindings.
     */
    fun refreshAll() {
        updateText()
        applyWidth()
        applyHeight()
        applyGravity()
        applyTransform()
        applyBackground()
        applyInnerAlignment()
        applyVerticalAlignment()
        applyVisibility()
        applyPadding()
        applyLayoutBounds()
        applyBorders()
        publishVisibility()
    }

    /**
     * updateBindings runs after the base background step, and it needs propertyBinder from
     * createRootView.
     */
    override fun applyBackground() {
        super.applyBackground()
        updateBindings()
    }
}
