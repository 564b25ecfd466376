package app.config;

import java.util.Locale;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import app.config2.CacheStore;

/**
 * Runs the loaded configuration; one instance serves the whole program.
 */
public final class ConfigRunner {

    private static ConfigRunner instance;

    // The client id the configuration is resolved for, once it is known
    public String appId;

    // The loader of the parsed configuration (an app.configuration.ConfigurationLoader)
    public Object reader;

    // The text of the loaded configuration
    public String configText;

    // The tracking events and trackers the configuration set up
    private final TrackingQueue queue = new TrackingQueue();

    public TrackingQueue getQueue() {
        return queue;
    }

    public static synchronized ConfigRunner getInstance() {
        if (instance == null) {
            instance = new ConfigRunner();
        }
        return instance;
    }

    // The id set for this client; until one is set, the device's language stands for it
    public String resolveAppId() {
        if (this.appId != null && !this.appId.isEmpty()) {
            return this.appId;
        }
        return Locale.getDefault().getLanguage();
    }

    // The store that keeps the program's settings, the certificate pins among them
    public Object storage;

    // True when one of the certificates carries a public key whose SHA-256 pin is among the stored pins
    public boolean isAllowed(List<X509Certificate> certificates) {
        HashSet<String> pins = new HashSet<>();
        if (this.storage instanceof CacheStore) {
            for (String pin : ((CacheStore) this.storage).getOrEmpty().split("[,;\\s]+")) {
                if (pin.startsWith("sha256/")) {
                    pin = pin.substring(7);
                }
                if (!pin.isEmpty()) {
                    pins.add(pin);
                }
            }
        }
        if (pins.isEmpty()) {
            return false;
        }
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
        for (X509Certificate certificate : certificates) {
            byte[] hash = digest.digest(certificate.getPublicKey().getEncoded());
            if (pins.contains(Base64.getEncoder().encodeToString(hash))) {
                return true;
            }
        }
        return false;
    }

    // The row chosen in each list, by session and list key
    private final java.util.HashMap<String, Integer> rowIndices = new java.util.HashMap<>();

    private static String rowKey(String key, app.session.InterfaceSession session) {
        return (session == null ? "" : session.key()) + "/" + key;
    }

    // Remembers the row chosen in the list named key for the session; a null index forgets it
    public synchronized void setRowIndex(Integer index, String key, app.session.InterfaceSession session) {
        if (key == null) {
            return;
        }
        if (index == null || index < 0) {
            rowIndices.remove(rowKey(key, session));
        } else {
            rowIndices.put(rowKey(key, session), index);
        }
    }

    // The row chosen in the list named key for the session, -1 where none is
    public synchronized int getRowIndex(String key, app.session.InterfaceSession session) {
        Integer index = rowIndices.get(rowKey(key, session));
        return index == null ? -1 : index;
    }

    // Registers and arrays of no session: kept here by their numbers
    public final app.config5.AbstractTable globalTable = new app.config5.AbstractTable();

    /** The records of a session (its register table), or the global ones when there is no session. */
    private app.config5.AbstractTable tableOf(app.session.InterfaceSession session) {
        return session != null ? session.listener : globalTable;
    }

    /** The number of a register, named or numbered, as the session counts it. */
    public String encodeKey(String name, app.session.InterfaceSession session) {
        if (session != null) {
            return session.store.registerIndexOf(name);
        }
        return globalIndexOf(name);
    }

    // Numbers given to the names of registers and arrays of no session, counting down from -2
    private final java.util.HashMap<String, Integer> globalNames = new java.util.HashMap<>();
    private int globalCounter = -2;

    /** The number of a register or array of no session: a number stands for itself, a name gets its own. */
    private synchronized String globalIndexOf(String name) {
        try {
            return String.valueOf(Integer.parseInt(name));
        } catch (NumberFormatException e) {
            Integer number = globalNames.get(name);
            if (number == null) {
                number = globalCounter--;
                globalNames.put(name, number);
            }
            return String.valueOf(number);
        }
    }

    /**
     * Writes a value into a register of the session: the register keeps it as its text, and the session
     * table hands it on to the registers bound to it.
     */
    public void sendToTable(String name, String value, app.session.InterfaceSession session) {
        app.table.FlaggedText text = registerOf(name, session);
        text.setText(value != null ? value : "");
        tableOf(session).addItem(text);
    }

    /** The register of the session with that name or number, or null while nothing was written to it. */
    public app.table.FlaggedText findEntry(String name, app.session.InterfaceSession session) {
        app.table.Record kept = tableOf(session).items.get(Integer.parseInt(encodeKey(name, session)));
        return kept instanceof app.table.FlaggedText ? (app.table.FlaggedText) kept : null;
    }

    /** The register of the session with that name or number; a new, empty one when it holds none yet. */
    private app.table.FlaggedText registerOf(String name, app.session.InterfaceSession session) {
        app.table.FlaggedText text = findEntry(name, session);
        if (text == null) {
            text = new app.table.FlaggedText();
            text.number = Integer.parseInt(encodeKey(name, session));
        }
        return text;
    }

    /** Writes a value into a register of no session, with the register's locked and marked flags. */
    public void send(String name, String value, boolean locked, boolean marked) {
        app.table.FlaggedText text = registerOf(name, null);
        text.locked = locked;
        text.marked = marked;
        text.setText(value != null ? value : "");
        globalTable.addItem(text);
    }

    /** The array (table) of the session with that name or number, or null when it holds none. */
    public app.table.TableRecord getTable(String name, app.session.InterfaceSession session) {
        int number = Integer.parseInt(session != null ? session.store.arrayIndexOf(name) : globalIndexOf(name));
        app.table.Record kept = tableOf(session).items.get(number);
        return kept instanceof app.table.TableRecord ? (app.table.TableRecord) kept : null;
    }

    // The configured sequences that clicks can run
    public final app.sequence.SequenceCatalog sequences = new app.sequence.SequenceCatalog();

    // Records an analytics event named name, with the resolved value the configuration gives it
    public void trackEvent(String name, String value, app.session.InterfaceSession session) {
        if (name == null || name.isEmpty()) {
            return;
        }
        java.util.concurrent.ConcurrentHashMap<String, String> params = new java.util.concurrent.ConcurrentHashMap<>();
        if (value != null) {
            params.put("value", value);
        }
        app.analytics2.AnalyticsTracker.logEvent(name, params);
    }

    /** Writes a value into a register of no session, leaving the register's flags as they are. */
    public void sendMessage(String name, String value) {
        app.table.FlaggedText text = registerOf(name, null);
        text.setText(value != null ? value : "");
        globalTable.addItem(text);
    }

    /** The text of the register of the session with that name or number, null while nothing was written to it. */
    public String getEntryValueFor(String name, app.session.InterfaceSession session) {
        if (name == null) {
            return null;
        }
        app.table.FlaggedText text = findEntry(name, session);
        return text == null ? null : text.getText();
    }

    /** Writes a value into the register numbered index of the session, with the register's three flags. */
    public void storeEntry(app.session.InterfaceSession session, int index, String value,
            boolean enabled, boolean locked, boolean marked) {
        app.table.FlaggedText text = registerOf(String.valueOf(index), session);
        text.enabled = enabled;
        text.locked = locked;
        text.marked = marked;
        text.setText(value != null ? value : "");
        tableOf(session).addItem(text);
    }

    // The release and version of the configuration package kept on the device, and the channel it came from;
    // the upload of a newer package starts from them
    public int storedVersion;
    public int rowCount;
    public String channelName = "";

    public int getStoredVersion() {
        return storedVersion;
    }

    public int getRowCount() {
        return rowCount;
    }

    public String getChannelName() {
        return channelName;
    }

    // The value of an expression for a session: its references resolved as any configured attribute
    public String evaluate(String expression, app.session.InterfaceSession session) {
        return app.format.AttributeResolver.resolve(session, expression, null);
    }

    // The text of the loaded configuration
    public String getConfigText() {
        return configText;
    }

    /** The text of the program-wide register with that name or number, "" while nothing was written to it. */
    public String getEntryValueOrEmpty(String name) {
        String value = getEntryValueFor(name, null);
        return value != null ? value : "";
    }

    // The host the program talks to now, and the device's details (an app.cache2.ResourceProvider)
    public String activeHost = "";
    public Object deviceInfo;

    public String getActiveHost() {
        return activeHost;
    }

    // The digit codes the configuration allows, and those it wraps (set from the configuration's parameters)
    public int[] allowedCodes;
    public int[] wrappedCodes;

    // The session key kept after the last start, and the alias table of the loaded configuration
    public String cachedToken;
    // The fingerprint of the configuration package loaded last, kept so that the next start can tell a change
    public String fingerprint;
    public app.alias.AliasTable codec;

    /**
     * Forgets the loaded configuration: its loader, text, alias table and the program-wide registers.
     * With keepClient false the client id it was resolved for is forgotten too.
     */
    public synchronized void resetConfig(boolean keepClient) {
        reader = null;
        configText = null;
        codec = null;
        globalTable.items.clear();
        rowIndices.clear();
        globalNames.clear();
        globalCounter = -2;
        if (!keepClient) {
            appId = null;
        }
    }

    /**
     * Makes the array (table) of the session with that name or number anew: no rows yet, the given
     * number of columns, numbered from 1.
     */
    public void createTable(int columns, String name, app.session.InterfaceSession session) {
        int number = Integer.parseInt(session != null ? session.store.arrayIndexOf(name) : globalIndexOf(name));
        int[] columnIds = new int[Math.max(columns, 0)];
        for (int i = 0; i < columnIds.length; i++) {
            columnIds[i] = i + 1;
        }
        tableOf(session).addItem(new app.table.TableRecord(number, 0, columnIds.length, columnIds));
    }

    /** Adds an empty row at the end of the array of the session with that name or number, where it holds one. */
    public void appendRow(String name, app.session.InterfaceSession session) {
        app.table.TableRecord table = getTable(name, session);
        if (table == null) {
            return;
        }
        java.util.Vector row = new java.util.Vector(table.columnCount);
        for (int i = 0; i < table.columnCount; i++) {
            row.addElement(null);
        }
        if (table.cells == null) {
            table.cells = new java.util.Vector();
        }
        table.cells.addElement(row);
        table.rowCount++;
        tableOf(session).addItem(table);
    }

    /**
     * Writes a value into a register of no session as send does, but only where the register is named
     * (a name or number that is not empty) and a value is given.
     */
    public void sendIfValid(String name, String value, boolean locked, boolean marked) {
        if (name == null || name.trim().isEmpty() || value == null) {
            return;
        }
        send(name, value, locked, marked);
    }

    /**
     * Starts a run of the loaded configuration: the program-wide registers and chosen rows of an earlier
     * run are forgotten; the loaded configuration and the client id stay.
     */
    public synchronized void run() {
        globalTable.items.clear();
        rowIndices.clear();
    }

    /** A counter that the configuration's action steps set and reset. */
    public static final class Counter {
        private int value;

        public synchronized int get() {
            return value;
        }

        public synchronized void update(int value) {
            this.value = value;
        }

        public synchronized void reset() {
            value = 0;
        }
    }

    /** The registers and arrays of the running configuration, as its action steps reach them. */
    public final class Session {
        // The program-wide registers and arrays, by number
        public final java.util.HashMap<Integer, app.table.Record> values = globalTable.items;
        public final Counter counter = new Counter();

        /** Keeps an array (table) of the session, or a program-wide one where there is no session. */
        public void dispatchEntry(app.session.InterfaceSession session, app.table.TableRecord table) {
            if (table != null) {
                tableOf(session).addItem(table);
            }
        }
    }

    public final Session session = new Session();
}
