package app.reflect

import java.lang.annotation.Annotation
import q8.X_2
import q8.Y_2

/**
 * Wraps a runtime annotation; equality is by reference, since equals is not overridden.
 */
class ReflectAnnotationSource(val annotation: Annotation) : X_2 {
    // Runtime elements have no source file.
    override fun a() {
        Y_2.c
    }
}
