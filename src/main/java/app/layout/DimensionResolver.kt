package app.layout

/** Turns a dimension given in the configuration into pixels. */
interface DimensionResolver
