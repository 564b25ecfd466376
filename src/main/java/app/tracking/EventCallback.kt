package app.tracking

/**
 * Takes analytics events, each as one line of text (its name and parameters as JSON).
 */
interface EventCallback {
    fun onResult(event: String)
}
