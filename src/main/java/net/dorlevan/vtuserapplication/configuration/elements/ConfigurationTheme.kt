package net.dorlevan.vtuserapplication.configuration.elements

/**
 * A theme of the configuration, chosen through the configuration's properties.
 */
class ConfigurationTheme
