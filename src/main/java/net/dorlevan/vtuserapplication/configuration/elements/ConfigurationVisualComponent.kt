package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode
import transform.ValueTransformer

/**
 * A visual component of the configuration.
 *
 * Built from a component node of the configuration: its tag is the component's type, its attributes
 * the component's settings, its text the component's id and its children the nested components.
 * Subclasses register themselves for their type (the class name after this one's); a node whose type
 * has no registered class becomes the registered default, else a plain component.
 */
open class ConfigurationVisualComponent : Cloneable {

    companion object {
        private val factories = HashMap<String, (XmlNode) -> ConfigurationVisualComponent>()
        private var defaultFactory: ((XmlNode) -> ConfigurationVisualComponent)? = null

        /**
         * The type name of a component class: its name after "ConfigurationVisualComponent",
         * "ConfigurationVisualItem" or "ConfigurationElement".
         */
        @JvmStatic
        fun typeOf(type: Class<*>): String =
            type.simpleName.replaceFirst(Regex("^Configuration(VisualComponent|VisualItem|Element)"), "")

        @JvmStatic
        fun register(type: String, factory: (XmlNode) -> ConfigurationVisualComponent) {
            synchronized(factories) {
                factories[type.uppercase()] = factory
            }
        }

        @JvmStatic
        fun registerDefault(factory: (XmlNode) -> ConfigurationVisualComponent) {
            synchronized(factories) {
                defaultFactory = factory
            }
        }

        @JvmStatic
        fun create(node: XmlNode): ConfigurationVisualComponent {
            val factory = synchronized(factories) {
                factories[(node.tag ?: "").uppercase()] ?: defaultFactory
            }
            return factory?.invoke(node) ?: ConfigurationVisualComponent(node)
        }

        @JvmField
        var Transformer: ValueTransformer<XmlNode, ConfigurationVisualComponent> =
            object : ValueTransformer<XmlNode, ConfigurationVisualComponent> {
                override fun apply(b: XmlNode): ConfigurationVisualComponent = create(b)
            }
    }

    var componentType: String = ""
    var componentId: String = ""
    var attributes: HashMap<String, String> = HashMap()
    var children: ArrayList<ConfigurationVisualComponent> = ArrayList()

    constructor()

    constructor(node: XmlNode) {
        componentType = node.tag ?: ""
        componentId = node.text ?: ""
        attributes = HashMap(node.attributes)
        node.children.mapTo(children) { create(it).also { child -> child.parentComponent = this } }
    }

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) {
        componentType = type
        this.attributes = HashMap(attributes)
        this.children.addAll(children)
        children.forEach { it.parentComponent = this }
    }

    /** The named setting, or null. */
    fun getAttribute(name: String?): String? = if (name == null) null else attributes[name]

    /** The names of the settings this component has. */
    fun getAttributesKeys(): Set<String> = attributes.keys

    fun putAttribute(name: String, value: String?) {
        if (value == null) attributes.remove(name) else attributes[name] = value
    }

    /** A copy whose settings and nested components can be changed apart from this one's. */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ConfigurationVisualComponent {
        val copy = super.clone() as ConfigurationVisualComponent
        copy.attributes = HashMap(attributes)
        copy.children = ArrayList(children.map { it.clone() })
        return copy
    }

    /** The component this one is nested in, whose settings it inherits; null for a top one. */
    @JvmField
    var parentComponent: ConfigurationVisualComponent? = null

    /** The component this one is nested in (parentComponent), for the callers that name it so. */
    fun getParent(): ConfigurationVisualComponent? = parentComponent

    fun setParent(parent: ConfigurationVisualComponent?) {
        parentComponent = parent
    }

    /** The named setting of the nearest enclosing component that has it, or null. */
    fun getInheritedAttribute(name: String?): String? {
        var ancestor = parentComponent
        while (ancestor != null) {
            val value = ancestor.getAttribute(name)
            if (value != null) return value
            ancestor = ancestor.parentComponent
        }
        return null
    }

    override fun toString(): String = "$componentType $componentId $attributes"
}
