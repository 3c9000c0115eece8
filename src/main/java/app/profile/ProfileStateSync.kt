/*
 * Recomputes country-dependent UI flags from the saved inputs and the selected country, and clears
 * a document type that the country no longer supports.
 */
package app.profile

import androidx.compose.runtime.MutableState

class ProfileStateSync(
    private val inputs: ProfileInfoInputs,
    private val validator: ProfileInfoViewModel,
    private val countryState: MutableState<String>,
    private val peFlag: MutableState<Boolean>,
    private val brFlag: MutableState<Boolean>,
    private val docValidState: MutableState<Boolean>,
    private val docTypeState: MutableState<String>,
) {
    fun sync() {
        peFlag.value = inputs.geo == "PE" || countryState.value == "PE"
        brFlag.value = inputs.geo == "BR" || countryState.value == "BR"
        docValidState.value = ProfileInfoViewModel.isSupportedCountry(countryState.value)
        // This relies on docValidState being set just above; e.g. switching to an unsupported
        // country with type "other" resets the type to blank.
        if (docTypeState.value == "other" && !docValidState.value) {
            docTypeState.value = ""
        }
    }
}
