/*
 * Shared zero-argument lambda that returns null on every call.
 */
package app.util

val NullSupplier: () -> Any? = { null }
