package app.reflect

import q8.X_2
import q8.Y_2
import w8.v_2

/**
 * Wraps a Java element; toString shows this class name and the element.
 */
class JavaElementSource(val javaElement: v_2) : X_2 {
    // Runtime elements have no source file.
    override fun a() {
        Y_2.c
    }

    override fun toString() = "${JavaElementSource::class.java.name}: $javaElement"
}
