/*
 * Turns one of several kinds of input into side effects, depending on which constructor built the
 * instance: queued Action records, permission lookups, dispatch of t_2 values, task continuations,
 * camera frames or upload results. The two untyped fields, handlers and items, hold different
 * objects for each role, and every method casts them to the types it expects. The Int constructor
 * builds a keyed registry of y_2 handlers that resolve reads. The ScriptContext constructor pairs
 * a context with a Vector of actions that processActions walks, writing to Engine tables, its
 * counter or the file cache. An instance must only be used through methods that match the
 * constructor that built it, or the casts fail.
 */
package app.analytics

import android.os.Bundle

import app.command.Record as Action

import app.sync3.Task as PendingResult
import app.sync3.Continuation2 as ResultContinuation

import caches.CacheRegistry
import app.util2.FileCache

import camera.Camera2Backend
import camera.CameraBackend
import camera.CameraFrame
import camera.FrameFactory

import chars.CharCodec

import com.google.android.gms.internal.measurement.b0_2
import com.google.android.gms.internal.measurement.c0_2
import com.google.android.gms.internal.measurement.c1
import com.google.android.gms.internal.measurement.f0_2
import com.google.android.gms.internal.measurement.h0
import com.google.android.gms.internal.measurement.n0_2
import com.google.android.gms.internal.measurement.o0_2
import com.google.android.gms.internal.measurement.p5_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.r0_2
import com.google.android.gms.internal.measurement.t0_2
import com.google.android.gms.internal.measurement.t_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.w_2
import com.google.android.gms.internal.measurement.y_2
import com.microblink.blinkid.hardware.camera.Camera2Frame

import config.SectionConfig as ConfigSection

import app.translation.TranslationCursor as Cursor

import encoding.ShiftCodec

import app.format.AttributeResolver as Template

import java.util.HashMap

import network.ResultHandlers
import app.measurement.ResultCallback as UploadCallback
import app.measurement.EventProcessor as UploadScheduler

import log.ErrorLevel as Capability
import app.logging.LogLevel as Feature

import app.config.ConfigRunner as Engine
import runtime.ServiceLocator

import app.session.InterfaceSession as ScriptContext

import services.AppServices

import strings.StringCodec

import util.Scrambler

class ActionProcessor : ResultContinuation<Bundle, Any>, UploadCallback, FrameFactory {
    /**
     * Holds the y_2 registry map, a ScriptContext, a permission map, a RequestClient or a
     * CameraBackend, depending on the constructor.
     */
    @JvmField
    var handlers: Any? = null
    /**
     * Holds the fallback o0_2, the action Vector, a ConfigSection list, a Bundle, a frame surface
     * or an UploadScheduler, depending on the constructor.
     */
    @JvmField
    var items: Any? = null

    constructor(flag: Int) {
        when (flag) {
            // Flag 2 leaves both fields null.
            2 -> {
            }
            else -> {
                this.handlers = HashMap<String, y_2>()
                this.items = o0_2()
                // handlers must already be a map here because registerHandler writes into it; a
                // later handler replaces an earlier one that shares an event key.
                this.registerHandler(w_2())
                this.registerHandler(b0_2())
                this.registerHandler(c0_2())
                this.registerHandler(f0_2())
                this.registerHandler(h0())
                this.registerHandler(n0_2())
                this.registerHandler(r0_2())
            }
        }
    }

    constructor(first: Any?, second: Any?) {
        this.handlers = first
        this.items = second
    }

    /**
     * The flag is ignored; the argument order is the reverse of the two-argument constructor.
     */
    constructor(first: Any?, second: Any?, flag: Int) {
        this.items = first
        this.handlers = second
    }

    constructor(arg: ScriptContext?) {
        val func = this
        func.items = null
        func.handlers = arg
        func.items = java.util.Vector<Any>()
    }

    fun processActions() {
        for (i in 0 until (this.items as java.util.Vector<*>).size) {
            val action = (this.items as java.util.Vector<*>).elementAt(i) as Action
            val nextId = action.subtitle
            val slot = action.title
            val isActive = action.active
            // A non-empty subtitle writes the resolved title into that table when the action is
            // inactive or has a title; for example, active with an empty title skips this branch.
            if (nextId != null && nextId != "" && (!isActive || slot != null && slot != "")) {
                val value = Template.resolve(this.handlers as ScriptContext?, slot, null as Cursor?)
                Engine.getInstance().sendToTable(nextId, value, this.handlers as ScriptContext?)
            } else if (nextId != null && nextId != "" && isActive) {
                if (nextId == "") {
                    Engine.getInstance().session.values.clear()
                } else {
                    // An active action with a subtitle but no title clears that table entry to an
                    // empty string.
                    Engine.getInstance().sendToTable(nextId, "", this.handlers as ScriptContext?)
                }
            } else {
                // Reached only when the subtitle is null or empty.
                val call = action.description
                if (call != null && call != "" && isActive) {
                    if (call == "") {
                        Engine.getInstance().session.counter.reset()
                    } else {
                        val engine = Engine.getInstance()
                        try {
                            // NumberFormatException extends IllegalArgumentException, so a
                            // non-numeric evaluation leaves the counter unchanged.
                            val parsed = Integer.parseInt(engine.evaluate(call, null))
                            engine.session.counter.update(parsed)
                        } catch (ex: IllegalArgumentException) {
                        }
                    }
                } else if (call != null && call != "" && slot != null && slot != "") {
                    try {
                        // The description yields a table name, a row spec and a column; fewer than
                        // three parts does nothing.
                        val parts = call.split("".toRegex()).dropLastWhile { it.isEmpty() }
                        if (parts.size >= 3) {
                            val carg = parts.get(0)
                            var step = 0
                            val repeat: Int
                            // A matching keyword selects "advance to the current row" mode: repeat
                            // becomes -1 and the table's selectedIndex is used as the row.
                            if (parts.get(1).equals("", ignoreCase = true)) {
                                repeat = -1
                                step = 1
                            } else {
                                repeat = Integer.parseInt(parts.get(1))
                            }
                            // A non-numeric row or column throws NumberFormatException, caught
                            // below, so the whole action is skipped.
                            val intervalSec = Integer.parseInt(parts.get(2))
                            val camera = Cursor(carg, this.handlers as ScriptContext?)
                            if (step != 0) {
                                while (camera.moveNext() && !camera.isCurrent()) {
                                }
                            } else {
                                // For example, repeat 3 calls moveNext three times, then writes
                                // row 3; a negative repeat moves nothing.
                                for (j in 0 until repeat) {
                                    camera.moveNext()
                                }
                            }
                            // The title is resolved against the positioned cursor, so its value
                            // depends on the row reached above.
                            val timer = Template.resolve(this.handlers as ScriptContext?, slot, camera)
                            val schedule = Engine.getInstance().getTable(carg, this.handlers as ScriptContext?)
                            if (schedule != null) {
                                if (step != 0) {
                                    schedule.setCell(schedule.selectedIndex, intervalSec, timer)
                                } else {
                                    schedule.setCell(repeat, intervalSec, timer)
                                }
                                // The updated table is dispatched only after its cell is set.
                                Engine.getInstance().session.dispatchEntry(this.handlers as ScriptContext?, schedule)
                            }
                        }
                    } catch (ex: NumberFormatException) {
                    }
                } else {
                    val summary = action.summary
                    if (summary != null && summary != "" && isActive && summary == "") {
                        (ServiceLocator.get() as AppServices).cacheService()
                        val single = CacheRegistry.modelCache
                        for (item in FileCache.getCacheDir().listFiles()) {
                            item.delete()
                        }
                        // After the cache files are deleted, the in-memory entries are cleared and
                        // saved, so the stored index matches the empty directory.
                        single.entries.clear()
                        single.saveEntries()
                    }
                }
            }
        }
    }

    /**
     * A linear search that returns the first section whose name equals the identifier, or null
     * when items is null or nothing matches.
     */
    fun findEntry(identifier: String?): ConfigSection? {
        val items = this.items as List<ConfigSection>?
        if (items != null) {
            for (item in items) {
                if (item.sectionName == identifier) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * The matching section's value list decides first; without a section or list, the handlers map
     * decides; with neither, the feature is allowed by default. Entries are compared by arg.name.
     */
    fun isAllowedFor(identifier: String, arg: Feature): Boolean {
        val bundle = findEntry(identifier)
        if (bundle != null) {
            val startSeed = StringCodec.seed()
            val allowed = bundle.getValues(StringCodec.decode(4,
                    if (startSeed * 5 % startSeed != 0) CharCodec.mix(43, 68, "") else ""))
            if (allowed != null) {
                return allowed.contains(arg.name)
            }
        }
        val endSeed = StringCodec.seed()
        val endValue = StringCodec.decode(5,
                if (endSeed * 3 % endSeed == 0) "" else Scrambler.unscramble(113, 52, ""))
        val allowed = (this.handlers as HashMap<String, List<String>>?)?.get(endValue)
        return allowed?.contains(arg.name) ?: true
    }

    /**
     * Follows the same order as isAllowedFor: section list, then the handlers map, then true. The
     * keys come from ShiftCodec.
     */
    fun isPermittedFor(identifier: String, arg: Capability): Boolean {
        val bundle = findEntry(identifier)
        if (bundle != null) {
            val startSeed = ShiftCodec.seed()
            val allowed = bundle.getValues(ShiftCodec.shift(3, 34,
                    if (startSeed * 4 % startSeed != 0) StringCodec.decode(44, "") else ""))
            if (allowed != null) {
                return allowed.contains(arg.name)
            }
        }
        val endSeed = ShiftCodec.seed()
        val composite = ShiftCodec.shift(4, 6,
                if (endSeed * 2 % endSeed == 0) "" else c1.v(32, 81, ""))
        val allowed = (this.handlers as HashMap<String, List<String>>?)?.get(composite)
        return allowed?.contains(arg.name) ?: true
    }

    /**
     * A t_2 value is passed to the handler registered under its a_5 id, falling back to the o0_2
     * in items when no handler is registered; any other value, null included, is returned
     * unchanged.
     */
    fun resolve(content: p5_2?, value: q_2?): q_2? {
        u4_2.f(content)
        if (value is t_2) {
            val error = value.b
            val id = value.a_5
            val registry = if ((this.handlers as Map<String, y_2>).containsKey(id)) {
                (this.handlers as Map<String, y_2>).get(id) as y_2
            } else {
                this.items as o0_2
            }
            return registry.a(id, content, error)
        }
        return value
    }

    /**
     * Runs after a Bundle task: on success with a message id, it sends the stored Bundle through
     * the RequestClient and chains PASS_THROUGH inline via Runnable::run; otherwise it returns the
     * original task unchanged.
     */
    override fun then(source: PendingResult<Bundle>): Any {
        val func = this.handlers as RequestClient
        val flag = this.items as Bundle
        return if (source.isSuccessful && RequestClient.containsMessageId(source.result as Bundle?)) {
            func.sendRequest(flag).continueWith(Runnable::run, ResultHandlers.PASS_THROUGH)
        } else {
            source
        }
    }

    override fun createFrame(): CameraFrame {
        val func = this.handlers as CameraBackend
        val surface = this.items as com.google.android.gms.internal.clearcut.f_2
        // The cast only checks that the backend is a Camera2Backend; the frame is built from items
        // alone.
        func as Camera2Backend
        return Camera2Frame(surface)
    }

    /**
     * Reports success as true with the status code, error and payload; the url and cookies are
     * dropped.
     */
    override fun onComplete(url: String?, code: Int, type: Throwable?, payload: ByteArray?, cookies: Map<String, List<String>>?) {
        (this.items as UploadScheduler).onUploadResult(true, code, type, payload)
    }

    /**
     * Indexes the handler under the string form of every event in its a_5 list; a null handler
     * throws at once.
     */
    fun registerHandler(handler: y_2?) {
        val events = handler!!.a_5 as java.util.ArrayList<t0_2?>
        for (event in events) {
            val key = event.toString()
            (this.handlers as MutableMap<String, y_2?>)[key] = handler
        }
    }
}
