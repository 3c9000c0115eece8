/*
 * Keeps the personal-data screen's state in three flows: a view state, a converted country list
 * and the stored profile. Creation starts two coroutines, a ProfileStateCollector and
 * loadProfileAndCountries. loadProfileAndCountries fetches the country list and the stored profile
 * at the same time, moves the user's country to the front and publishes both. save hands the form
 * inputs to ProfileUpdater, which calls loadProfileAndCountries again after a successful update.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import profile.CheckoutViewModel
import app.event.GrpcServiceFactory
import app.navigation2.ChatScreen
import com.pelrenor.data.network.retrofit.dto.request.Countries
import com.pelrenor.data.network.retrofit.dto.request.toCountryUIKit
import com.pelrenor.data.network.retrofit.dto.response.Profile
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ProfileInfoViewModel : CheckoutViewModel() {

    /**
     * Starts with profileFetched and loading false, inputs from profileToAccount(null) and no
     * countries.
     */
    val profileState = MutableStateFlow(
        ProfileInfoViewState(
            false,
            GrpcServiceFactory.profileToAccount(null),
            false,
            ArrayList()
        )
    )

    /**
     * Holds the reordered countries after toCountryUIKit conversion, though it is typed as
     * List<Any>.
     */
    val countriesState = MutableStateFlow(listOf<Any>())

    val profileInfoState = MutableStateFlow<Profile?>(null)

    init {
        viewModelScope.launch {
            ProfileStateCollector(this@ProfileInfoViewModel)()
        }

        viewModelScope.launch {
            loadProfileAndCountries()
        }
    }

    suspend fun loadProfileAndCountries() {
        coroutineScope {
            // Both requests run concurrently, but the countries await can suspend indefinitely
            // because fetchCountries retries until it succeeds.
            val countriesDeferred = async { fetchCountries()?.list }
            val profileDeferred = async { service.dataStoreHelper.profile.first() }

            val countries = countriesDeferred.await()?.toMutableList()
            val profile = profileDeferred.await()

            // A successful response with no body leaves both countriesState and profileInfoState
            // unchanged.
            if (countries != null) {
                // Move the user's own country to the top of the list
                for (i in countries.withIndex()) {
                    // A null profile compares codes against null. Example: [AR, BR, CL] with geo
                    // CL becomes [CL, AR, BR]. The break stops iteration over the list that was
                    // just modified, which would otherwise throw.
                    if (i.value.code == profile?.geo) {
                        countries.removeAt(i.index)
                        countries.add(0, i.value)
                        break
                    }
                }
                countriesState.value = countries.map { it.toCountryUIKit() }
                profileInfoState.value = profile
            }
        }

    }

    // Retries every second until the request succeeds
    suspend fun fetchCountries(): Countries? {
        // Null or unsuccessful responses wait 1000 ms and try again. Only viewModelScope
        // cancellation, through delay, ends the loop early. A successful response with a null body
        // returns null.
        while (true) {
            val response = service.pelreNorApi.getCountries()
            if (response != null && response.isSuccessful) return response.body()
            delay(1000)
        }
    }

    /** Saves the form's values through ProfileUpdater (the personal-data screen's save button). */
    fun save(inputs: ProfileInfoInputs) {
        // Fire-and-forget, so repeated taps start overlapping updates.
        viewModelScope.launch { ProfileUpdater(this@ProfileInfoViewModel, inputs).update() }
    }

    /**
     * ChatSupport navigates to the chat base path, and ChangePassword calls postResult with no
     * arguments.
     */
    fun handleNavAction(navAction: MarketingActionType) {
        when (navAction) {
            MarketingActionType.ChatSupport -> {
                navigate(
                    ChatScreen.INSTANCE.basePath
                )
            }

            MarketingActionType.ChangePassword -> {
                postResult(
                )
            }
        }
    }

    companion object {

        @JvmStatic
        fun isSupportedCountry(selectedCountry: String): Boolean {
            // The match is exact and case-sensitive, so "br" returns false.
            return selectedCountry == "BR" || selectedCountry == "CL" || selectedCountry == "MX"
        }
    }
}
