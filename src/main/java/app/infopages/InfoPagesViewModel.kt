package app.infopages

import androidx.lifecycle.viewModelScope
import app.auth.UserSessionManager
import app.bespoke.BaseViewModel
import com.pelrenor.data.network.retrofit.dto.response.InfoPage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The info pages' list: fetched from the API when the view model is made (again on retry), shown
 * through viewState, which loadInfoPages keeps in step with the pages and the loading flag.
 */
class InfoPagesViewModel : BaseViewModel() {
    val pages = MutableStateFlow<List<InfoPage>?>(null)
    val viewState = MutableStateFlow(InfoPagesViewState(null, false))
    val serviceHolder: UserSessionManager get() = getService()

    init {
        viewModelScope.launch { loadInfoPages() }
        viewModelScope.launch { fetchInfoPages() }
    }
}
