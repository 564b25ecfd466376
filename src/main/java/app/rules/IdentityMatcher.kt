/*
 * Matches only the exact config instance it holds, comparing by reference rather than equality.
 */
package app.rules

import app.flags.Flags as ConfigBlock

class IdentityMatcher(val target: ConfigBlock) : Matcher {
    override fun matches(config: ConfigBlock): Boolean {
        return target === config
    }
}
