package net.dorlevan.vtuserapplication.configuration.elements

/**
 * A visual component of the configuration.
 */
open class ConfigurationVisualComponent
