/*
 * Holds three untyped values. The secondary constructor fills them with a context, a name and an
 * optional value in that order.
 */
package app.model8

import com.dorlevan.lambda.Context

/**
 * Holds three related nullable fields.
 */
class TripleHolder(
    var first: Any? = null,
    var second: Any? = null,
    var third: Any? = null,
) {
    constructor(context: Context, name: String, value: String?) : this(first = context, second = name, third = value)
}
