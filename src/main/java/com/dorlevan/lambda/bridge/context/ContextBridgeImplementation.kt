package com.dorlevan.lambda.bridge.context

import app.encoding.Encoder
import app.feature.ConfigData
import com.dorlevan.lambda.Context

/**
 * Holds the context that the script hands back through [ContextBridge.setContext]; the values of the
 * environment come from [environment].
 */
class ContextBridgeImplementation(
    private val encoder: Encoder,
    private val environment: ConfigData
) : ContextBridge {

    var id: String = ""
    var module: String = ""
    var instanceId: String = ""
    var type: String = ""
    var registers: Map<String, String> = emptyMap()
    var newRegisters: Map<String, String> = emptyMap()
    var arrays: Map<String, List<List<String>>> = emptyMap()
    var newArrays: Map<String, List<List<String>>> = emptyMap()
    var selectedRowIndex: Map<String, Int> = emptyMap()
    var modifiedRegisters: List<String> = emptyList()
    var modifiedArrays: List<String> = emptyList()

    @Suppress("USELESS_ELVIS")
    override fun setContext(json: String) {
        val context = encoder.decode(json, Context::class.java) ?: return
        // The JSON may leave members out: those keep an empty value
        id = context.id ?: ""
        module = context.module ?: ""
        instanceId = context.instanceId ?: ""
        type = context.type ?: ""
        registers = context.registers ?: emptyMap()
        newRegisters = context.newRegisters ?: emptyMap()
        arrays = context.arrays ?: emptyMap()
        newArrays = context.newArrays ?: emptyMap()
        selectedRowIndex = context.selectedRowIndex ?: emptyMap()
        modifiedRegisters = context.modifiedRegisters ?: emptyList()
        modifiedArrays = context.modifiedArrays ?: emptyList()
    }

    override fun getEnvironment(name: String): String = environment.getValue(name) ?: ""
}
