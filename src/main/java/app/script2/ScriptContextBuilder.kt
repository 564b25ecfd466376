package app.script2

import app.config.ConfigRunner
import app.configuration.ConfigurationLoader
import app.keys.KeyCodec
import app.labels.LabelCodec
import app.names.NameCodec
import app.session.InterfaceSession
import app.symbols.SymbolCodec
import app.util2.ConcatenatingIterator
import app.values.ValueCodec
import com.dorlevan.lambda.Context

class ScriptContextBuilder(val context: ConfigurationLoader) {

    fun buildContext(session: InterfaceSession?): Context {
        val registerValues: MutableMap<String, String> = HashMap()
        val arrayValues: MutableMap<String, List<List<String>>> = HashMap()
        val selectedIndexes: MutableMap<String, Int> = HashMap()
        for (registerName in ConcatenatingIterator(listOf(
            ConfigRunner.getInstance().session.getDeletedIds(session).iterator(),
            HashSet(ConfigRunner.getInstance().session.pendingQueue.registry.keys()).iterator()))
        ) {
            val nameString = registerName.toString()
            registerValues[nameString] = ConfigRunner.getInstance().getEntryValueFor(nameString, session)
        }
        for (arrayName in ConcatenatingIterator(listOf(
                ConfigRunner.getInstance().session.getAllIds(session).iterator(),
                HashSet(ConfigRunner.getInstance().session.codec.registry.keys()).iterator()))) {
            val nameString = arrayName.toString()
            val table = ConfigRunner.getInstance().getTable(nameString, session)
            arrayValues[nameString] = table.toMatrix().map { it.asList() }
            selectedIndexes[nameString] = table.selectedIndex
        }
        val builder = Context.Builder()
            .setId(if (session != null) session.key() else {
                val seed = NameCodec.seed()
                NameCodec.decode(103, 4, if (seed * 3 % seed == 0) "" else ValueCodec.decode(113, 122, ""))
            })
            .setInstanceId(if (session != null) session.index.toString() else {
                val seed = NameCodec.seed()
                NameCodec.decode(120, 3, if (seed * 2 % seed == 0) "" else KeyCodec.decode(57, ""))
            })
            .setModule(if (session != null) session.name else {
                val seed = NameCodec.seed()
                NameCodec.decode(63, 3, if (seed * 2 % seed == 0) "" else LabelCodec.decode(35, 32, ""))
            })
            .setType(if (session != null) session.configuration.getType() else {
                val seed = NameCodec.seed()
                NameCodec.decode(2, 4, if (seed * 4 % seed != 0) SymbolCodec.decode(35, "") else "")
            })
            .setRegisters(registerValues)
            .setArrays(arrayValues)
            .setSelectedRowIndex(selectedIndexes)

        val registerStore = when {
            session != null -> session.store
            else -> ConfigRunner.getInstance().codec
        }
        builder.registersAlias = if (registerStore == null) HashMap() else registerStore.registerIndices

        val arrayStore = when {
            session != null -> session.store
            else -> ConfigRunner.getInstance().codec
        }
        builder.arraysAlias = if (arrayStore == null) HashMap() else arrayStore.arrayIndices

        val parameterValues = HashMap<String, String>()
        this.context.parameters.forEach {
            parameterValues[it.parameter] = it.value
        }
        builder.parameters = parameterValues

        return builder.build()
    }

    companion object {

        fun applyContext(context: Context?, session: InterfaceSession?) {
            context!!.modifiedRegisters.forEach {
                val newValue = context.registers[it]
                val oldValue = ConfigRunner.getInstance().getEntryValueFor(it, session)
                if (newValue != null && newValue != oldValue) {
                    ConfigRunner.getInstance().sendToTable(it, newValue, session)
                }
            }

            context.newRegisters.forEach { (id, value) ->
                ConfigRunner.getInstance().sendToTable(id, value, session)
            }

            val selectedRowIndexes = context.selectedRowIndex
            context.modifiedArrays.forEach { id: String ->
                val table: List<List<String>>? = context.arrays[id]
                if (table != null) {
                    applyArray(session, id, table, selectedRowIndexes)
                }
            }

            context.newArrays.forEach { (id, table) ->
                applyArray(session, id, table, context.selectedRowIndex)
            }

        }

        fun applyArray(session: InterfaceSession?, id: String, table: List<List<String>>, selectedIndexes: Map<String, Int>) {
            val rows = table.size
            var cols = 0
            table.forEach { row: List<String> -> cols = Math.max(row.size, cols) }
            ConfigRunner.getInstance().createTable(cols, id, session)
            for (i in 0 until rows) {
                ConfigRunner.getInstance().appendRow(id, session)
            }
            val savedTable = ConfigRunner.getInstance().getTable(id, session)
            if (savedTable == null) {
                return
            }
            val selectedIndex = selectedIndexes[savedTable.number.toString()]
            if (selectedIndex != null) {
                savedTable.setSelectedIndex(selectedIndex)
            }

            for (i in table.indices) {
                val row = table[i]
                // cell columns are addressed starting at 1
                row.forEachIndexed() { index, s ->
                    savedTable.setCell(i, index + 1, s)
                }
            }
            ConfigRunner.getInstance().session.dispatchEntry(session, savedTable)
        }

    }

}
