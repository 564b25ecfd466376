/*
 * Immutable holder that exposes a single string value.
 */
package app.text2

class TextHolder(val value: String, variant: Int)
