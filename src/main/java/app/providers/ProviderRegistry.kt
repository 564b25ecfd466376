package app.providers

import androidx.datastore.preferences.protobuf.j1_2
import app.actions.AppUtils
import app.config.ServiceRegistry
import app.crypto.ByteFilter
import app.crypto.ByteTransform
import app.flags.FeatureKey
import app.layout.JsonUtils
import app.rules.IdentityMatcher
import app.rules.Rule
import hashing.CipherHasher
import hashing.DigestHasher
import hashing.ProtoHasher

class ProviderRegistry(
    val settingsSource: ByteTransform,
    val settingsStore: ByteFilter
) {

    val itemCache = JsonUtils()

    fun buildProviders(): ArrayList<Rule<*, *>> {
        val out = ArrayList<Rule<*, *>>()

        out.add(
            Rule(
                IdentityMatcher(FeatureKey.FIRST),
                AppUtils()
            )
        )

        ServiceRegistry.getSettingsStore()
        out.add(
            Rule(
                IdentityMatcher(FeatureKey.SECOND),
                ProtoHasher(j1_2(), itemCache)
            )
        )

        out.add(
            Rule(
                IdentityMatcher(FeatureKey.THIRD),
                CipherHasher(settingsStore)
            )
        )

        out.add(
            Rule(
                IdentityMatcher(FeatureKey.FOURTH),
                DigestHasher(settingsSource, itemCache)
            )
        )

        return out
    }
}
