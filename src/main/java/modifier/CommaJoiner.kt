/*
 * Fold step that joins element strings with ", " and puts no separator before the first element.
 */
package modifier

import Z.p_2

internal object CommaJoiner : (String, p_2) -> String {
  override fun invoke(acc: String, element: p_2): String =
      if (acc.isEmpty()) element.toString() else "$acc, $element"
}
