package utils

import transform.ValueTransformer

object ListUtils {

    // Transforms every item of the list, in order
    @JvmStatic
    fun <A, B> convert(items: List<A>, transformer: ValueTransformer<A, B>): List<B> {
        val result = ArrayList<B>(items.size)
        for (item in items) {
            result.add(transformer.apply(item))
        }
        return result
    }
}
