/*
 * Hosts a nested interface session and shows one panel built from it. initialize reads two
 * attributes naming a configuration library and an interface, creates and registers an
 * InterfaceSession, and pushes its input binds. It then records its output, message and event
 * binds and builds the panel named by the session's action string into the root layout. canHandle
 * later routes state strings: it re-pushes inputs, refreshes focus, re-applies layout, resets, or
 * dispatches a process for each matching pending event. configuration is shared by these paths and
 * must be set by initialize before canHandle, applyInputs or buildPanel use it.
 */
package app.ui6;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceProcessBind;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceRegisterBind;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;

import app.analytics3.AppUtils;
import app.bridge4.LayoutRenderer;
import app.config.ServiceRegistry;
import app.config2.AppController;
import app.configuration.ConfigurationLoader;
import app.format.AttributeResolver;
import app.format.ResourceUtils;
import app.logging.LogLevel;
import app.model8.TextHelper;
import app.presenter.PresenterView;
import app.session.InterfaceSession;
import app.session3.DefaultFocusHandler;
import app.session3.FocusHandler;
import app.session3.Session;
import app.strings.StringHelper;
import app.ui.settings.ChildComponent;
import ui.PercentLinearLayout;
import app.util.ScanHelper;
import app.util.SdkHelper;
import logging2.CrashReporter;

public final class FormScreen extends ComponentPresenter implements Session {
    /**
     * Root layout returned by getView; buildPanel makes the panel view its only child, and every
     * failure path in initialize empties it.
     */
    public final PercentLinearLayout rootView;
    /**
     * Nested session; stays null until initialize succeeds in creating it, and stays null if
     * either name attribute is missing or creation throws first.
     */
    public InterfaceSession configuration = null;
    /**
     * Focus handler bound to this screen; canHandle refreshes it after re-pushing inputs, and
     * getState returns it.
     */
    public FocusHandler stateHandler;
    public final ArrayList<ComponentPresenter> children = new ArrayList<>();
    public final LayoutRenderer factory;
    /**
     * Presenter built by buildPanel; getSubComponents and getChildList cast it to PresenterView,
     * so they need buildPanel to have run.
     */
    public ComponentPresenter content;

    public FormScreen(VTCommonActivity activity, LayoutRenderer factory) {
        this.activity = activity;
        this.factory = factory;
        rootView = new PercentLinearLayout(this.activity);
        this.stateHandler = new DefaultFocusHandler(this);
    }

    /**
     * applyState runs first so the inherited checks that follow see this state; every branch
     * returns true, so no state is reported as unhandled.
     */
    @Override
    public boolean canHandle(String state) {
        this.applyState(state);
        // Animating path: re-push inputs, refresh focus, then apply whichever follow-up steps the
        // inherited flags ask for.
        if (isAnimating()) {
            if (configuration.configuration != null)
                applyInputs(configuration.configuration.getInputs());
            stateHandler.refresh();
            // Only when the text update reports true is the activity told that rootView now holds
            // focus.
            if (updateTextFromAttribute()) {
                ((VTCommonActivity) AppController.getInstance().getActivity()).defineNewViewInFocus(rootView);
            }
            if (dirty) {
                refreshAll();
            }
            // When sticky, each child receives the SHOW event name so nested content is shown with
            // this screen.
            if (sticky) {
                for (ComponentPresenter childPresenter : children) {
                    childPresenter.handleEvent(ComponentState.SHOW.eventName);
                }
            }
            if (needsRefresh) {
                // requestLayout triggers a new measure pass, and invalidate triggers a redraw of
                // the current frame.
                rootView.requestLayout();
                rootView.invalidate();
            }
        } else {
            if (this.isInteractive()) {
                refreshVisibility();
            } else {
                if (ComponentState.parse(state) == ComponentState.RESET) {

                    this.applyOnCallEffect();

                } else if (ComponentState.parse(state) == ComponentState.REFRESH) {
                    if (configuration.configuration != null)
                        applyInputs(configuration.configuration.getInputs());
                    this.stateHandler.refresh();
                } else {
                    // Any other state is treated as an event name: each pending event bind whose
                    // name matches case-insensitively has its process resolved in the subscope and
                    // dispatched. Two matching binds dispatch twice; no match does nothing.
                    InterfaceSession subscope = configuration;
                    for (final ConfigurationInterfaceProcessBind bind : (List<ConfigurationInterfaceProcessBind>) subscope.pendingEvents) {
                        if (bind.getName().equalsIgnoreCase(state)) {
                            String processName = AttributeResolver.resolve(subscope, bind.getProcess(), null);
                            ((AppController) ServiceRegistry.getNavigator()).dispatchCallback(processName, subscope);
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns a one-element list holding the content panel's view rather than rootView.
     */
    @Override
    public ArrayList getSubComponents() {
        ArrayList<View> list = new ArrayList<>();
        list.add(((PresenterView) content).getView());
        return list;
    }

    /**
     * The parent scope is handled by super first; refreshAll then applies layout attributes before
     * any content exists.
     */
    @Override
    public void initialize(InterfaceSession parentScope) {
        super.initialize(parentScope);


        refreshAll();
        int nameSeed = ResourceUtils.getSeed();
        // Configuration library name; it and the interface name read below must both be present,
        // or the root is emptied.
        String configurationName = component.getAttribute(ResourceUtils.getString(1, nameSeed * 3 % nameSeed == 0 ? "" : ScanHelper.xorWithKey("", 49, 15)));
        int interfaceSeed = ResourceUtils.getSeed();
        String interfaceName = component.getAttribute(ResourceUtils.getString(4, interfaceSeed * 4 % interfaceSeed != 0 ? ScanHelper.xorWithKey("", 13, 125) : ""));
        if (configurationName != null && interfaceName != null) {
            try {
                // An unknown library or failing lookup throws and lands in the catch below.
                ConfigurationLoader manager = AppController.getInstance().getConfiguration2().getLibrary(configurationName).getConfiguration();
                InterfaceSession subscope = new InterfaceSession(configurationName, interfaceName, parentScope, manager);
                // The session is registered in the static map and with TextHelper before any bind
                // is sent to it.
                InterfaceSession.sessions.put(subscope.key(), subscope);
                TextHelper.getInstance().registerSession(subscope);
                configuration = subscope;
                // A session without an inner configuration gets no binds and no panel, only an
                // empty root.
                if (subscope.configuration != null) {
                    applyInputs(subscope.configuration.getInputs());
                    // Output binds map each bind to the variable name found through
                    // resolveBindName; a null name is stored as well.
                    List<ConfigurationInterfaceRegisterBind> associations = subscope.configuration.getOutputs();

                    for (ConfigurationInterfaceRegisterBind association : associations
                    ) {
                        String variableName = resolveBindName(association.getName());
                        configuration.registerBinds.put(association,variableName);
                    }

                    List<ConfigurationInterfaceProcessBind> messages = subscope.configuration.getMessages();
                    for (ConfigurationInterfaceProcessBind message : messages) {
                        String variableName = resolveBindName(message.getName());
                        configuration.processBinds.put(message,variableName);
                    }

                    // Events are only queued here; canHandle's fallback branch matches state
                    // strings against them.
                    List<ConfigurationInterfaceProcessBind> events = subscope.configuration.getEvents();
                    for (ConfigurationInterfaceProcessBind event : events) {
                        configuration.pendingEvents.add(event);
                    }

                    // The action string gives the location of the panel to build.
                    buildPanel(subscope.configuration.getAction());
                } else {
                    rootView.removeAllViews();
                    int seed = ResourceUtils.getSeed();
                    ResourceUtils.getString(2, seed * 3 % seed == 0 ? "" : TextHelper.decodeText(109, ""));
                    int nextSeed = ResourceUtils.getSeed();
                    ResourceUtils.getString(1, nextSeed * 2 % nextSeed != 0 ? StringHelper.decodeString(27, 21, "") : "");
                }
            } catch (Exception e) {
                // Any failure while building the session is reported and leaves an empty root;
                // configuration keeps whatever value it already had.
                CrashReporter.INSTANCE.reportError(e, log.ErrorLevel.ERROR);
                rootView.removeAllViews();
                int seed = ResourceUtils.getSeed();
                ResourceUtils.getString(5, seed * 3 % seed != 0 ? ResourceUtils.getString(63, "") : "");
                int nextSeed = ResourceUtils.getSeed();
                ResourceUtils.getString(4, nextSeed * 3 % nextSeed != 0 ? ScanHelper.xorTransform(26, "") : "");
            }
        } else {
            rootView.removeAllViews();
            int seed = ResourceUtils.getSeed();
            ResourceUtils.getString(5, seed * 4 % seed != 0 ? AppUtils.decodeString(49, "") : "");
            int nextSeed = ResourceUtils.getSeed();
            ResourceUtils.getString(4, nextSeed * 4 % nextSeed == 0 ? "" : TextHelper.decodeText(98, ""));
        }
    }

    @Override
    public List<ChildComponent> getChildList() {
        return ((PresenterView) content).getChildList();
    }

    @Override
    public boolean isSpecialView() {
        return true;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isRootView() {
        return true;
    }

    @Override
    public View getView() {
        return this.rootView;
    }

    /**
     * Splits location into configuration, interface and component segments, each starting one
     * character past the previous, so one separator character sits between them. The registry then
     * looks up components relative to the current session's name.
     */
    public void buildPanel(String location) {
        String configurationName = location.substring(0, location.indexOf(""));
        String interfaceName = location.substring(configurationName.length() + 1, location.indexOf(""));
        String componentName = location.substring(configurationName.length() + 1 + interfaceName.length() + 1);
        AbstractList<ConfigurationVisualComponent> components = AppController.getInstance().getConfiguration2().findVisualComponents(configuration.name, configurationName, interfaceName, componentName);

        // Property map filled with decoded keys and values, then passed with the found components
        // to buildComponent.
        HashMap<String, String> properties = new HashMap<String, String>();
        int value0 = AppUtils.getFlags();
        String resourceString0 = AppUtils.decryptString(2, 22, value0 * 5 % value0 == 0 ? "" : ScanHelper.xorTransform(44, ""));
        int value1 = AppUtils.getFlags();
        int putResult1 = SdkHelper.putEncoded(2, 84, value1 * 2 % value1 == 0 ? "" : app.actions.AppUtils.xorStringShifted(63, 46, ""), properties, resourceString0);
        String resourceString2 = AppUtils.decryptString(1, 78, putResult1 * 5 % putResult1 != 0 ? app.actions.AppUtils.xorStringShifted(10, 110, "") : "");
        int value3 = AppUtils.getFlags();
        int putResult3 = SdkHelper.putEncoded(3, 68, value3 * 2 % value3 == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(32, 65, ""), properties, resourceString2);
        String resourceString4 = AppUtils.decryptString(1, 43, putResult3 * 5 % putResult3 == 0 ? "" : ScanHelper.xorWithKey("", 2, 44));
        int value5 = AppUtils.getFlags();
        String decodedString = AppUtils.decryptString(5, 71, value5 * 3 % value5 != 0 ? StringHelper.decodeString(114, 23, "") : "");
        properties.put(resourceString4, decodedString);

        ConfigurationVisualComponent panel = ConfigurationVisualComponentVTPanel.buildComponent(components, properties);

        // The factory builds the panel presenter in this screen's session, data source and parent.
        content = factory.createComponentWithTag(this.configuration, panel, this.dataSource, this.parent);

        // Clearing first keeps exactly one child, which fills the root in both directions.
        this.rootView.removeAllViews();
        this.rootView.addView(content.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }


    @Override
    public InterfaceSession getScope() {
        return configuration;
    }

    @Override
    public void saveState(Bundle outState) {

    }

    @Override
    public void restoreState(Bundle state) {

    }

    @Override
    public FocusHandler getState() {
        return stateHandler;
    }

    /**
     * Each input bind is sent to the session under its resolved variable name; needs configuration
     * already set.
     */
    public void applyInputs(List<ConfigurationInterfaceRegisterBind> inputs) {

        for (ConfigurationInterfaceRegisterBind association : inputs) {
            String associationName = resolveBindName(association.getName());
            configuration.sendRegister(association, associationName);
        }
    }

    /**
     * Tries up to four attribute lookups, each with a different modifier, and returns the first
     * non-null value, or null when all four miss.
     */
    public String resolveBindName(final String name) {
        String variable = resolveAttribute(name, "");
        if (variable != null)
            return variable;
        int seed = ScanHelper.getSeed();
        variable = resolveAttribute(name, ScanHelper.xorTransform(4, seed * 5 % seed == 0 ? "" : StringHelper.decodeString(104, 126, "")));
        if (variable != null)
            return variable;
        seed = ScanHelper.getSeed();
        variable = resolveAttribute(name, ScanHelper.xorTransform(3, seed * 5 % seed == 0 ? "" : TextHelper.decodeText(40, "")));
        if (variable != null)
            return variable;
        seed = ScanHelper.getSeed();
        variable = resolveAttribute(name, ScanHelper.xorTransform(4, seed * 2 % seed != 0 ? AppUtils.decryptString(53, 66, "") : ""));
        return variable;
    }


    /**
     * Returns the attribute value found for the built key, not the key; resolveBindName treats
     * null as a miss.
     */
    public String resolveAttribute(String name, String extraModifier) {
        // the attribute key is the prefix followed by the upper-cased name, both interleaved with the modifier
        int seed = com.google.android.gms.internal.measurement.c1.u();
        String key = component.getAttribute(com.google.android.gms.internal.measurement.c1.v(121, 2, seed * 3 % seed != 0 ? ResourceUtils.getString(23, "") : "")
                .replace("", extraModifier) +
                name.toUpperCase().replace("", extraModifier));
        return key;
    }

    /**
     * Applies the seven layout and appearance properties in a fixed order; used by initialize and
     * by canHandle when dirty.
     */
    public void refreshAll() {
        this.applyWidth();
        this.applyHeight();
        this.applyGravity();
        this.applyTransform();
        this.applyVisibility();
        this.applyEnabled();
        this.applyPadding();
    }
}
