/*
 * Builds a RuleTask for the given presenter, wired with a new RuleMatcher and a new ItemParser.
 */
package app.rules2

import app.scan4.ScanPresenter

class TaskFactory {
    companion object Creator {
        @Synchronized
        fun create(presenter: ScanPresenter): RuleTask {
            return RuleTask(presenter, RuleMatcher(), ItemParser())
        }
    }
}
