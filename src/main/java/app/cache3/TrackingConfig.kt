package app.cache3

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTracking

/**
 * The tracking that the loaded configuration asks for (kept in TrackingManager.trackingConfig).
 */
class TrackingConfig(val tracking: ConfigurationTracking)
