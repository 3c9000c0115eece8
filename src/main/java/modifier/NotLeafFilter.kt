/*
 * Predicate that is true for any element that is not an l_2.
 */
package modifier

import Z.l_2
import Z.p_2

internal object NotLeafFilter : (p_2) -> Boolean {
  override operator fun invoke(element: p_2): Boolean = element !is l_2
}
