package app.mapcallbacks

/**
 * The component that a map view reports to: it keeps the last camera position and handles marker clicks.
 */
interface MapHost
