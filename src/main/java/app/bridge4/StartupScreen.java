/*
 * Runs the start-up screen and reports on its progress. load(...) first tries loadConfig, which
 * reads two raw resources into a ContractReader, parses them into a ConfigurationLoader, copies
 * its parameters into global state and fills the activity's root layout with components for one
 * area. If that returns false, load falls back to bindViews, which inflates a progress layout and
 * finds its text views and progress bar. The ProgressListener callbacks then either update those
 * views or, once debugMode is set, log through TextHelper.logMessage instead. loadStarted makes
 * the loading work run at most once per instance.
 */
package app.bridge4;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.j1_2;

import com.google.android.gms.internal.clearcut.a0_2;
import com.google.android.gms.internal.measurement.c1;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.contract.ContractReader;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLayout;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView;

import app.analytics3.AppUtils;
import app.model8.TextHelper;
import app.ui6.ContainerNode;
import app.config.ConfigRunner;
import app.config.ServiceRegistry;
import app.config2.ActivityProvider;
import app.config2.AppController;
import app.config2.ProgressListener;
import app.configuration.ConfigurationLoader;
import app.util.ScanHelper;
import app.format.ResourceUtils;
import app.cache2.CardRenderer;
import app.cache2.HandlerManager;
import app.cache2.ResourceProvider;
import app.messages.FormatMessages;
import app.json.JsonUtils;
import log.ErrorLevel;
import app.logging.LogLevel;
import app.strings.StringDecoder;
import app.text.TextCodec;
import logging2.CrashReporter;
import app.strings.StringHelper;

public final class StartupScreen implements ProgressListener {
    /**
     * Supplies the resources, the views and the layoutRenderer used throughout; setContentView and
     * findViewById are called on it.
     */
    public final VTCommonActivity activity;
    /**
     * The view fields stay null until bindViews runs, and they are never set when loadConfig
     * succeeds on the first call, so every view update below tests a view for null first.
     */
    public TextView percentView;
    public TextView messageView;
    public TextView statusView;
    public ProgressBar progressBar;
    /**
     * Stays -1 until the first load call, which stores System.currentTimeMillis() once; later
     * calls keep the first time.
     */
    public long startTime = -1L;
    /**
     * Set to true by load when loadConfig returns true; from then on onMessage, onProgress,
     * hideViews and showStatus log instead of touching views.
     */
    public boolean debugMode = false;
    /**
     * Once set, loadConfig returns true at once on every later call, even if the first attempt
     * failed and returned false.
     */
    public boolean loadStarted = false;

    // The session the start-up runs in, null while none is open: its configuration is read before the loaded one
    public static app.session.InterfaceSession current;

    /** Forgets the start-up session (a new contract session starts). */
    public static void reset() {
        current = null;
    }

    public StartupScreen(VTCommonActivity activity) {
        this.activity = activity;
    }

    /**
     * Fills ServiceRegistry's static slots. The HandlerManager is created only while c.settings is
     * null, under c.lock, so concurrent callers share one instance. Because dataBridge is assigned
     * in the same step, it is set only on the call that creates settings. JsonUtils.instance is
     * created lazily and reused. CardRenderer, ResourceProvider and j1_2 are created anew on every
     * call.
     */
    public static void initGlobals(VTCommonActivity activity) {
        AppController c = AppController.getInstance();
        synchronized (c.lock) {
            if (c.settings == null) {
                ServiceRegistry.dataBridge = c.settings = new HandlerManager(activity);
            }
        }
        ServiceRegistry.bridgeHandler = new CardRenderer();
        ServiceRegistry.navigator = c;
        if (JsonUtils.instance == null) {
            JsonUtils.instance = new JsonUtils();
        }
        ServiceRegistry.uiController = JsonUtils.instance;
        ServiceRegistry.engine = new ResourceProvider(activity);
        ServiceRegistry.settingsStore = new j1_2();
        ServiceRegistry.preferenceStore = AppController.dataStore;
    }

    /**
     * Returns true only when a view is named in the properties and components are added for one of
     * its areas. It returns false when no view name is configured, when the layout has no named
     * area, or when any exception is thrown. Each exception is reported to CrashReporter at ERROR
     * level. Apart from those reports, failures stay silent for the caller.
     */
    public final boolean loadConfig() {
        if (loadStarted) return true;
        loadStarted = true;
        int seed = ScanHelper.seed();
        String startMessage = ScanHelper.decode(58, 4, seed * 2 % seed == 0 ? "" : StringDecoder.decodeWith("", 115, 42));
        CrashReporter.instance.log(LogLevel.INFO, startMessage, null);
        ConfigCache cache = ConfigCache.instance;
        // The cache is emptied before parsing and again after the parameters are applied. Entries
        // stored during parsing are therefore dropped from cache.entries before the layout is
        // built.
        cache.entries = new Hashtable<>();
        VTCommonActivity activity = this.activity;
        // Runs on the activity before any resource is read or any global is set.
        activity.prepareLoad();
        try {
            LayoutRenderer r2 = activity.layoutRenderer;
            AppController c = AppController.getInstance();
            int seed1 = ScanHelper.seed();
            // The directory is resolved by name through AppController and becomes the
            // ContractReader's base.
            File dir = c.getNamedDir(ScanHelper.decode(8, 5, seed1 * 4 % seed1 != 0 ? AppUtils.unmask(3, "") : ""));
            // ServiceRegistry is filled before the reader is created and before any stream is
            // opened.
            initGlobals(activity);
            ContractReader r = new ContractReader(dir);
            Resources resources = activity.getResources();
            int seed2 = ScanHelper.seed();
            String firstName = ScanHelper.decode(47, 4, seed2 * 4 % seed2 != 0 ? AppUtils.unmask(77, "") : "");
            int seed3 = ScanHelper.seed();
            // Both raw resources are looked up by name and type through getResourceId and stay
            // open while readFrom runs; try-with-resources closes the inner stream first. Note the
            // argument order: the stream opened second (is2) is passed first.
            try (InputStream is = resources.openRawResource(c.getResourceId(firstName,
                    ScanHelper.decode(94, 1, seed3 * 5 % seed3 != 0 ? c1.v(67, 82, "") : "")))) {
                Resources resources2 = activity.getResources();
                int seed4 = ScanHelper.seed();
                String secondName = ScanHelper.decode(93, 3, seed4 * 3 % seed4 != 0 ? StringDecoder.decode(16, "") : "");
                int seed5 = ScanHelper.seed();
                try (InputStream is2 = resources2.openRawResource(c.getResourceId(secondName,
                        ScanHelper.decode(120, 3, seed5 * 3 % seed5 == 0 ? "" : ResourceUtils.resolveText(74, ""))))) {
                    r.readFrom(is2, is);
                }
            }

            // The loader is built on r.target and filled by r.parse. It is then published as
            // ConfigRunner's reader, so other code can reach the parsed configuration, before its
            // parameters are applied.
            ConfigurationLoader l = new ConfigurationLoader(r.target);
            r.parse(l);

            ConfigRunner.getInstance().reader = l;
            applyParameters(l);

            int seed6 = ScanHelper.seed();
            // A null view name skips all layout building and leads to return false.
            String viewName = l.getProperties().get(ScanHelper.decode(18, 5, seed6 * 4 % seed6 == 0 ? "" : TextHelper.decode(68, "")));
            cache.entries = new Hashtable<>();
            if (viewName != null) {
                ConfigurationView v = l.getView(viewName);
                // A view name with no matching view throws here; the catch below reports the
                // exception and returns false.
                if (v == null) {
                    int seed7 = ScanHelper.seed();
                    throw new RuntimeException(ScanHelper.decode(39, 2, seed7 * 5 % seed7 == 0 ? "" : c1.v(125, 113, "")));
                }
                // Takes the first layout registered under the view's layout name. An empty list
                // throws, and that exception is caught below like any other.
                ConfigurationLayout lnt = (ConfigurationLayout) l.getLayouts(v.getLayoutName()).get(0);

                // Stored statically in ResourceUtils so other code can find the layout source for
                // this view.
                ResourceUtils.layoutSource = ResourceUtils.createLayoutSource(v.getId(), null, l);

                int seed8 = ScanHelper.seed();
                String orientationStr = l.getProperties().get(ScanHelper.decode(99, 1, seed8 * 2 % seed8 != 0 ? TextHelper.decode(117, "") : ""));

                // Index of the element set to use: 1 for landscape, 0 otherwise
                int orientationIndex;
                int seed9 = ScanHelper.seed();
                // Case-insensitive matching on orientationStr. A match on the first value gives 0,
                // and a match on the second gives 1. A match on the third gives 1 only while the
                // device is in landscape, otherwise 0. Anything else gives 0. Example: a null
                // orientationStr matches none of them, because equalsIgnoreCase(null) is false, so
                // the index is 0.
                if (!ScanHelper.decode(8, 1, seed9 * 4 % seed9 != 0 ? AppUtils.decode(19, 73, "") : "").equalsIgnoreCase(orientationStr)) {
                    int seed10 = ScanHelper.seed();
                    if (!ScanHelper.decode(120, 5, seed10 * 3 % seed10 == 0 ? "" : StringDecoder.decode(97, "")).equalsIgnoreCase(orientationStr)) {
                        int seed11 = ScanHelper.seed();
                        if (!ScanHelper.decode(78, 5, seed11 * 4 % seed11 == 0 ? "" : TextCodec.decode(35, 67, "")).equalsIgnoreCase(orientationStr)
                                || activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                            orientationIndex = 0;
                        } else {
                            orientationIndex = 1;
                        }
                    } else {
                        orientationIndex = 1;
                    }
                } else {
                    orientationIndex = 0;
                }

                // Clears the views from any earlier build before the new areas are added.
                r2.rootLayout.removeAllViews();

                ContainerNode ca = new ContainerNode();
                // An empty value sets a horizontal root layout and any other value a vertical one.
                // A null value throws on equals and is caught below.
                String orientation = lnt.getOrientationLandscape();
                ca.setDescription(orientation);
                // The root node covers the full screen width and the height reported by
                // ViewRegistry.availableHeight().
                ca.setWidth(ActivityProvider.screenWidth);
                ca.setHeight(ViewRegistry.availableHeight());

                if (orientation.equals("")) {
                    r2.rootLayout.setOrientation(LinearLayout.HORIZONTAL);
                } else {
                    r2.rootLayout.setOrientation(LinearLayout.VERTICAL);
                }

                // Runs after the orientation is set and before the match-parent layout params are
                // applied.
                r2.setupSize();

                android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                r2.rootLayout.setLayoutParams(params);

                // The root view's tag and the node's name are both the layout name, and the node
                // is bound to rootLayout. buildAreas then fills the node with the element set
                // chosen by orientationIndex.
                r2.rootLayout.setTag(lnt.getName());
                ca.setName(lnt.getName());
                ca.container = r2.rootLayout;
                r2.buildAreas(lnt.getElementsByOrientation(orientationIndex), ca);

                String av;

                ArrayList<String> areas = new ArrayList<String>();
                // The component maps are cleared so that components from an earlier build are not
                // mixed with the new ones.
                LayoutRenderer.collectAreaNames(ca, areas);
                r2.pendingComponents.clear();
                r2.componentsByKey.clear();
                // Only the first non-null area name gets components, because return true leaves
                // the loop after it. The components come from findVisualComponents for the
                // loader's version, the view id, that area name and av. If the list is empty, or
                // every name is null, the loop ends without adding anything and the method returns
                // false.
                for (String ar : areas) {
                    ContainerNode area = LayoutRenderer.findAreaByName(ar, ca);
                    if (ar != null) {
                        int seed12 = ScanHelper.seed();
                        av = ScanHelper.decode(109, 2, seed12 * 2 % seed12 != 0 ? AppUtils.decode(76, 60, "") : "");
                        int seed13 = ScanHelper.seed();
                        ScanHelper.decode(29, 1, seed13 * 5 % seed13 != 0 ? StringDecoder.decode(107, "") : "");
                        int seed14 = ScanHelper.seed();
                        ScanHelper.decode(3, 2, seed14 * 4 % seed14 == 0 ? "" : c1.v(64, 106, ""));
                        int seed15 = ScanHelper.seed();
                        ScanHelper.decode(120, 6, seed15 * 5 % seed15 == 0 ? "" : TextHelper.decode(15, ""));
                        r2.addComponents(
                                null,
                                area, l.findVisualComponents(
                                    l.getVersion(),
                                    v.getId(),
                                    ar,
                                    av
                                )
                        );
                        return true;
                    }
                }
            }
            // Reached when no view name is configured or no area name was usable.
            return false;
        } catch (Exception e2) {
            // The exception is reported and false is returned, but loadStarted stays true.
            CrashReporter.instance.reportError(e2, ErrorLevel.ERROR);
        }
        return false;
    }

    /**
     * Each parameter is matched case-insensitively against a series of names from
     * TextHelper.decode, and the first match handles it (continue). The handlers set
     * AppController.ready, fields d, e, h, f and g of a0_2, and AppController.endpoint. Unmatched
     * parameters are ignored. A later parameter with the same name overwrites an earlier value.
     */
    public static void applyParameters(ConfigurationLoader l) {
        for (ConfigurationParameter p : l.getParameters()) {
            int seed = TextHelper.seed();
            if (p.getParameter().equalsIgnoreCase(TextHelper.decode(3, seed * 3 % seed != 0 ? StringDecoder.decode(62, "") : ""))) {
                int valueSeed = TextHelper.seed();
                // ready is set to true only when the value also matches; a non-matching value
                // never resets it to false.
                if (p.getValue().equalsIgnoreCase(TextHelper.decode(5, valueSeed * 5 % valueSeed != 0 ? TextHelper.decode(7, "") : ""))) {
                    AppController.getInstance().ready = true;
                }
                continue;
            }
            seed = TextHelper.seed();
            if (p.getParameter().equalsIgnoreCase(TextHelper.decode(5, seed * 3 % seed != 0 ? AppUtils.decode(24, 82, "") : ""))) {
                a0_2.d = p.getValue();
                continue;
            }
            seed = TextHelper.seed();
            if (p.getParameter().equalsIgnoreCase(TextHelper.decode(4, seed * 4 % seed != 0 ? TextCodec.decode(24, 79, "") : ""))) {
                a0_2.e = p.getValue();
                continue;
            }
            seed = TextHelper.seed();
            if (p.getParameter().equalsIgnoreCase(TextHelper.decode(1, seed * 5 % seed == 0 ? "" : AppUtils.decode(67, 47, "")))) {
                a0_2.h = p.getValue();
                continue;
            }
            seed = TextHelper.seed();
            if (p.getParameter().equalsIgnoreCase(TextHelper.decode(3, seed * 3 % seed == 0 ? "" : StringHelper.decode(57, 3, "")))) {
                a0_2.f = p.getValue();
                continue;
            }
            seed = TextHelper.seed();
            if (p.getParameter().equalsIgnoreCase(TextHelper.decode(5, seed * 4 % seed != 0 ? TextCodec.decode(82, 114, "") : ""))) {
                // Only this parameter's value is parsed as a number. Example: "1.5" stores 1.5f in
                // a0_2.g, while "abc" throws NumberFormatException, which is reported and leaves
                // a0_2.g unchanged.
                try {
                    a0_2.g = Float.parseFloat(p.getValue());
                    continue;
                } catch (NumberFormatException ex) {
                    CrashReporter.instance.reportError(ex, ErrorLevel.ERROR);
                    int seed2 = TextHelper.seed();
                    TextHelper.decode(4, seed2 * 5 % seed2 == 0 ? "" : TextCodec.decode(117, 76, ""));
                    int seed3 = TextHelper.seed();
                    TextHelper.decode(5, seed3 * 2 % seed3 != 0 ? AppUtils.decode(1, 114, "") : "");
                    p.getValue();
                    continue;
                }
            }
            seed = TextHelper.seed();
            if (p.getParameter().equalsIgnoreCase(TextHelper.decode(1, seed * 5 % seed != 0 ? StringDecoder.decode(6, "") : ""))) {
                AppController.getInstance().endpoint = p.getValue();
            }
        }
    }

    /**
     * Inflates the progress layout, which is found by name and type through getResourceId. The
     * order matters: setContentView must come before the findViewById lookups, because the
     * percent, message and status views, the progress bar and the container exist only after
     * inflation. Called before the layout is set, the lookups would return null.
     */
    public final void bindViews() {
        AppController c = AppController.getInstance();
        int salt = AppUtils.salt();
        String layoutName = AppUtils.unmask(2, salt * 2 % salt == 0 ? "" : TextHelper.decode(27, ""));
        int salt1 = AppUtils.salt();
        int layId = c.getResourceId(layoutName, AppUtils.unmask(5, salt1 * 2 % salt1 != 0 ? StringDecoder.decodeWith("", 83, 119) : ""));

        this.activity.setContentView(
                layId
        );
        AppController c2 = AppController.getInstance();
        int salt2 = AppUtils.salt();
        String percentName = AppUtils.unmask(4, salt2 * 3 % salt2 != 0 ? ResourceUtils.resolveText(124, "") : "");
        int salt3 = AppUtils.salt();
        int id = c2.getResourceId(percentName, AppUtils.unmask(4, salt3 * 4 % salt3 != 0 ? TextCodec.decode(98, 3, "") : ""));

        percentView = (TextView) this.activity.findViewById(id);
        AppController c3 = AppController.getInstance();
        int salt4 = AppUtils.salt();
        String messageName = AppUtils.unmask(3, salt4 * 3 % salt4 != 0 ? c1.v(33, 50, "") : "");
        int salt5 = AppUtils.salt();
        messageView = (TextView) this.activity.findViewById(
                c3.getResourceId(messageName, AppUtils.unmask(3, salt5 * 5 % salt5 == 0 ? "" : ResourceUtils.resolveText(117, "")))
        );
        AppController c4 = AppController.getInstance();
        int salt6 = AppUtils.salt();
        String statusName = AppUtils.unmask(5, salt6 * 3 % salt6 != 0 ? AppUtils.decode(51, 69, "") : "");
        int salt7 = AppUtils.salt();
        statusView = (TextView)  this.activity.findViewById(
                c4.getResourceId(statusName, AppUtils.unmask(2, salt7 * 2 % salt7 == 0 ? "" : StringDecoder.decode(55, "")))
        );

        AppController c5 = AppController.getInstance();
        int salt8 = AppUtils.salt();
        String progressName = AppUtils.unmask(5, salt8 * 4 % salt8 == 0 ? "" : StringDecoder.decodeWith("", 81, 78));
        int salt9 = AppUtils.salt();
        progressBar = (ProgressBar)  this.activity.findViewById(
                c5.getResourceId(progressName, AppUtils.unmask(5, salt9 * 2 % salt9 != 0 ? c1.v(10, 19, "") : ""))
        );
        AppController c6 = AppController.getInstance();
        int salt10 = AppUtils.salt();
        String containerName = AppUtils.unmask(3, salt10 * 5 % salt10 == 0 ? "" : AppUtils.decode(82, 105, ""));
        int salt11 = AppUtils.salt();
        // Published statically in ViewRegistry so other code can add content to this container.
        ViewRegistry.layoutView = (LinearLayout) this.activity.findViewById(
                c6.getResourceId(containerName, AppUtils.unmask(5, salt11 * 4 % salt11 != 0 ? StringDecoder.decode(124, "") : ""))
        );

        // The stored status text is shown first. hideViews then hides the percent view, the
        // message view and the progress bar, but not the status view, so a non-empty status stays
        // visible.
        showStatus(getStoredValue());
        int salt12 = AppUtils.salt();
        CrashReporter.instance.log(LogLevel.INFO, AppUtils.unmask(3, salt12 * 5 % salt12 != 0 ? StringDecoder.decodeWith("", 43, 121) : ""), null);
        hideViews();
        int salt13 = AppUtils.salt();
        AppUtils.unmask(2, salt13 * 5 % salt13 != 0 ? AppUtils.unmask(17, "") : "");
        int salt14 = AppUtils.salt();
        AppUtils.unmask(3, salt14 * 2 % salt14 != 0 ? TextHelper.decode(75, "") : "");
    }

    /**
     * Tries a first config key. If that throws, the exception is reported and a second key is
     * tried. If that also throws, "" is returned, and showStatus ignores an empty string, so
     * nothing is displayed.
     */
    public static String getStoredValue() {
        try {
            AppController c = AppController.getInstance();
            int seed = AppUtils.seed();
            return c.getConfig(AppUtils.decode(3, 36, seed * 2 % seed == 0 ? "" : StringDecoder.decode(7, "")));
        } catch (Exception ex) {
            CrashReporter.instance.reportError(ex, ErrorLevel.ERROR);
            try {
                AppController c = AppController.getInstance();
                int seed = AppUtils.seed();
                return c.getConfig(AppUtils.decode(5, 67, seed * 3 % seed != 0 ? StringHelper.decode(1, 54, "") : ""));
            } catch (Exception ex2) {
                CrashReporter.instance.reportError(ex2, ErrorLevel.ERROR);
                return "";
            }
        }
    }

    @Override
    public final void onStart() {
        AppController c = AppController.getInstance();
        c.runOnMainThread(c.new StartTask());
    }

    @Override
    public final void onSuccess() {
        AppController.getInstance();

        int seed = ScanHelper.seed();
        String key = ScanHelper.decode(17, 1, seed * 3 % seed != 0 ? ResourceUtils.resolveText(9, "") : "");
        String message = AppController.dataStore.z(key);
        CancelClickListener listener = new CancelClickListener();

        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setMessage(message);
        builder.setCancelable(false);
        int seed2 = TextHelper.seed();
        builder.setPositiveButton(TextHelper.decode(2, seed2 * 4 % seed2 != 0 ? StringDecoder.decodeWith("", 70, 30) : ""), listener);
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public final void onMessage(String message) {
        if (debugMode) {
            int seed = TextHelper.seed();
            String tag = TextHelper.decode(1, seed * 4 % seed == 0 ? "" : AppUtils.decode(43, 37, ""));
            int seed2 = TextHelper.seed();
            TextHelper.logMessage(
                    tag,
                    TextHelper.decode(3, seed2 * 5 % seed2 == 0 ? "" : TextHelper.decode(116, "")),
                    null
            );
            int seed3 = TextHelper.seed();
            String tag2 = TextHelper.decode(4, seed3 * 3 % seed3 != 0 ? StringDecoder.decode(107, "") : "");
            int seed4 = TextHelper.seed();
            TextHelper.logMessage(
                    tag2,
                    TextHelper.decode(5, seed4 * 2 % seed4 != 0 ? c1.v(6, 40, "") : ""),
                    null
            );
            int seed5 = TextHelper.seed();
            String tag3 = TextHelper.decode(3, seed5 * 3 % seed5 == 0 ? "" : AppUtils.unmask(24, ""));
            StringBuilder builder = new StringBuilder();
            int seed6 = TextHelper.seed();
            TextHelper.logMessage(
                    tag3,
                    builder.append(TextHelper.decode(3, seed6 * 2 % seed6 == 0 ? "" : AppUtils.unmask(113, ""))).append(message).toString(),
                    null
            );
        } else if (!message.equals("")) {
            if (messageView != null) {
                messageView.setText(message);
                messageView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        AppController.getInstance().reportError(errorCode, errorMessage);
    }

    @Override
    public final void onProgress(int progress) {
        StringBuilder percentBuilder = new StringBuilder("").append(progress);
        int seed = AppUtils.seed();
        String percent = FormatMessages.format(2, 104, seed * 2 % seed == 0 ? "" : ResourceUtils.resolveText(14, ""), percentBuilder);
        if (progress < 0 || progress > 100) {
            int seed1 = AppUtils.seed();
            percent = AppUtils.decode(5, 52, seed1 * 4 % seed1 != 0 ? StringDecoder.decode(5, "") : "");
        }

        if (debugMode) {
            int seed2 = AppUtils.seed();
            String tag = AppUtils.decode(2, 4, seed2 * 4 % seed2 == 0 ? "" : ScanHelper.decode(116, 10, ""));
            int seed3 = AppUtils.seed();
            TextHelper.logMessage(
                    tag,
                    AppUtils.decode(3, 95, seed3 * 3 % seed3 == 0 ? "" : StringDecoder.decodeWith("", 119, 76)),
                    null
            );
            int seed4 = AppUtils.seed();
            String tag2 = AppUtils.decode(3, 74, seed4 * 5 % seed4 == 0 ? "" : StringHelper.decode(107, 79, ""));
            int seed5 = AppUtils.seed();
            TextHelper.logMessage(
                    tag2,
                    AppUtils.decode(4, 46, seed5 * 4 % seed5 == 0 ? "" : ScanHelper.decode(26, 58, "")),
                    null
            );
            int seed6 = AppUtils.seed();
            String tag3 = AppUtils.decode(4, 116, seed6 * 5 % seed6 != 0 ? StringDecoder.decode(86, "") : "");
            StringBuilder builder = new StringBuilder();
            int seed7 = AppUtils.seed();
            TextHelper.logMessage(
                    tag3,
                    builder.append(AppUtils.decode(3, 29, seed7 * 3 % seed7 == 0 ? "" : StringDecoder.decode(104, ""))).append(percent).toString(),
                    null
            );
        } else {
            if (percentView != null) {
                percentView.setText(percent);
                percentView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Uses INVISIBLE, so the hidden views keep their layout space. The views are hidden only when
     * percentView has been bound; in debug mode the method only logs.
     */
    public final void hideViews() {
        if (debugMode) {
            int seed = ResourceUtils.seed();
            String tag = ResourceUtils.resolveText(4, seed * 2 % seed != 0 ? TextCodec.decode(36, 100, "") : "");
            int seed1 = ResourceUtils.seed();
            TextHelper.logMessage(
                    tag,
                    ResourceUtils.resolveText(1, seed1 * 5 % seed1 != 0 ? StringDecoder.decodeWith("", 125, 46) : ""),
                    null
            );
            int seed2 = ResourceUtils.seed();
            String tag2 = ResourceUtils.resolveText(3, seed2 * 2 % seed2 != 0 ? TextCodec.decode(97, 88, "") : "");
            int seed3 = ResourceUtils.seed();
            TextHelper.logMessage(
                    tag2,
                    ResourceUtils.resolveText(5, seed3 * 4 % seed3 == 0 ? "" : StringHelper.decode(81, 88, "")),
                    null
            );
            int seed4 = ResourceUtils.seed();
            String tag3 = ResourceUtils.resolveText(3, seed4 * 4 % seed4 != 0 ? StringDecoder.decodeWith("", 93, 62) : "");
            int seed5 = ResourceUtils.seed();
            TextHelper.logMessage(
                    tag3,
                    ResourceUtils.resolveText(5, seed5 * 2 % seed5 != 0 ? ScanHelper.decode(71, 61, "") : ""),
                    null
            );
        } else {
            if (percentView != null) {
                percentView.setVisibility(View.INVISIBLE);
                messageView.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * In debug mode the message is logged with a prefix. Otherwise an empty message is ignored,
     * and a non-empty one is shown in statusView when it has been bound.
     */
    public final void showStatus(String message) {
        if (debugMode) {
            int seed = ResourceUtils.seed();
            String tag = ResourceUtils.resolveText(6, seed * 4 % seed == 0 ? "" : TextCodec.decode(109, 53, ""));
            int seed1 = ResourceUtils.seed();
            TextHelper.logMessage(
                    tag,
                    ResourceUtils.resolveText(3, seed1 * 2 % seed1 == 0 ? "" : AppUtils.unmask(100, "")),
                    null
            );
            int seed2 = ResourceUtils.seed();
            String tag2 = ResourceUtils.resolveText(5, seed2 * 5 % seed2 != 0 ? TextCodec.decode(51, 95, "") : "");
            StringBuilder builder = new StringBuilder();
            int seed3 = ResourceUtils.seed();
            TextHelper.logMessage(
                    tag2,
                    builder.append(ResourceUtils.resolveText(3, seed3 * 3 % seed3 != 0 ? StringHelper.decode(117, 39, "") : "")).append(message).toString(),
                    null
            );
        } else {
            if (!message.equals("")) {
                if (statusView != null) {
                    statusView.setText(message);
                    statusView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * On the first call, a successful loadConfig sets debugMode before hideViews and showStatus
     * run, so both take their logging branches. A failed load shows the progress layout instead.
     * Any later call finds loadStarted set, so loadConfig returns true at once, debugMode becomes
     * true, and bindViews no longer runs.
     */
    public final void load(boolean show) {
        int seed = TextHelper.seed();
        CrashReporter.instance.log(LogLevel.INFO, TextHelper.decode(6, seed * 3 % seed == 0 ? "" : StringHelper.decode(86, 107, "")), null);
        if (this.startTime < 0) {
            this.startTime = System.currentTimeMillis();
        }
        if (loadConfig()) {
            this.debugMode = true;
            if (show) {
                hideViews();
            }
            showStatus(getStoredValue());
        } else {
            bindViews();
        }
    }
}
