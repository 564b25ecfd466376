/*
 * Immutable record of a label with start, end and count integers.
 */
package storage

internal class Span(val label: String, val start: Int, val end: Int, val count: Int)
