package app.rules

import flags.ConfigBlock

class IdentityMatcher(val target: ConfigBlock) : Matcher {
    override fun matches(config: ConfigBlock): Boolean {
        return target === config
    }
}
