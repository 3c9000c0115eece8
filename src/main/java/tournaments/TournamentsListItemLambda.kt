/*
 * Lazy list item that only draws an EmptyPlaceholder.
 */
package tournaments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.TournamentsListItemLambda() {
    EmptyPlaceholder()
}
