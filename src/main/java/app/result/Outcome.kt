/*
 * Represents a result as either a wrapped value or an integer code; each toString joins a decoded
 * prefix, the payload and ')'.
 */
package app.result

import app.format.ResourceUtils
import app.util.ScanHelper

sealed class Outcome<out T> {
    data class Value<T>(val value: T) : Outcome<T>() {
        override fun toString() = "${ResourceUtils.decodeString(4, "")}$value)"
    }
    data class Code<T>(val code: Int) : Outcome<T>() {
        override fun toString() = "${ScanHelper.xorTransform(2, "")}$code)"
    }
}
