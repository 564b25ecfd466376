/*
 * Holds one immutable snapshot of named string registers, row-based string arrays, per-array
 * selected row indices, lists of modified names and optional alias, parameter and constant maps.
 * The nested Builder gathers these values in mutable fields, through setters or by direct field
 * access, and build() copies the current field values into a new Context. Values passed to
 * setArrays are padded so that each array's rows share one width, while values assigned to the
 * fields directly are stored as given.
 */
package com.dorlevan.lambda

/**
 * The Lambda context.
 */
@Suppress("unused")
data class Context(
    val id: String,
    val module: String,
    val instanceId: String,
    val type: String,
    val registers: Map<String, String>,
    val newRegisters: Map<String, String>,
    val arrays: Map<String, List<List<String>>>,
    val newArrays: Map<String, List<List<String>>>,
    val selectedRowIndex: Map<String, Int>,
    val modifiedRegisters: List<String>,
    val modifiedArrays: List<String>,
    val registersAlias: Map<String, String>? = emptyMap(),
    val arraysAlias: Map<String, String>? = emptyMap(),
    val parameters: Map<String, String>? = emptyMap(),
    val constants: Map<String, String>? = emptyMap(),
) {
    class Builder {
        @JvmField
        var id: String = ""
        @JvmField
        var module: String = ""
        @JvmField
        var instanceId: String = ""
        @JvmField
        var type: String = ""
        @JvmField
        var registers: Map<String, String> = emptyMap()
        @JvmField
        var newRegisters: Map<String, String> = emptyMap()
        @JvmField
        var arrays: Map<String, List<List<String>>> = emptyMap()
        @JvmField
        var newArrays: Map<String, List<List<String>>> = emptyMap()
        @JvmField
        var selectedRowIndex: Map<String, Int> = emptyMap()
        @JvmField
        var modifiedRegisters: List<String> = emptyList()
        @JvmField
        var modifiedArrays: List<String> = emptyList()
        @JvmField
        var registersAlias: Map<String, String> = emptyMap()
        @JvmField
        var arraysAlias: Map<String, String> = emptyMap()
        @JvmField
        var parameters: Map<String, String> = emptyMap()

        @JvmField
        val constants: Map<String, String> = emptyMap()

        fun build(): Context {
            // The maps and lists are handed over as they stand in the fields, so a later change to
            // a Builder field does not affect a Context that was already built.
            return Context(
                id = id,
                module = module,
                instanceId = instanceId,
                type = type,
                registers = registers,
                newRegisters = newRegisters,
                arrays = arrays,
                newArrays = newArrays,
                selectedRowIndex = selectedRowIndex,
                modifiedRegisters = modifiedRegisters,
                modifiedArrays = modifiedArrays,
                registersAlias = registersAlias,
                arraysAlias = arraysAlias,
                parameters = parameters,
                constants = constants
            )
        }

        fun setId(id: String) { this.id = id }
        fun setModule(module: String) { this.module = module }
        fun setInstanceId(instanceId: String) { this.instanceId = instanceId }
        fun setType(type: String) { this.type = type }
        fun setRegisters(registers: Map<String, String>) { this.registers = registers }
        fun setArrays(arrays: Map<String, List<List<String>>>) {
            // For example, rows [["a"], ["b", "c"]] become [["a", ""], ["b", "c"]].
            val padded = arrays.mapValues { (_, rows) ->
                padRows(rows)
            }
            this.arrays = padded
        }

        fun setSelectedRowIndex(selectedRowIndex: Map<String, Int>) {
            this.selectedRowIndex = selectedRowIndex
        }

        companion object {
            // Pads the rows of every array as setArrays does.
            fun padArrays(arrays: Map<String, List<List<String>>>): Map<String, List<List<String>>> =
                arrays.mapValues { (_, rows) -> padRows(rows) }

            // Pads every row with empty strings up to the length of the longest row.
            fun padRows(rows: List<List<String>>): List<List<String>> {
                // An empty list is returned early because maxOf throws NoSuchElementException on
                // an empty collection.
                if (rows.isEmpty()) return rows
                val maxSize = rows.maxOf { it.size }
                // Rows already at the maximum length are returned unchanged. A shorter row,
                // including an empty one, is extended with as many empty strings as it lacks.
                return rows.map { row ->
                    if (row.size != maxSize) row + List(maxSize - row.size) { "" } else row
                }
            }
        }
    }

    companion object
}
