/*
 * Casts its argument to Boolean, which throws for any other type, and passes it to c on
 * source.b().
 */
package app.camera

import kotlin.jvm.internal.Lambda
import app.tasks.o_2
import app.dispatch.h_2

class ToggleStateLambda(val source: h_2) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val enabled = p1 as Boolean
        val state = source.b()
        (state as o_2).c(enabled)
    }
}
