/*
 * ObserveProfileCoroutine fills this from three flows; versionText is not passed there, so it
 * keeps its default.
 */
package profile

import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.VariablesResponse

data class ProfileViewState(
    val profile: Profile? = null,
    val variables: VariablesResponse? = null,
    val loading: Boolean = false,
    val versionText: String = "v 1.0.9"
)
