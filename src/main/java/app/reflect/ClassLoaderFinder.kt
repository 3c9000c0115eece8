/*
 * Maps a request's class id to a binary name and passes it with the class loader to j_2.G4. A
 * non-null result is wrapped in r_2; otherwise the lookup returns null.
 */
package app.reflect

import app.event.j_2
import w8.r_2
import y8.q_2

class ClassLoaderFinder(private val classLoader: ClassLoader) {
    fun findClass(request: q_2): r_2? {
        val classId = request.a
        val packageFqName = classId.g()
        val relativeClassName = classId.h()

        // Dots in the relative name become '$', so "Outer.Inner" becomes "Outer$Inner".
        val className =
            relativeClassName.b()
                .replace('.', '$')

        val fullName =
            if (packageFqName.d()) className
            else packageFqName.b() + "." + className

        val klass = j_2.G4(classLoader, fullName)
        return when {
            klass != null -> r_2(klass)
            else -> null
        }
    }
}
