package net.dorlevan.vtuserapplication.configuration.elements

/**
 * A process step that sets up tracking: the items that register tracking events (each event with
 * the platforms it goes to and the parameters sent to each) and the items that start trackers.
 */
class ConfigurationProcessFunctionVTTrackingUtils(
    val trackingItemRegister: List<RegisterItem>,
    val trackingItemTracker: List<TrackerItem>
) {

    /** An item that registers tracking events. */
    class RegisterItem(val trackingEvents: List<TrackingEvent>)

    /** A tracking event and the platforms it is sent to. */
    class TrackingEvent(val trackingEventId: String, val platforms: List<Platform>)

    /** A platform an event is sent to, with the parameters sent along. */
    class Platform(val platformId: String, val parameters: List<Parameter>)

    /** A parameter of an event: its key, its value and the kind of value (its alias). */
    class Parameter(val paramKey: String, val paramValue: String?, val paramAlias: String?)

    /** An item that starts a tracker. */
    class TrackerItem(val trackingId: String)
}
