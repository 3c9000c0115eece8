/*
 * Serves class loader resources through a read-only path API. Each lookup turns a path into a
 * resource name relative to ROOT, then tries every (systemFileSystem, base) pair in roots. Listing
 * merges children from all roots, metadata and handle lookups return the first root that answers,
 * and source reads go to classLoader.getResourceAsStream. Write operations all throw IOException.
 */
package classpath

import N7.j_2
import N7.k_2
import X9.I
import X9.n_2
import X9.o_2
import X9.z_2
import Y9.c_2
import pathfilter.isClassPathProtocol
import streams.asSource
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.text.q_2
import kotlin.text.u_2

/**
 * A filesystem that delivers resources as specified by the provided class loader.
 */
internal class ClassLoaderFileSystem(private val classLoader: ClassLoader) : o_2() {

  private val systemFileSystem: o_2 = o_2.a
  /**
   * Each pair joins systemFileSystem with one location returned for the empty resource name, kept
   * in the class loader's order, which is the order lookups try.
   */
  private val roots: j_2<List<Pair<o_2, z_2>>> = k_2.b {
    classLoader.getResources("").toList().map { resource ->
      systemFileSystem to Q9.z_2.v(File(resource.toURI()).toString(), false)
    }
  }

  override fun g(dir: z_2): List<z_2> {
    val dirName = getResourceName(dir)

    // Stays null until some root lists the directory, so a directory missing everywhere throws
    // while an empty one returns an empty list.
    var result: MutableSet<z_2>? = null

    for ((fileSystem, base) in roots.value) {
      try {
        // An IOException from one root is skipped so the others can still contribute, and the set
        // merges duplicate names.
        fileSystem.g(base.d(dirName))
          .filter { it.isClassPathProtocol }
          .mapTo(result ?: mutableSetOf()) { child ->
            // Strip the root's prefix and re-anchor the child at ROOT with '/' separators.
            ROOT.d(q_2.m(u_2.H(base.d.t(), child.d.t()), '\\', '/'))
          }.also { result = it }
      } catch (e: IOException) {
      }
    }

    if (result == null) {
      throw FileNotFoundException("file not found: $dir")
    }

    return result!!.toList()
  }

  override fun i(path: z_2): n_2? {
    if (!path.isClassPathProtocol) return null

    val resourceName = getResourceName(path)

    for ((fileSystem, base) in roots.value) {
      // The first non-null result wins; a null result moves on to the next root.
      return fileSystem.i(base.d(resourceName)) ?: continue
    }

    return null
  }

  override fun j(file: z_2): X9.u_2 {
    if (!file.isClassPathProtocol) throw FileNotFoundException("file not found: $file")

    val resourceName = getResourceName(file)

    for ((fileSystem, base) in roots.value) {
      try {
        // Only FileNotFoundException falls through to the next root; other IOExceptions propagate.
        return fileSystem.j(base.d(resourceName))
      } catch (e: FileNotFoundException) {
      }
    }

    throw FileNotFoundException("file not found: $file")
  }

  override fun l(file: z_2): I {
    if (!file.isClassPathProtocol) throw FileNotFoundException("file not found: $file")

    // Reads through the class loader rather than roots, with false where getResourceName passes
    // true.
    val resourceName = c_2.b(ROOT, file, false).c(ROOT).d.t()

    val resourceAsStream = classLoader.getResourceAsStream(resourceName)
      ?: throw FileNotFoundException("file not found: $file")

    return resourceAsStream.asSource()
  }

  /**
   * All five mutating overrides reject the call and name this instance.
   */
  override fun k(file: z_2) = throw IOException("$this is read-only")

  override fun a(file: z_2) = throw IOException("$this is read-only")

  override fun c(dir: z_2) = throw IOException("$this is read-only")

  override fun b(source: z_2, target: z_2) = throw IOException("$this is read-only")

  override fun d(path: z_2) = throw IOException("$this is read-only")

  private fun getResourceName(path: z_2): String = c_2.b(ROOT, path, true).c(ROOT).d.t()

  companion object {
    val ROOT: z_2 = Q9.z_2.v("/", false)
  }
}
