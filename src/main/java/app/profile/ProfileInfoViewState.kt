/*
 * Immutable snapshot of the profile form's screen state.
 */
package app.profile

import uikit.model.CountryUIKit

data class ProfileInfoViewState(
    val profileFetched: Boolean,
    val initialInputs: ProfileInfoInputs,
    val loading: Boolean,
    val countries: List<CountryUIKit>
)
