package net.dorlevan;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import app.config2.ActivityProvider;
import app.config.ServiceRegistry;
import androidx.datastore.preferences.protobuf.j1_2;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.UUID;
import java.util.Vector;

import app.bridge4.DeepLinkRouter;
import app.bridge4.LayoutRenderer;
import app.bridge4.StartupScreen;
import app.config2.AppController;
import app.config2.ConfigurationTask;
import app.session.InterfaceSession;
import app.tags.ScreenTags;
import host.HostActivity;
import app.host.ApplicationListener;
import log.ErrorLevel;
import logging2.CrashReporter;
import net.dorlevan.contract.ContractListener;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView;

/**
 * The program's start activity.
 *
 * <p>It creates the layout renderer that draws the configured screens and the startup screen that
 * shows the loading progress, then starts the load through the application controller.</p>
 */
public class VTCommonActivity extends ActivityProvider implements HostActivity {

    // How many frames have been drawn, and when the first and the last one were
    public int renderedFrames;
    public long firstFrameTime = -1;
    public long lastFrameTime = -1;

    // Draws the configured screens into this activity
    public LayoutRenderer layoutRenderer;
    // The startup screen: progress, messages and the first configuration load
    public StartupScreen taskData;
    // Told when the contract (configuration package) process restarts
    public ContractListener contractListener;
    // The view of the configuration shown now
    public ConfigurationView screenConfig;
    // Name of the screen shown now and the names of the screens below it
    public String currentScreen;
    public Vector<String> screenStack = new Vector<>();
    // Where a button asked to go once the current action is over
    public InterfaceSession navigationScope;
    public String navigationTarget;
    public String navigationTabType;
    // The menu has to be rebuilt once the current navigation ends
    public boolean refreshPending;
    // Popups to tell when the activity closes them
    public ArrayList dismissListeners;
    // Holds the view whose background the theme paints
    public WallpaperTheme wallpaperTheme = new WallpaperTheme();
    // The user of this installation
    public UserData userData;
    // The view that gets the accessibility focus once it is laid out
    public View viewInFocus;
    // States the activity is in (e.g. loading a screen)
    public final EnumSet<ScreenTags.Mode> states = EnumSet.noneOf(ScreenTags.Mode.class);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The application controller reads the preference store when its class is first loaded
        if (ServiceRegistry.preferenceStore == null) {
            ServiceRegistry.preferenceStore = new j1_2();
        }
        // The controller looks resources and directories up through the application, which it
        // also expects as its listener
        AppController.getInstance().setApplication(getApplication());
        // There is no application class: the plug-ins are registered and told of the application here
        if (AppController.getInstance().pendingItems == null) {
            AppController.getInstance().pendingItems = app.core.LifecyclePlugins.create();
            for (app.core.ActivityLifecycleListener plugin : AppController.getInstance().pendingItems) {
                plugin.onApplicationCreated(getApplication());
            }
        }
        if (AppController.getInstance().listener == null) {
            final android.content.Context context = getApplicationContext();
            AppController.getInstance().listener = new ApplicationListener() {
                @Override
                public android.content.Context getContext() {
                    return context;
                }
            };
        }
        this.userData = UserData.load(getSharedPreferences(getPackageName(), MODE_PRIVATE));
        this.layoutRenderer = new LayoutRenderer(this);
        this.taskData = new StartupScreen(this);
        this.contractListener = new ContractListener() {
            @Override
            public void onContractStart() {
                // The configuration loads again: back to the startup screen
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        screenStack.clear();
                        currentScreen = null;
                        taskData.bindViews();
                    }
                });
            }
        };
        try {
            this.taskData.bindViews();
        } catch (Resources.NotFoundException e) {
            // The startup screen's layout is looked up by a name that the build does not hold
            CrashReporter.instance.reportError(e, ErrorLevel.ERROR);
        }
        // The router that runs the configured actions, with this activity as the host of its screens
        AppController controller = AppController.getInstance();
        if (controller.getBridge() == null) {
            controller.setBridge(new DeepLinkRouter(this, null));
        }
        controller.getBridge().host = this;
        AppController.startLoad(this);
    }

    // Called for each drawn frame whose metrics the window reports
    public void onFrameRendered() {
        long now = SystemClock.uptimeMillis();
        if (this.renderedFrames == 0) {
            this.firstFrameTime = now;
        }
        this.renderedFrames++;
        this.lastFrameTime = now;
    }

    /**
     * Prepares the activity's content for the configured screens: the renderer takes over the
     * content view and its containers.
     */
    public void prepareLoad() {
        this.layoutRenderer.initViews();
        this.wallpaperTheme.layoutWrapper = this.layoutRenderer.frameLayout != null
                ? this.layoutRenderer.frameLayout : this.layoutRenderer.contentLayout;
    }

    /**
     * Shows the named screen of the configuration in this activity.
     */
    public void navigateTo(String target, InterfaceSession session) {
        this.currentScreen = target;
        if (AppController.getConfiguration2() != null) {
            this.screenConfig = AppController.getConfiguration2().getView(target);
        }
        runOnUiThread(new ConfigurationTask(this, session, target));
    }

    /**
     * Marks the activity as being in the given state; while a screen loads the window takes no touches.
     */
    public void enterState(ScreenTags.Mode mode) {
        this.states.add(mode);
        if (mode == ScreenTags.Mode.LOADING) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Ends the given state of the activity.
     */
    public void exitState(ScreenTags.Mode mode) {
        this.states.remove(mode);
        if (mode == ScreenTags.Mode.LOADING) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Gives the accessibility focus to a newly shown view once it has been laid out.
     */
    public void defineNewViewInFocus(final View view) {
        this.viewInFocus = view;
        if (view == null) {
            return;
        }
        view.post(new Runnable() {
            @Override
            public void run() {
                if (viewInFocus == view) {
                    view.requestFocus();
                    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }
        });
    }

    /**
     * Closes the activity and with it the screens it shows.
     */
    public void finishScreen() {
        if (this.dismissListeners != null) {
            this.dismissListeners.clear();
        }
        this.screenStack.clear();
        this.currentScreen = null;
        finish();
    }

    /** Holds the view whose background stands behind the configured screens. */
    public static final class WallpaperTheme {
        public View layoutWrapper;
    }

    /** The user of this installation, known by an id kept in the preferences. */
    public static final class UserData {
        private static final String KEY = "user_id";
        public final String id;

        public UserData(String id) {
            this.id = id;
        }

        public static UserData load(SharedPreferences prefs) {
            String id = prefs.getString(KEY, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString(KEY, id).apply();
            }
            return new UserData(id);
        }
    }
}
