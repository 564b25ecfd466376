package app.rules

import app.crypto.StringDecryptor
import app.flags.Flags as ConfigBlock
import rulesource.RuleProvider

class RuleResolver(source: RuleProvider) : StringDecryptor {

    val rules      = source.getRules()
    val fallback   = ""

    // Uses the first rule whose matcher accepts the config; falls back when none matches or it maps to null
    override fun decryptString(s: String, config: ConfigBlock): String {
        val rule = rules.firstOrNull { it.matcher.matches(config) }
        return rule?.mapper?.map(s) ?: fallback
    }

}
