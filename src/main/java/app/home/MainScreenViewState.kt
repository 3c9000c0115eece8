/*
 * Immutable snapshot of the main screen: banners, partial-restriction flag, network status,
 * toolbar state and an optional profile.
 */
package app.home

import com.pelrenor.data.network.retrofit.dto.response.Profile
import app.network.NetworkState

data class MainScreenViewState(
    val bannersState: BannersState?,
    val isPartialRestricted: Boolean,
    val networkStatus: NetworkState,
    val toolbarViewState: ToolbarViewState,
    val profile: Profile?,
)
