/*
 * Holds the promo screen's state and starts its loading. The constructor's project picks both the
 * initial tab and the first fetch. Each fetch runs through PromoLoader in viewModelScope and fills
 * promoList.
 */
package promo

import androidx.lifecycle.viewModelScope
import app.auth.UserSessionManager
import app.bespoke.GameLauncher
import app.navigation.AppViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PromoViewModel(project: String) : GameLauncher() {
    @get:JvmName("sessionService")
    val service: UserSessionManager get() = getService()
    @get:JvmName("appViewModel")
    val stateHolder: AppViewModel get() = getStateHolder()

    val viewState = MutableStateFlow(
        PromoViewState(
            currentPromoList = null,
            loading = false,
            selectedTab = BalanceTab.ALL,
        )
    )

    val promoList = MutableStateFlow<List<Promo>?>(null)
    /**
     * Any project other than "casino" or "sport" selects ALL.
     */
    val selectedTab = MutableStateFlow(
        when (project) {
            "casino" -> BalanceTab.CASINO
            "sport" -> BalanceTab.SPORT
            else -> BalanceTab.ALL
        }
    )

    /**
     * The collector, the PromoRetryAction registrations and the first load all start during
     * construction, so promos begin loading as soon as the view model exists.
     */
    init {
        viewModelScope.launch { PromoCollectEffect(this@PromoViewModel) }
        runAfterFirstValue(PromoRetryAction(this, 0))
        observeAuth(PromoRetryAction(this, 1))

        loadPromos(project)
    }

    /**
     * Each call launches its own coroutine, and earlier loads are not cancelled. Overlapping loads
     * can each overwrite promoList as they finish.
     */
    fun loadPromos(project: String) {
        viewModelScope.launch {
            PromoLoader(this@PromoViewModel, project).invoke()
        }
    }

    /** A card's "read more": the promo's details, under the balance of its project. */
    suspend fun readMore(promo: Promo) = BalanceTabSwitch(promo, this)()

    companion object {

        // Maps the selected tab to the project string passed to loadPromos.
        fun PromoViewModel.reloadForSelectedTab() {
            when (selectedTab.value) {
                BalanceTab.ALL -> loadPromos("all")
                BalanceTab.CASINO -> loadPromos("casino")
                BalanceTab.SPORT -> loadPromos("sport")
            }
        }
    }
}
