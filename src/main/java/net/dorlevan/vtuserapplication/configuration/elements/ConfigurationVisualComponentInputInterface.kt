package net.dorlevan.vtuserapplication.configuration.elements

/**
 * The input side of a configured visual component, as a form view holds it.
 */
interface ConfigurationVisualComponentInputInterface
