/*
 * Hands out bindings that become readable only after they are completed: register adds a slot for
 * a key with its mutex already locked, complete stores the listener in the LISTENER slot and
 * unlocks it, and snapshotValues suspends on each slot's mutex before reading. getSlot and
 * getValue throw IllegalStateException for an unregistered key or a slot with no value, so
 * register must run before complete or getValue.
 */
package app.session6

import app.cipher.XorStrings
import app.data.ErrorMessages
import app.table.StringTable
import app.telemetry.Listener
import app.text.TextHelper
import app.util.AppUtils
import app.util.ScanHelper
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Collections
import java.util.Objects

internal object LockedRegistry {

    private val entries: MutableMap<Binding.BindingKey, Slot> =
        Collections.synchronizedMap(mutableMapOf())

    private fun getSlot(key: Binding.BindingKey): Slot {
        val xorCode = ScanHelper.xorTransform(2, "")
        return entries[key]
            ?: error(
                ErrorMessages.appendWithPrefix(5, "", StringBuilder().append(xorCode).append(key)),
            )
    }
    suspend fun snapshotValues(): Map<Binding.BindingKey, Binding> =
        entries.mapValues { (key, slot) ->
            slot.lock.withLock { getValue(key) }
        }
    fun register(key: Binding.BindingKey) {
        if (key in entries) {
            // Already registered: the message parts are built but not logged.
            ScanHelper.xorDecode("", 15, 5)
            ScanHelper.xorDecode("", 66, 5)
            Objects.toString(key)
            ScanHelper.xorDecode("", 41, 2)
            return
        }
        // Starting locked makes snapshotValues wait on this slot until complete releases the
        // mutex.
        entries[key] = Slot(Mutex(locked = true))
    }
    fun getValue(key: Binding.BindingKey): Binding =
        getSlot(key).value ?:
            error(AppUtils.appendSubstring(68, 5, "",
                StringBuilder().append(TextHelper.text(34, 3, "")).append(key)))

    fun complete(listener: Listener) {
        val key = Binding.BindingKey.LISTENER
        val slot = getSlot(key)

        // Returning early also avoids a second unlock, which would throw on a Mutex that is not
        // locked.
        if (slot.value != null) {
            // Already completed: the message parts are built but not logged.
            StringTable.text(2, "")
            StringTable.text(4, "")
            Objects.toString(key)
            StringTable.text(4, "")
            return
        }
        // The value is stored before the unlock so a coroutine resumed in snapshotValues finds it
        // set.
        slot.value = listener
        slot.lock.unlock()
    }
    private data class Slot(val lock: Mutex, var value: Binding? = null) {
        override fun toString() = "${XorStrings.xorStringShifted(5, 97, "")}$lock${XorStrings.xorStringShifted(4, 38, "")}$value)"
    }
}
