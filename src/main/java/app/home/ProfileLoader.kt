/*
 * Fetches the profile from the auth API and saves it, but only when the session's checkFlag
 * returns true.
 */
package app.home

import com.pelrenor.data.network.retrofit.dto.response.Profile
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class ProfileLoader(private val viewModel: MainScreenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = load()

    suspend fun load() {
        val userSession = viewModel.getService()
        if (userSession.checkFlag()) {
            val response: Response<Profile>? = userSession.pelreNorAuthApi.getProfile()
            // A null response or an empty body leaves the stored profile as it was.
            val profile = response?.body()
            if (profile != null) {
                userSession.saveProfile(profile)
            }
        }
    }
}
