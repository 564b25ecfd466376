package storage

/** The callback of one cached file: what was written into the cache is reported to it. */
interface CacheMetadata
