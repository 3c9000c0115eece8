/*
 * Merges the view model's profile, loading and countries flows into one ProfileInfoViewState and
 * writes each result to profileState.
 */
package app.profile

import app.event.GrpcServiceFactory
import kotlinx.coroutines.flow.combine
import uikit.model.CountryUIKit

/** Keeps ProfileInfoViewModel.profileState in step with the loaded profile, the countries and loading. */
class ProfileStateCollector(private val viewModel: ProfileInfoViewModel) {
    suspend operator fun invoke() {
        // combine first emits once all three flows have a value, then again on each change of any
        // of them. The first flag is whether a profile is loaded, and the country list keeps only
        // its CountryUIKit items.
        combine(viewModel.profileInfoState, viewModel.loadingState, viewModel.countriesState) { profile, loading, countries ->
            ProfileInfoViewState(profile != null, GrpcServiceFactory.profileToAccount(profile), loading, countries.filterIsInstance<CountryUIKit>())
        }.collect { viewModel.profileState.value = it }
    }
}
