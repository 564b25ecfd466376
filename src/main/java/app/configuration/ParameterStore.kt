/*
 * Loads the badges for one name once, at construction, from the query store's list loader, using a
 * single-entry map keyed by a ScanHelper.xorTransform result.
 */
package app.configuration

import app.query.RecordQueries
import app.util.ScanHelper
import app.model4.Badge

class ParameterStore(name: String, queries: RecordQueries) {
    val parameters : java.util.ArrayList<Badge>?

    init {
        parameters = queries.store.listLoader.loadAll(mapOf(
            ScanHelper.xorTransform(4, "") to name)
        )
    }
}
