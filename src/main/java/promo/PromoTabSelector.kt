/*
 * Builds click handlers that store the tapped index in shared state, then report the enum entry at
 * that ordinal; an index outside the enum throws.
 */
package promo

import androidx.compose.runtime.MutableState
import tabs.SectionTab

fun PromoTabSelector(
    index: Int,
    onSelect: (BalanceTab) -> Unit,
    selectedIndex: MutableState<Int>,
) = {
    selectedIndex.value = index
    onSelect(BalanceTab.values()[selectedIndex.value])
}

fun SectionTabSelector(
    index: Int,
    onSelect: (SectionTab) -> Unit,
    selectedIndex: MutableState<Int>,
) = {
    selectedIndex.value = index
    onSelect(SectionTab.values()[selectedIndex.value])
}
