/*
 * Named visibility states with three shared instances. Equality is by reference, not by name, so
 * compare against these instances.
 */
package constraintlayout

class Visibility(val name: String) {
  companion object {
    val VISIBLE = Visibility("visible")
    val INVISIBLE = Visibility("invisible")
    val GONE = Visibility("gone")
  }
}
