package app.feature

import android.os.Bundle
import app.session5.Handler2

class FeatureList(mode: Int, features: List<*>) {
    // Mode 1 keeps the given list; any other mode works on a copy of it.
    private val features: List<*> = if (mode != 1) ArrayList(features) else features

    fun dispatch(bundle: Bundle, path: String, form: Map<String, String>) {
        (features as List<Handler2>).forEach { it.handle() }
    }

    fun findFeature(type: Class<*>): Feature? =
        (features as List<Feature>).firstOrNull { it.javaClass == type }
}
