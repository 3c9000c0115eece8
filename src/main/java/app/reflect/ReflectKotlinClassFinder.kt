/*
 * Builds the binary name for a class id, passes it with the class loader to j_2.G4, and hands a
 * non-null class to h6.e_2.p. A non-null result from that is wrapped in z_2, and null is returned
 * otherwise.
 */
package app.reflect

import H8.A_2
import H8.z_2
import app.event.j_2

class ReflectKotlinClassFinder(
    private val classLoader: ClassLoader
) : A_2 {
    private val cache = c9.e_2()

    fun findKotlinClass(
        classId: O8.b_2,
        jvmMetadataVersion: N8.g_2
    ): z_2? {
        val className = classId.h().b().replace('.', '$')
        val fullName = if (classId.g().d()) className
        else classId.g().toString() + "." + className

        val klass = j_2.G4(classLoader, fullName)

        val source = when {
            klass != null -> h6.e_2.p(klass)
            else -> null
        }

        return when {
            source != null -> z_2(source)
            else -> null
        }
    }
}
