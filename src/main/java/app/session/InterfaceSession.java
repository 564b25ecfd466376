/*
 * Models one open interface instance in a tree of sessions, each with a parent, a name and a
 * sequence index from a shared static counter. Register binds map a register to a table key name,
 * and process binds map a bind name to a process expression; both resolve values against the
 * parent session. sendRegister builds a text record and hands it to listener, whose addItem
 * forwards the text to ConfigRunner's table for the matching bind. triggerProcess and close both
 * resolve a path against the parent and dispatch it through the AppController navigator. close
 * also drops the session's entry from the static sessions map and may report statistics.
 */
package app.session;

import app.alias.AliasTable;

import app.analytics3.AppUtils;

import app.cache2.StatsSink;

import app.config.ConfigRunner;
import app.config.ServiceRegistry;

import app.config2.AppController;

import app.config5.AbstractTable;

import app.configuration.ConfigurationLoader;

import app.format.AttributeResolver;
import app.format.ResourceUtils;

import app.metrics.MetricsSink;

import app.model8.TextHelper;

import app.strings.StringHelper;

import app.table.FlaggedText;
import app.table.Record;

import com.google.android.gms.internal.measurement.c1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceProcessBind;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceRegisterBind;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme;

public final class InterfaceSession {
    
    /**
     * Shared by every instance and pre-incremented in the base constructor, so the first session
     * gets index 0, the next 1, and so on.
     */
    public static int sessionCounter = -1;
    public String path;
    /**
     * Keys are ConfigurationInterfaceRegisterBind, values are the table key names used when
     * forwarding text.
     */
    public final HashMap registerBinds;
    public final HashMap processBinds;
    public final ArrayList pendingEvents;
    public final InterfaceSession parent;
    public final String name;
    public final int index;
    public final ConfigurationLoader context;
    public final AliasTable store;
    public final DefaultSessionHandler defaultListener;
    public ConfigurationInterface configuration;

    /**
     * Static registry keyed by key(), meaning name followed by index. findSession reads it and
     * close removes from it.
     */
    public static final HashMap sessions = new HashMap();

    /**
     * Every process bind whose name equals key, ignoring case, is dispatched, so duplicate names
     * fire more than once. Values resolve against the parent session, not this one.
     */
    public final void triggerProcess(String key) {
        for (ConfigurationInterfaceProcessBind bind : (Set<ConfigurationInterfaceProcessBind>) this.processBinds.keySet()) {
            if (!bind.getName().equalsIgnoreCase(key)) {
                continue;
            }
            String processName = (String) this.processBinds.get(bind);
            final InterfaceSession sess = this.parent;
            String resolved = AttributeResolver.resolve(sess, processName, null);
            final AppController appController = (AppController) ServiceRegistry.getNavigator();
            final String target = resolved;
            appController.dispatchCallback(target, sess);
        }
    }

    /**
     * Returns null for an unknown key instead of throwing.
     */
    public static InterfaceSession findSession(String key) {
        if (!sessions.containsKey(key)) {
            return null;
        }
        return (InterfaceSession) sessions.get(key);
    }

    /**
     * Returns null when the loader's properties lack the theme entry. Otherwise the entry's value
     * is looked up through the loader context's findTheme.
     */
    public static ConfigurationTheme loadTheme(ConfigurationLoader loader) {
        Map<String, String> props = loader.getProperties();
        ConfigurationTheme theme = null;
        int v = TextHelper.getKey();
        String key = TextHelper.decryptString(3, (v * 4) % v == 0 ? "" : StringHelper.decryptString(48, 86, ""));
        if (props.containsKey(key)) {
            int v1 = TextHelper.getKey();
            String val = props.get(TextHelper.decryptString(2, (v1 * 4) % v1 == 0 ? "" : AppUtils.decryptStringD(126, "")));
            theme = loader.context.findTheme(val);
        }
        return theme;
    }

    /**
     * A null textArg does nothing. Any exception while building or adding the record is caught
     * here, so callers never see it.
     */
    public final void sendRegister(ConfigurationInterfaceRegisterBind bind, String textArg) {
        if (textArg != null) {
            try {
                Record record;
                // The record number is the register's index in this session's alias table.
                int regId = Integer.valueOf(store.registerIndexOf(bind.getRegister())).intValue();
                FlaggedText textRecord = new FlaggedText();
                textRecord.number = regId;
                InterfaceSession ctx = this.parent;
                textRecord.setText(AttributeResolver.resolve(ctx, textArg, null));
                // The marked and locked flags are cleared afterwards, and notifyListener fires
                // only for a flag that was actually set.
                textRecord.setEnabled(false);
                if (textRecord.marked) {
                    textRecord.marked = false;
                    textRecord.notifyListener();
                }
                if (textRecord.locked) {
                    textRecord.locked = false;
                    textRecord.notifyListener();
                }
                record = textRecord;
                listener.addItem(record);
            } catch (Exception e) {
                int v = TextHelper.getKey();
                TextHelper.decryptString(5, (v * 5) % v != 0 ? AppUtils.decryptStringC(35, 40, "") : "");
                int v2 = TextHelper.getKey();
                TextHelper.decryptString(3, (v2 * 3) % v2 != 0 ? c1.v(52, 88, "") : "");
            }
        }
    }

    /**
     * Stores each record through AbstractTable first, then forwards its text for the first
     * register bind that matches.
     */
    public final BaseSessionHandler listener = new BaseSessionHandler() {
        @Override
        public final void addItem(Record record) {
            super.addItem(record);
            InterfaceSession cfg = InterfaceSession.this;
            HashMap binds = cfg.registerBinds;
            InterfaceSession parentCtx = cfg.parent;
            for (ConfigurationInterfaceRegisterBind regBind : (Set<ConfigurationInterfaceRegisterBind>) binds.keySet()) {
                try {
                    // A bind matches when ConfigRunner's encoding of its register equals the
                    // record number in decimal; for example, number 5 matches an encoded "5".
                    String encoded = ConfigRunner.getInstance().encodeKey(regBind.getRegister(), parentCtx);
                    String numStr = String.valueOf(record.number);
                    if (!encoded.equals(numStr)) {
                        continue;
                    }
                    if (record instanceof FlaggedText) {
                        FlaggedText text = (FlaggedText) record;
                        String keyName = (String) binds.get(regBind);
                        String val = text.text;
                        ConfigRunner.getInstance().sendToTable(keyName, val, parentCtx);
                    }
                    // The scan ends at the first match, even when the record is not a FlaggedText
                    // and nothing was forwarded.
                    return;
                } catch (Exception e) {
                    int v = ResourceUtils.getKey();
                    ResourceUtils.decryptString(2, (v * 4) % v == 0 ? "" : app.model3.TextHelper.decryptString(87, 15, ""));
                    int mod = ResourceUtils.getKey();
                    ResourceUtils.decryptString(4, (mod * 5) % mod != 0 ? c1.v(109, 35, "") : "");
                }
            }
        }
    };

    /**
     * Plain delegate to AbstractTable, with none of the register forwarding that listener
     * performs.
     */
    public final class DefaultSessionHandler extends BaseSessionHandler {
        @Override
        public final void addItem(Record record) {
            super.addItem(record);
        }
    }

    /**
     * Non-static inner class, so every handler belongs to an enclosing session.
     */
    public class BaseSessionHandler extends AbstractTable {
        @Override
        public void addItem(Record entry) {
            super.addItem(entry);
        }
    }

    /**
     * Every constructor runs this one, so each session takes a new index and gets its own empty
     * bind maps and alias table. Here configuration stays null.
     */
    public InterfaceSession(String name, InterfaceSession parent, ConfigurationLoader loader) {
        this.registerBinds = new HashMap();
        this.processBinds = new HashMap();
        this.pendingEvents = new ArrayList();
        this.defaultListener = new DefaultSessionHandler();
        this.parent = parent;
        int nextIdx = ++sessionCounter;
        this.name = name;
        this.index = nextIdx;
        this.context = loader;
        this.store = new AliasTable(loader);
    }

    public InterfaceSession(String interfaceName, String alias, InterfaceSession parent, ConfigurationLoader context) {
        this(interfaceName, parent, context);
        // Looks the configuration up in the loader by alias.
        this.configuration = context.getInterface(alias);
    }

    public InterfaceSession(final InterfaceSession parent, String interfaceName, ConfigurationLoader context, ConfigurationInterface configuration) {
        this(interfaceName, parent, context);
        this.configuration = configuration;
    }

    // The result that a popup of this session was closed with (null where it was cancelled)
    public String result;

    public final void setResult(String result) {
        this.result = result;
    }

    public final void close() {
        // The session is looked up before removal so statistics can still report it. If it was
        // never registered, found is null and index -1 is tracked.
        String sessionKey = key();
        InterfaceSession found = findSession(sessionKey);
        sessions.remove(sessionKey);
        TextHelper e = TextHelper.getInstance();
        e.getClass();
        MetricsSink sink1 = ServiceRegistry.networkClient;
        // Statistics are sent only when a network client exists and reports itself enabled.
        boolean ready = sink1 != null && ((StatsSink) sink1).isEnabled();
        if (ready) {
            MetricsSink sink = ServiceRegistry.networkClient;
            String categoryName = TextHelper.getCategoryName(found);
            String actionName = TextHelper.getActionName(found);
            int artIndex = found != null ? found.index : -1;
            ((StatsSink) sink).track(artIndex, categoryName, actionName);
        }
        String onClose = this.path;
        // A null or empty path skips the close callback. Otherwise the path resolves against the
        // parent, as in triggerProcess.
        if (onClose != null) {
            boolean isEmpty = onClose.isEmpty();
            if (!isEmpty) {
                String targetPath = this.path;
                InterfaceSession ctxSess = this.parent;
                String resolvedPath = AttributeResolver.resolve(ctxSess, targetPath, null);
                AppController appController = (AppController) ServiceRegistry.getNavigator();
                String pathValue = resolvedPath;
                appController.dispatchCallback(pathValue, ctxSess);
            }
        }
    }

    public final String key() {
        // Example: name "main" with index 0 gives "main0".
        return this.name + "" + this.index;
    }

    public final String toString() {
        return key();
    }
}
