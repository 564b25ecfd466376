/*
 * Exception type that carries only a message string.
 */
package app.store

class ValidationException(message: String) : Exception(message)
