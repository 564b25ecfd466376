/*
 * Turns scan results into overlay callbacks: a first result with a payload goes to onError with
 * that payload; anything else, even an empty list, reports SUCCESS.
 */
package app.consent

import app.auth.AuthResult
import app.consent.model.ConsentResult

class ListCallback(val analyzer: BarcodeAnalyzer) : (List<ConsentResult>) -> Unit {

    override fun invoke(barcodes: List<ConsentResult>) = handleResults(barcodes)

    fun handleResults(barcodes: List<ConsentResult>) {
        val barcode = barcodes.firstOrNull()
        if (barcode != null && barcode.data.payload() != null) {
            analyzer.overlay?.onError(barcode.data.payload() ?: "")
            return
        }
        analyzer.overlay?.onAuthenticated(AuthResult.SUCCESS)
    }
}
