/*
 * Presents a configured visual component inside a PercentLinearLayout. initialize styles the
 * container from the component's attributes, then asks the ViewFactory for a content view and adds
 * it so it fills the container. canHandle routes each action to one of four paths: re-applying
 * attributes, refreshing visibility, running a call effect, or the content itself when it is a
 * ValueView. saveState and restoreState carry the content's enabled flag through a Bundle.
 */
package app.ui6;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.internal.measurement.c1;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;

import app.accessibility2.Behavior;
import app.accessibility2.HiddenAccessibility;
import app.core.CardInfo;
import codec.StringCodec;
import color.ColorHelper;
import ui.PercentLinearLayout;
import customview.RestorableView;
import customview.ValueView;
import app.view.ViewFactory;
import app.format.AttributeResolver;
import app.session.InterfaceSession;
import app.ui.settings.SettingsState;
import text.TextHelper;

public final class ConfigurableComponentView extends ComponentPresenter {
    public final PercentLinearLayout container;
    public final ViewFactory viewFactory;
    public View content;

    public ConfigurableComponentView(VTCommonActivity activity, ViewFactory viewFactory) {
        this.activity = activity;
        this.viewFactory = viewFactory;
        container = new PercentLinearLayout(this.activity);
    }

    /**
     * applyState runs first so the checks below see the action's effect. An animating presenter
     * re-applies attributes and relays out only when needsRefresh is set, and an interactive one
     * refreshes visibility. Otherwise an action parsing to a non-DEFAULT state triggers
     * applyOnCallEffect. False is possible only in that last branch: a DEFAULT state with
     * non-ValueView content, or a ValueView that declines.
     */
    @Override
    public final boolean canHandle(String action) {
        applyState(action);
        if (isAnimating()) {
            applyAttributes();
            if (needsRefresh) {
                container.requestLayout();
                container.invalidate();
            }
            if (content instanceof ValueView)((ValueView) content).refresh();
        } else if (isInteractive()) {
            refreshVisibility();
        } else {
            ComponentState type = ComponentState.Companion.parse(action);
            if (type != ComponentState.DEFAULT) applyOnCallEffect();
            else if (content instanceof ValueView) {
                return ((ValueView) content).handleAction(action);
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Sets the colour only when the attribute parses to a colour, and the drawable only when its
     * path attribute is non-empty, resolving it with the presenter's scope and dataSource; the
     * helpers below then run in a fixed order.
     */
    public final void applyAttributes() {
        ConfigurationVisualComponent component = this.component;
        int colorSeed = StringCodec.keyedSeed();
        String backgroundColor = component.getAttribute(StringCodec.decodeKeyed(5, 37,
                colorSeed * 3 % colorSeed == 0 ? "" : c1.v(9, 74, "")));
        Integer argb = model.TextHelper.parseColor(backgroundColor);
        if (argb != null) container.setComponentBackgroundColor(argb);

        int pathSeed = StringCodec.keyedSeed();
        String drawablePath = component.getAttribute(StringCodec.decodeKeyed(5, 34,
                pathSeed * 4 % pathSeed == 0 ? "" : TextHelper.decode(12, "")));
        if (drawablePath != null && !drawablePath.equals("")) {
            int drawableSeed = StringCodec.keyedSeed();
            String drawable = component.getAttribute(StringCodec.decodeKeyed(5, 15,
                    drawableSeed * 4 % drawableSeed != 0 ? ColorHelper.decode(46, 113, "") : ""));
            container.setComponentBackgroundDrawable(AttributeResolver.resolve(scope, drawable, dataSource));
        }

        applyWidth();
        applyHeight();
        applyGravity();
        applyTransform();
        applyVisibility();
        applyEnabled();
        applyPadding();
        applyBorders();

        container.setBackground(null);
    }

    @Override
    public final void initialize(InterfaceSession interfaceSession) {
        super.initialize(interfaceSession);
        // Styling happens before the content view exists, so the container is sized and styled
        // even when the factory returns nothing.
        applyAttributes();
        CardInfo cardInfo = c1.x(interfaceSession);
        content = viewFactory.createView(cardInfo, this);
        // With no content view nothing is added, and the container stays empty.
        if (content == null)
            return;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(content, params);
    }

    @Override
    public final View getView() {
        return container;
    }

    @Override
    public final boolean isRootView() {
        return true;
    }

    @Override
    public final boolean isSpecialView() {
        return true;
    }

    @Override
    public final void restoreState(Bundle bundle) {
        int seed = StringCodec.seed();
        // The enabled flag defaults to true when the bundle lacks it; a RestorableView content is
        // then notified.
        content.setEnabled(bundle.getBoolean(StringCodec.decode(5,
                seed * 3 % seed == 0 ? "" : StringCodec.decode(64, "")), true));
        if (content instanceof RestorableView) {
            ((RestorableView) content).onStateRestored();
        }
    }

    @Override
    public final void saveState(Bundle bundle) {
        int seed = ColorHelper.seed();
        bundle.putBoolean(ColorHelper.decode(87, 1,
                seed * 2 % seed == 0 ? "" : TextHelper.decode(63, "")), content.isEnabled());
        if (content instanceof RestorableView) {
            ((RestorableView) content).onStateSaved();
        }
    }

    @Override
    public final void setBehavior(Behavior behavior) {
        // The given behavior is ignored; a HiddenAccessibility wrapping a SettingsState for this
        // presenter is installed instead.
        super.setBehavior(new HiddenAccessibility(new SettingsState(this)));
    }
}
