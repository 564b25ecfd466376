// Stand-in for com.google.android.gms.internal.measurement.ka_2: not the real library
package com.google.android.gms.internal.measurement;

/** A holder of one object that the library hands around (for a map: its user interface settings). */
public final class ka_2 {
    public final Object a_5;

    public ka_2(Object held) {
        this.a_5 = held;
    }

    // The sessions queued on this holder (a screen layout queues its form sessions here)
    private final java.util.ArrayList<Object> queued = new java.util.ArrayList<>();

    /** Queues an item. */
    public synchronized void a(Object item) {
        queued.add(item);
    }

    /** Forgets the queued items. */
    public synchronized void b() {
        queued.clear();
    }

    /** Brings the state of every queued session that is active up to date. */
    public void e() {
        java.util.ArrayList<Object> items;
        synchronized (this) {
            items = new java.util.ArrayList<>(queued);
        }
        for (Object item : items) {
            if (item instanceof app.session3.Session && ((app.session3.Session) item).isActive()) {
                app.session3.FocusHandler state = ((app.session3.Session) item).getState();
                if (state != null) {
                    state.refresh();
                }
            }
        }
    }

    /** The queued screens by the session each shows (read as a map; it follows the queue). */
    public final java.util.Map<Object, Object> entries = new java.util.AbstractMap<Object, Object>() {
        @Override
        public java.util.Set<java.util.Map.Entry<Object, Object>> entrySet() {
            java.util.LinkedHashMap<Object, Object> bySession = new java.util.LinkedHashMap<>();
            synchronized (ka_2.this) {
                for (Object item : queued) {
                    // A queued screen names its session in its public scope field
                    Object session;
                    try {
                        session = item.getClass().getField("scope").get(item);
                    } catch (ReflectiveOperationException e) {
                        session = null;
                    }
                    if (session != null) {
                        bySession.put(session, item);
                    }
                }
            }
            return bySession.entrySet();
        }
    };
}
