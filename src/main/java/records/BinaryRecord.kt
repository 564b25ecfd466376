package records

/** Bytes fetched from a URL, with the key that the fetcher gave them. */
data class BinaryRecord(val url: String, val key: String, val bytes: ByteArray)
