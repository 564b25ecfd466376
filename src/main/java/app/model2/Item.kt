package app.model2

/** An element of a category, as the element converters make it. */
interface Item
