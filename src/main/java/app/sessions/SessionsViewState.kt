/*
 * Immutable snapshot of what the sessions screen shows, rebuilt by SessionsViewModel whenever any
 * of its three inputs changes.
 */
package app.sessions

import androidx.paging.PagingData
import com.pelrenor.data.network.retrofit.dto.response.Session
import kotlinx.coroutines.flow.Flow

data class SessionsViewState(
    val currentSession: Session?,
    val sessionsFlow: Flow<PagingData<Session>>,
    val loading: Boolean
)
