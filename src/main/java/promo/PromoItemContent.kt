/*
 * Renders a lazy list item as the unified promo header only.
 */
package promo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.PromoItemContent() {
    UnifiedPromoHeader()
}
