@file:JvmName("ConcurrentLinkedListKt")

package kotlinx.coroutines.internal

import app.actions.AppUtils as ActionUtils
import app.analytics3.AppUtils as AnalyticsUtils
import java.util.concurrent.atomic.AtomicIntegerArray
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

private const val POINTERS_SHIFT = 16

@JvmField
internal val CLOSED: Symbol? = try {
    val seed = ActionUtils.seed()
    Symbol(ActionUtils.xorStringShifted(2, 49, if (seed * 4 % seed == 0) "" else AnalyticsUtils.decode(50, 71, "")))
} catch (e: `ConcurrentLinkedListKt$NullPointerException`) {
    null
}

private fun `addConditionally$atomicfu`(
    obj: Any?,
    updater: AtomicIntegerFieldUpdater<Any?>,
    delta: Int,
    condition: (Int) -> Boolean
): Boolean {
    try {
        var current: Int
        do {
            current = updater.get(obj)
            if (!condition(current)) return false
        } while (!updater.compareAndSet(obj, current, current + delta))
        return true
    } catch (e: `ConcurrentLinkedListKt$NullPointerException`) {
        return false
    }
}

private fun `addConditionally$atomicfu$array`(
    obj: Any?,
    array: AtomicIntegerArray,
    index: Int,
    delta: Int,
    condition: (Int) -> Boolean
): Boolean {
    while (true) {
        var added = false
        try {
            val current = array.get(index)
            if (!condition(current)) return false
            if (!array.compareAndSet(index, current, current + delta)) continue
            added = true
        } catch (e: `ConcurrentLinkedListKt$NullPointerException`) {
        }
        return added
    }
}

// Walks to the last node and marks it closed; returns the node that ends the list.
fun <N : ConcurrentLinkedListNode<N>> N.close(): N? {
    try {
        var cur: N = this
        while (true) {
            val next = cur.nextOrClosed
            if (next === CLOSED) return cur
            @Suppress("UNCHECKED_CAST")
            val nextNode = next as N?
            if (nextNode == null) {
                if (cur.markAsClosed()) return cur
            } else {
                cur = nextNode
            }
        }
    } catch (e: `ConcurrentLinkedListKt$NullPointerException`) {
        return null
    }
}

fun <S : Segment<S>> `findSegmentAndMoveForward$atomicfu`(
    obj: Any?,
    updater: AtomicReferenceFieldUpdater<Any?, Any?>,
    id: Long,
    startFrom: S,
    createNewSegment: (Long, S) -> S
): SegmentOrClosed<S> {
    try {
        var result: SegmentOrClosed<S>
        var moved = false
        do {
            result = startFrom.findSegmentInternal(id, createNewSegment)
            if (result.isClosed) return result
            val segment = result.segment
            while (true) {
                val current = updater.get(obj) as Segment<*>
                moved = true
                if (current.id >= segment.id) break
                if (!segment.tryIncPointers()) {
                    moved = false
                    break
                }
                var swapped = false
                do {
                    if (updater.compareAndSet(obj, current, segment)) {
                        swapped = true
                        break
                    }
                } while (updater.get(obj) === current)
                if (swapped) {
                    if (current.decPointers()) current.remove()
                    break
                }
                if (segment.decPointers()) segment.remove()
            }
        } while (!moved)
        return result
    } catch (e: `ConcurrentLinkedListKt$NullPointerException`) {
        return SegmentOrClosed(null)
    }
}

fun <S : Segment<S>> `findSegmentAndMoveForward$atomicfu$array`(
    obj: Any?,
    array: AtomicReferenceArray<Any?>,
    index: Int,
    id: Long,
    startFrom: S,
    createNewSegment: (Long, S) -> S
): SegmentOrClosed<S> {
    try {
        var result: SegmentOrClosed<S>
        var moved = false
        do {
            result = startFrom.findSegmentInternal(id, createNewSegment)
            if (result.isClosed) return result
            val segment = result.segment
            while (true) {
                val current = array.get(index) as Segment<*>
                moved = true
                if (current.id >= segment.id) break
                if (!segment.tryIncPointers()) {
                    moved = false
                    break
                }
                var swapped = false
                do {
                    if (array.compareAndSet(index, current, segment)) {
                        swapped = true
                        break
                    }
                } while (array.get(index) === current)
                if (swapped) {
                    if (current.decPointers()) current.remove()
                    break
                }
                if (segment.decPointers()) segment.remove()
            }
        } while (!moved)
        return result
    } catch (e: `ConcurrentLinkedListKt$NullPointerException`) {
        return SegmentOrClosed(null)
    }
}

// Follows the list from this segment until one with at least the requested id that is not removed,
// appending new segments when the tail is reached.
fun <S : Segment<S>> S.findSegmentInternal(id: Long, createNewSegment: (Long, S) -> S): SegmentOrClosed<S> {
    try {
        var cur: S = this
        while (cur.id < id || cur.isRemoved) {
            val next = cur.nextOrClosed
            if (next === CLOSED) return SegmentOrClosed(CLOSED)
            @Suppress("UNCHECKED_CAST")
            var segment = next as S?
            if (segment == null) {
                segment = createNewSegment(cur.id + 1L, cur)
                if (!cur.trySetNext(segment)) continue
                if (cur.isRemoved) cur.remove()
            }
            cur = segment
        }
        return SegmentOrClosed(cur)
    } catch (e: `ConcurrentLinkedListKt$NullPointerException`) {
        return SegmentOrClosed(null)
    }
}

private fun `loop$atomicfu`(updater: AtomicReferenceFieldUpdater<Any?, Any?>, block: (Any?) -> Unit, obj: Any?) {
    try {
        while (true) {
            block(updater.get(obj))
        }
    } catch (e: `ConcurrentLinkedListKt$NullPointerException`) {
        return
    }
}

private fun `loop$atomicfu$array`(array: AtomicReferenceArray<Any?>, index: Int, block: (Any?) -> Unit) {
    try {
        while (true) {
            block(array.get(index))
        }
    } catch (e: `ConcurrentLinkedListKt$NullPointerException`) {
        return
    }
}

// Moves the reference forward to [to] unless it already points at a segment with an equal or higher id.
fun `moveForward$atomicfu`(obj: Any?, updater: AtomicReferenceFieldUpdater<Any?, Any?>, to: Segment<*>): Boolean {
    try {
        while (true) {
            val current = updater.get(obj) as Segment<*>
            if (current.id >= to.id) return true
            if (!to.tryIncPointers()) return false
            var swapped = false
            while (true) {
                if (updater.compareAndSet(obj, current, to)) {
                    swapped = true
                    break
                }
                if (updater.get(obj) !== current) {
                    swapped = false
                    break
                }
            }
            if (swapped) {
                if (current.decPointers()) current.remove()
                return true
            }
            if (to.decPointers()) to.remove()
        }
    } catch (e: `ConcurrentLinkedListKt$NullPointerException`) {
        return false
    }
}

fun `moveForward$atomicfu$array`(obj: Any?, array: AtomicReferenceArray<Any?>, index: Int, to: Segment<*>): Boolean {
    try {
        while (true) {
            val current = array.get(index) as Segment<*>
            if (current.id >= to.id) return true
            if (!to.tryIncPointers()) return false
            var swapped = false
            while (true) {
                if (array.compareAndSet(index, current, to)) {
                    swapped = true
                    break
                }
                if (array.get(index) !== current) {
                    swapped = false
                    break
                }
            }
            if (swapped) {
                if (current.decPointers()) current.remove()
                return true
            }
            if (to.decPointers()) to.remove()
        }
    } catch (e: `ConcurrentLinkedListKt$NullPointerException`) {
        return false
    }
}
