/*
 * Immutable snapshot of the promo screen, holding the list, the loading flag and the selected tab,
 * compared by value.
 */
package promo

class PromoViewState(
    currentPromoList: List<Promo>?,
    loading: Boolean,
    selectedTab: BalanceTab,
) {

    val promoList: List<Promo>? = currentPromoList

    val loading: Boolean = loading

    val selectedTab: BalanceTab = selectedTab

    /**
     * Two states are equal when the list, the loading flag and the tab all match. The lists are
     * compared with List.equals, so element order counts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PromoViewState) return false

        if (promoList != other.promoList) return false
        if (loading != other.loading) return false
        if (selectedTab != other.selectedTab) return false

        return true
    }

    override fun hashCode(): Int {
        // A null promoList hashes to 0 through Kotlin's nullable hashCode.
        var result = promoList.hashCode()
        result = 31 * result + loading.hashCode()
        result = 31 * result + selectedTab.hashCode()
        return result
    }

    override fun toString(): String {
        return "PromoViewState(currentPromoList=$promoList, loading=$loading, selectedTab=$selectedTab)"
    }
}
