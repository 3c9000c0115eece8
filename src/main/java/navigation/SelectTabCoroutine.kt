/*
 * Selects the first tab whose route template equals entry?.q. If no tab matches, mNavSelected
 * keeps its current value.
 */
package navigation

import N.h0_2
import f2.v_2

suspend fun selectTab(tabs: List<BottomTab>, mNavSelected: h0_2<String>, entry: v_2?) {
    for (tab in tabs) {
        if (tab.screenDestination.pathTemplate == entry?.q) {
            mNavSelected.value = entry?.q ?: ""
            break
        }
    }
}
