package modifier

import Z.p_2
import Z.r_2

/**
 * Combines two modifiers into one, visiting the elements of the first
 * and then those of the second.
 */
internal class CombinedElement(
    private val first: r_2,
    private val second: r_2
) : r_2 {
  override fun <R> b(initial: R, operation: (R, p_2) -> R): R {
    // The first modifier is folded before the second, so its elements are visited first.
    val acc = first.b(initial, operation)
    return second.b(acc, operation)
  }

  override fun f(predicate: (p_2) -> Boolean): Boolean {
    // This short-circuits: the second modifier is checked only if the first passes.
    return first.f(predicate) && second.f(predicate)
  }

  override fun equals(other: Any?): Boolean {
    return other is CombinedElement &&
        first == other.first &&
        second == other.second
  }

  override fun hashCode(): Int {
    return first.hashCode() + 31 * second.hashCode()
  }

  override fun toString(): String {
    // For elements a then b this yields "[a, b]".
    return "[" + b("", CommaJoiner) + "]"
  }
}
