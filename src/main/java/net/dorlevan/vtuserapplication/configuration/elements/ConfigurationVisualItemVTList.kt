package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * An item of a list.
 */
class ConfigurationVisualItemVTList : ConfigurationVisualComponent {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualItemVTList::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualItemVTList(node) }
        }

        /** A new item with no settings yet, for a list built from an item template nested in parent. */
        @JvmStatic
        fun buildItem(parent: ConfigurationVisualComponent?): ConfigurationVisualItemVTList {
            val item = ConfigurationVisualItemVTList(TYPE, emptyMap(), emptyList())
            item.parentComponent = parent
            return item
        }

        /** Settings whose name starts so apply to the item of the selected row only, under the rest of the name. */
        private const val SELECTED_PREFIX = "selected"
    }

    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)

    /** The names (prefix left out, first letter in lower case) of the settings meant for the selected row. */
    fun getSelectedAttributesKeys(): Set<String> {
        val keys = LinkedHashSet<String>()
        for (name in attributes.keys) {
            if (name.length > SELECTED_PREFIX.length && name.startsWith(SELECTED_PREFIX)) {
                val rest = name.substring(SELECTED_PREFIX.length)
                keys.add(rest.substring(0, 1).lowercase() + rest.substring(1))
            }
        }
        return keys
    }

    /** The setting meant for the selected row under the given name, or null. */
    fun getSelectedAttribute(key: String?): String? {
        if (key.isNullOrEmpty()) return null
        return getAttribute(SELECTED_PREFIX + key.substring(0, 1).uppercase() + key.substring(1))
    }
}
