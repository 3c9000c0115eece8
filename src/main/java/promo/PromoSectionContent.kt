/*
 * Renders a promo section as a header with title and end date.
 */
package promo

import androidx.compose.runtime.Composable

@Composable
fun PromoSectionContent(
    title: String,
    endDate: Long,
) {
    PromoSectionHeader(title, endDate)
}
