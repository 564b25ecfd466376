package app.events

/**
 * A part that the analytics configuration is built from.
 */
interface ConfigBlock
