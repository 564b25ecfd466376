// Stand-in for the program's renamed copy of Okio (okio.Timeout): no registry serves these names.
package stream;

/** A deadline for a sink; the stand-in sets none. */
public class Timeout {
}
