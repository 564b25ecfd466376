package storage

/**
 * What the server offers for a package: the full package (its version [name], the lowest version that
 * it still updates from, [minVersion], and its [size]) and the patches, each a [Span] from one version
 * ([Span.start]) to a later one ([Span.end]) of [Span.count] bytes.
 */
class UpdatePlan internal constructor(
    val name: Int,
    val minVersion: Int,
    val size: Int,
    internal val patches: List<Span>
) {
    /** The patches that lead beyond the given version. */
    internal fun filterAbove(version: Int): List<Span> = patches.filter { it.end > version }
}
