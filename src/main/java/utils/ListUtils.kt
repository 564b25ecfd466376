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

    // Transforms every item of the list, in order, into a new array list (an empty one for no list)
    @JvmStatic
    fun <A, B> mapAll(items: List<A>?, transformer: ValueTransformer<A, B>): ArrayList<B> {
        val result = ArrayList<B>(items?.size ?: 0)
        if (items != null) {
            for (item in items) {
                result.add(transformer.apply(item))
            }
        }
        return result
    }

    // An array list holding the array's items, in order
    @JvmStatic
    fun <T> listOfArray(items: Array<T>): ArrayList<T> {
        val result = ArrayList<T>(items.size)
        for (item in items) {
            result.add(item)
        }
        return result
    }
}
