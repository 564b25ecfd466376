package rulesource

import app.rules.Rule

/** Hands out the rules that a RuleResolver tries in turn. */
interface RuleProvider {
    fun getRules(): List<Rule>
}
