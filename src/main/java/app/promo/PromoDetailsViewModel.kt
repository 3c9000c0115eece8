package app.promo

import androidx.lifecycle.viewModelScope
import app.bespoke.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import promo.PromoDetails

class PromoDetailsViewModel(
    val id: Long,
    val isLarge: Boolean,
    val project: String
) : BaseViewModel() {
    val viewState = MutableStateFlow(PromoDetailsViewState(null, false))
    val state = MutableStateFlow<PromoDetails?>(null)

    init {
        // The view state collector starts before the first fetch.
        viewModelScope.launch(block = InitialLoad(this))
        // Retry and refresh both reload the promo.
        setOnRetry(RetryAction(this, 0))
        setOnRefresh(RetryAction(this, 1))
        loadPromo()
    }

    /**
     * Each call launches a separate fetch, so calls can overlap.
     */
    fun loadPromo() {
        setProject(project)
        viewModelScope.launch(block = FetchPromoDetails(this))
    }
}
