package app.config;

import app.session.InterfaceSession;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The tracking set up by the configuration: for each tracking event, the parameters sent with it to
 * each platform, and the trackers with the session each reports for.
 */
public final class TrackingQueue {

    /** One parameter sent with an event: its key, its value and the kind of value. */
    public static final class Parameter {
        public final String key;
        public final String value;
        public final String type;

        public Parameter(String key, String value, String type) {
            this.key = key;
            this.value = value;
            this.type = type;
        }
    }

    // Event id -> platform id -> the parameters sent to that platform
    public final Map<String, Map<String, List<Parameter>>> events =
            java.util.Collections.synchronizedMap(new LinkedHashMap<String, Map<String, List<Parameter>>>());

    // Tracker id -> the session it reports for
    public final Map<String, InterfaceSession> trackers =
            java.util.Collections.synchronizedMap(new HashMap<String, InterfaceSession>());

    public void addParameter(String eventId, String platformId, String key, String value, String type) {
        synchronized (events) {
            Map<String, List<Parameter>> platforms = events.get(eventId);
            if (platforms == null) {
                platforms = new LinkedHashMap<>();
                events.put(eventId, platforms);
            }
            List<Parameter> parameters = platforms.get(platformId);
            if (parameters == null) {
                parameters = new ArrayList<>();
                platforms.put(platformId, parameters);
            }
            parameters.add(new Parameter(key, value, type));
        }
    }

    public void addTracker(String trackingId, InterfaceSession session) {
        trackers.put(trackingId, session);
    }
}
