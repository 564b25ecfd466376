/*
 * Handles a click on a configured component in a fixed order: it optionally validates the form,
 * records a row index, and tracks an event. It then resolves the navigation target and, when the
 * cache store has a non-empty value under a key built from the session and sequence fields, builds
 * a sequence request from it. The request is either parked as pending or dispatched right away,
 * and the controller callback fires last. Which fields are set depends on the constructor used,
 * and any field left null becomes an empty string in the cache key.
 */
package app.ui6

import android.view.View
import app.cache3.CacheManager
import app.cache3.CacheStore
import app.config.ConfigRunner
import app.config2.AppController
import app.format.AttributeResolver
import app.holders.ComponentBehaviorHolder
import cache.CacheKey
import app.bridge4.FormValidator
import app.platform.TargetRules
import app.sequence.SequenceRequest
import app.session.InterfaceSession

class ComponentClickListener : View.OnClickListener {
    var behaviorHolder: ComponentBehaviorHolder? = null
    val session: InterfaceSession?
    val target: String?
    var validation: String? = null
    val eventName: String?
    val eventExpression: String?
    var keyName: String? = null
    /**
     * Set to -1 by the first constructor when no valid cache key is given. The second and fourth
     * constructors leave it null.
     */
    var keyIndex: Int? = null
    var sequenceGroup: String? = null
    var sequenceSection: String? = null
    var sequenceId: String? = null
    var elementId: String? = null
    var qualifier: String? = null
    var sequenceData: String? = null
    var suffix: String? = null

    /**
     * A cache key is kept only when its id is non-null and its index is at least 0. For example,
     * index 3 with id "row" gives keyName "row" and keyIndex 3, while index -2 gives a null
     * keyName and keyIndex -1.
     */
    constructor(
        session: InterfaceSession?,
        target: String?,
        validation: String?,
        cacheKey: CacheKey?,
        sequenceGroup: String?,
        sequenceSection: String?,
        sequenceId: String?,
        elementId: String?,
        qualifier: String?,
        sequenceData: String?,
        suffix: String?
    ) {
        this.session = session
        this.target = target
        this.validation = validation
        this.eventName = null
        this.eventExpression = null
        var resolvedIndex = -1

        if (cacheKey != null) {
            resolvedIndex = cacheKey.index
            if (cacheKey.id != null && resolvedIndex >= 0) {
                this.keyName = cacheKey.id
            } else {
                this.keyName = null
                resolvedIndex = -1
            }
        } else {
            this.keyName = null
        }
        this.keyIndex = resolvedIndex
        this.sequenceGroup = sequenceGroup
        this.sequenceSection = sequenceSection
        this.sequenceId = sequenceId
        this.elementId = elementId
        this.qualifier = qualifier
        this.sequenceData = sequenceData
        this.suffix = suffix
    }

    /**
     * The sequence fields stay null here, so the cache key is built from the session key and empty
     * strings.
     */
    constructor(target: String?, validation: String?, eventName: String?, eventExpression: String?, session: InterfaceSession?) {
        this.session = session
        this.target = target
        this.validation = validation
        this.eventName = eventName
        this.eventExpression = eventExpression
    }

    constructor(session: InterfaceSession?, target: String?, keyName: String?, keyIndex: Int, eventName: String?, eventExpression: String?) {
        this.session = session
        this.target = target
        this.keyName = keyName
        this.keyIndex = keyIndex
        this.eventName = eventName
        this.eventExpression = eventExpression
    }

    constructor(session: InterfaceSession?, target: String?, eventName: String?, eventExpression: String?) {
        this.session = session
        this.target = target
        this.eventName = eventName
        this.eventExpression = eventExpression
    }

    override fun onClick(view: View?) {
        val validationKey = validation
        val currentSession = session
        // When a validation key is set, the view must be non-null to reach the application
        // context. Without a key the form counts as valid.
        val formValid = if (validationKey != null) FormValidator.validateFields(view!!.context.applicationContext, currentSession, validationKey) else true
        val cachedKeyName = keyName

        // The row index is stored before the validation result is checked, so it is set even when
        // validation fails.
        if (cachedKeyName != null) {
            ConfigRunner.getInstance().setRowIndex(keyIndex, cachedKeyName, currentSession)
        }
        if (formValid) {
            // Tracking needs both the event name and the expression. A tracking failure is
            // swallowed so that navigation still goes ahead.
            if (eventName != null && eventExpression != null) {
                val resolvedValue = AttributeResolver.resolve(currentSession, eventExpression!!)
                try {
                    ConfigRunner.getInstance().trackEvent(eventName, resolvedValue, currentSession)
                } catch (ignored: Exception) {
                    // Failures here are ignored
                }
            }
            var navigationTarget = target
            val origin = behaviorHolder
            // When a behavior holder is attached, its component must be a ComponentPresenter. Its
            // scope and tag are used to resolve the target.
            if (origin != null) {
                val component: ComponentPresenter = origin.component as ComponentPresenter
                navigationTarget = AttributeResolver.resolveTarget(
                    component.getScope(),
                    navigationTarget,
                    component.tag
                )
            }

            val sessionId = if (currentSession == null) "" else currentSession.key()
            val qualifierValue = qualifier ?: ""
            val key = CacheStore.buildKey(
                sessionId ?: "",
                sequenceGroup ?: "",
                sequenceSection ?: "",
                sequenceId ?: "",
                elementId ?: "",
                qualifierValue,
                suffix ?: ""
            )
            var hasCachedValue = false
            val entries = CacheManager.store?.entries
            // A cached value counts only when the key exists and maps to a non-empty string.
            if (entries != null && entries.containsKey(key)) {
                val token = CacheManager.store?.entries?.get(key)
                hasCachedValue = token != null && token.length > 0
            }
            if (hasCachedValue) {
                val currentEntries = CacheManager.store?.entries
                val cachedValue = if (currentEntries != null) {
                    // Looks up the cached value again with a key built from the same fields.
                    currentEntries[CacheStore.buildKey(
                        sessionId!!,
                        sequenceGroup ?: "",
                        sequenceSection ?: "",
                        sequenceId ?: "",
                        elementId ?: "",
                        qualifierValue,
                        suffix ?: ""
                    )] ?: ""
                } else {
                    ""
                }
                val sequence = ConfigRunner.getInstance().sequences.findSequence(sequenceGroup, sequenceSection, sequenceId)
                val sequenceName: String = if (sequence == null) "" else sequence.sequenceName
                val data = sequenceData ?: ""
                val request = SequenceRequest(cachedValue, 14)
                CacheManager.configureRequest(currentSession, sequenceName, data, request)
                // For a deferred target, the request is stored as the pending request and flagged.
                // Otherwise its values are built now and it is dispatched immediately.
                if (TargetRules.isDeferred(navigationTarget)) {
                    CacheManager.pendingRequest = request
                    CacheManager.hasPendingRequest = true
                } else {
                    request.values = CacheManager.buildValues(cachedValue, currentSession)
                    CacheManager.dispatchRequest(currentSession, cachedValue, request.buildPayload())
                }
            }

            // Runs whenever the form is valid, with or without a cached value. An invalid form
            // skips this and the event tracking.
            AppController.getInstance().dispatchCallback(navigationTarget, currentSession)
        }
    }
}
