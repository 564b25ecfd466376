/*
 * Picks a default PendingTask or a version-specific one from inner, or returns none when the given
 * versions already match the plan.
 */
package storage

import tasks.PendingTask

class SizeAwareSelector(@JvmField val inner: ProviderFactory) : ComponentFactory {
    override fun create(version: Int?, minVersion: Int?, plan: UpdatePlan, forceDefault: Boolean): PendingTask? {
        if (forceDefault) return inner.createDefault(plan)

        val shouldProcess = when {
            version == null || minVersion == null -> true
            version == 1 || minVersion == 0 -> true
            version != plan.name || minVersion != plan.minVersion -> true
            else -> false
        }
        // Null is returned only when both versions are present, version is not 1, minVersion is
        // not 0, and they equal plan.name and plan.minVersion.
        if (!shouldProcess) return null

        if (minVersion == null || version == null || (version == 1 && minVersion == 0)) {
            return inner.createDefault(plan)
        }

        val filtered = plan.filterAbove(version)
        val installedCount = filtered.size
        // Zero entries, or more than nine, fall back to the default task. For example, counts 10,
        // 20 and 30 sum to 60, which is under a plan.size of 100, so createWith is used.
        val bigVersion = if (installedCount in 1..9) {
            var totalSize = 0
            for (entry in filtered) {
                totalSize += entry.count
            }
            totalSize < plan.size
        } else false

        return if (bigVersion) {
            inner.createWith(plan, version)
        } else {
            inner.createDefault(plan)
        }
    }
}
