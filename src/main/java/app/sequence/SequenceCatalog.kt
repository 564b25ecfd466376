/*
 * Keeps sequence names under one key built from group, section and id; a later put with the same
 * three parts replaces the earlier sequence.
 */
package app.sequence

/**
 * The configured sequences, by group, section and id.
 */
class SequenceCatalog {
    /** One configured sequence. */
    class Sequence(@JvmField val sequenceName: String)

    private val sequences = HashMap<String, Sequence>()

    /**
     * Null counts as empty, so (null, "a", null) and ("", "a", "") both give "/a/" and share an
     * entry.
     */
    private fun key(group: String?, section: String?, id: String?) = "${group ?: ""}/${section ?: ""}/${id ?: ""}"

    fun put(group: String?, section: String?, id: String?, sequenceName: String) {
        sequences[key(group, section, id)] = Sequence(sequenceName)
    }

    fun findSequence(group: String?, section: String?, id: String?): Sequence? = sequences[key(group, section, id)]
}
