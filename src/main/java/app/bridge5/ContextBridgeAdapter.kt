/*
 * Adapts a ContextBridgeImplementation to ContextSource by copying its state into an immutable
 * Context, and logs or forwards contexts in encoded form. Each method first sends a message
 * decoded at runtime to logger.evaluate, then works on the bridge state or on the given context.
 * reportContext looks up a Context in a map under contextKey and passes its encoding, with two
 * decoded strings, to dispatchCall from BridgeBase. Both encoding paths need the encoder to be a
 * ScanHelper.
 */
package app.bridge5

import app.encoding.Encoder
import app.format.ResourceUtils
import app.model8.TextHelper
import app.script.DuktapeBridgeRegistry
import app.strings.StringHelper
import app.text.StringDecoder
import app.util.ScanHelper
import com.google.android.gms.internal.measurement.c1
import com.dorlevan.lambda.Context
import com.dorlevan.lambda.bridge.context.ContextBridgeImplementation
import com.dorlevan.lambda.bridge.context.ContextSource

class ContextBridgeAdapter(
    val logger: DuktapeBridgeRegistry,
    private val encoder: Encoder,
    private val counter: StringHelper,
    private val bridge6: ContextBridgeImplementation
) : BridgeBase<ContextBridgeImplementation>(logger, bridge6), ContextSource {

    /**
     * Builds a new Context from the current bridge fields on each call, so later changes to the
     * bridge do not reach an earlier result.
     */
    override fun toContext(): Context {
        val logMessage = run {
            val d = ResourceUtils.seed()
            ResourceUtils.decode(2, if (d * 5 % d != 0) app.model3.TextHelper.decode(9, 19, "") else "")
        }
       logger.evaluate(logMessage  )
        return Context.Builder(  ).apply {
            setId(bridge6.id  )
            setModule(bridge6.module  )
            setInstanceId(bridge6.instanceId  )
            setType(bridge6.type  )
            setRegisters(bridge6.registers  )
            newRegisters = bridge6.newRegisters
            setArrays(bridge6.arrays  )
            // newArrays is passed through padArrays and not stored as-is, unlike newRegisters.
            newArrays = Context.Builder.padArrays(bridge6.newArrays)
            setSelectedRowIndex(bridge6.selectedRowIndex  )
            modifiedRegisters = bridge6.modifiedRegisters
            modifiedArrays = bridge6.modifiedArrays
        }.build()
    }

    fun reportContext(context: Map<String, Any?>) {
        logger.evaluate(logTag)

        // A missing key or a value of another type makes this cast throw before anything is
        // encoded or dispatched.
        val context =     context[contextKey] as Context
        // Throws ClassCastException if the encoder given to the constructor is not a ScanHelper.
        val encodedContext = (encoder as ScanHelper).encodeContext(context)

        dispatchCall(
            run {
                val u1 = c1.u()
                c1.v(104, 5, if (u1 * 4 % u1 != 0) StringHelper.decode(82, 90, "") else "")
            },
            run {
                val u2 = c1.u()
                c1.v(104, 3, if (u2 * 5 % u2 == 0) "" else app.model3.TextHelper.decode(38, 11, ""))
            },
            encodedContext + run {
                val u3 = c1.u()
                c1.v(76, 5, if (u3 * 2 % u3 == 0) "" else ResourceUtils.decode(46, ""))
            } + 800000 + run {
                val u4 = c1.u()
                c1.v(4, 4, if (u4 * 3 % u4 != 0) StringDecoder.decode(89, 84, "") else "")
            } + 819999
        )
    }

    fun logContext(context: Context) {

        val logMessage = run {
            val d = TextHelper.seed()
            TextHelper.decode(5, if (d * 3 % d != 0) StringHelper.decode(7, 23, "") else "")
        }

        val encodedContext = (encoder as ScanHelper).encodeContext(context)
        // The log line ends with ')' after the encoded context.
        logger.evaluate(logMessage +  encodedContext + ')' )
    }

    companion object {
        /**
         * Shared key that reportContext uses to find the Context in its map.
         */
        val contextKey = run {
            val d = c1.u()
            c1.v(95, 5, if (d * 5 % d == 0) "" else app.model3.TextHelper.decode(113, 78, ""))
        }
        private val logTag = run {
            val d2 = c1.u()
            c1.v(45, 1, if (d2 * 2 % d2 == 0) "" else app.model3.TextHelper.decode(45, 42, ""))
        }
    }
}
