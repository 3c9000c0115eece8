/*
 * Merges the data store's profile and preference flows with the view model's own state flows into
 * one MergedFlow and collects it with a ReconcileProperty bound to this view model. The call
 * suspends for as long as that collection runs.
 */
package app.profile.contact

import app.home.MergedFlow
import kotlinx.coroutines.flow.Flow

internal suspend fun ProfileContactViewModel.observeContactFields() {
    val flow = service.dataStoreHelper
    MergedFlow(
        arrayOf<Flow<*>>(
            flow.profileFlow,
            permissionsFlow,
            settingsFlow,
            _loadingFlow,
            resendTimeLeftFlow,
            profileFlow,
            emailEditModeFlow,
            editPhoneRequestFlow,
            flow.contactPrefsFlow,
            flow.verificationPrefsFlow
        ),
        1
    ).collect(
        com.pelrenor.common.state.ReconcileProperty(this, 16)
    )
}
