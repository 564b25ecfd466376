package app.lifecycle

/**
 * Something put on the screen that must be freed when it is taken off again.
 */
interface Lifecycle {
    /**
     * Frees what is held beyond the view. The default suits what holds nothing more; containers
     * free their children and then call this.
     */
    fun release() {
    }
}
