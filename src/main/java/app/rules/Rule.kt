/*
 * Pairs a matcher with a mapper, and exposes the matcher only through the Matcher interface.
 */
package app.rules

class Rule(
    matcher: IdentityMatcher,
    val mapper: ConfigData
) {
    val matcher: Matcher = matcher
}
