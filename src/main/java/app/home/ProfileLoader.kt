package app.home

import com.pelrenor.data.network.retrofit.dto.response.Profile
import retrofit2.Response

class ProfileLoader(private val viewModel: MainScreenViewModel) {

    suspend fun load() {
        val userSession = viewModel.userSessionManager
        // Without the flag no request is made; a null response or body keeps the saved profile.
        if (userSession.checkFlag()) {
            val response: Response<Profile>? = userSession.profileApi.fetchProfile()
            val profile = response?.body()
            if (profile != null) {
                userSession.saveProfile(profile)
            }
        }
    }
}
