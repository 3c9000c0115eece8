/*
 * Holds a Java class and an optional container. Equality and the hash code use only the class, so
 * two sources with different containers are equal.
 */
package app.reflect

import H8.E_2
import I8.b_2

class ReflectClassSource(
    private val javaClass: Class<*>,
    val container: b_2?,
) : E_2 {
    /**
     * For "a.b.C" this gives "a/b/C.class".
     */
    val classFilePath: String
        get() = javaClass.name.replace('.', '/') + ".class"

    override fun equals(other: Any?): Boolean =
        other is ReflectClassSource && javaClass == other.javaClass

    override fun hashCode() = javaClass.hashCode()

    override fun toString() = "${ReflectClassSource::class.java.name}: $javaClass"
}
