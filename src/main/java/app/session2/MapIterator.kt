package app.session2

/**
 * The source that a session record names (printed in its text form); nothing in the program reads
 * its members.
 */
class MapIterator
