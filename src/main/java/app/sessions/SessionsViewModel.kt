/*
 * Builds the sessions screen state by merging three sources into one SessionsViewState exposed as
 * state: the current session, the paging flow and the inherited loading flag. The paging source
 * writes currentSession and loadingState back into this view model. refreshSessions swaps in a new
 * Pager flow once the server call closing sessions succeeds.
 */
package app.sessions

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.bespoke.BaseViewModel
import com.pelrenor.data.network.retrofit.dto.response.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import java.io.IOException

class SessionsViewModel : BaseViewModel() {
    val state = MutableStateFlow(SessionsViewState(null, emptyFlow(), false))
    /**
     * Field initializers run in declaration order, so this Pager exists before the init block
     * collects it. Its source factory runs only when the flow is collected.
     */
    val pagingFlow = MutableStateFlow(createSessionsFlow())
    val currentSession = MutableStateFlow<Session?>(null)

    init {
        viewModelScope.launch {
            // All three inputs are StateFlows that hold a value from the start. So combine emits
            // at once, and again whenever any one of them changes.
            combine(
                currentSession,
                pagingFlow,
                loadingState,
            )
            { currentSession, sessionsFlow, loading ->
                SessionsViewState(
                    currentSession,
                    sessionsFlow,
                    loading,
                )
            }.collect { newState -> state.value = newState }
        }
    }

    fun refreshSessions() {
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.value = true
            try {
                val response = getService().pelreNorAuthApi.closeSessions()
                if (response.isSuccessful) {
                    response.body()?.let {
                        currentSession.value = it.currentSession
                        // A new Pager flow replaces the old list for collectors, which then load
                        // again from page 1.
                        pagingFlow.value = createSessionsFlow()
                    }
                } else {
                    handleResponse(response)
                }
            } catch (e: IOException) {
                // The request could not complete; the current state is kept.
            } finally {
                // Reset on the success path, the error path and a failed request.
                loadingState.value = false
            }
        }
    }

    private fun createSessionsFlow(): Flow<PagingData<Session>> {
        val pagingConfig = PagingConfig(
            pageSize = 20
        )
        // load passes only the page number to getSessions and ignores params.loadSize, so pageSize
        // 20 does not set how many sessions come back.
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { SessionsPagingSource(this) }
        ).flow
    }
}
