/*
 * Loads settings and phone codes concurrently, moves the code matching the settings' phoneCode to
 * the front, and publishes the mapped UI list to settingsFlow. A null code list publishes nothing;
 * null settings or no match keep the original order.
 */
package app.profile.contact

import com.pelrenor.data.network.retrofit.dto.response.toPhoneCodeUIKit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun ProfileContactViewModel.loadPhoneCodes() {
    coroutineScope {
        // Both loads run in parallel inside coroutineScope, so a failure in one cancels the other
        // and is rethrown here.
        val deferredSettings = async { profileLoad() }
        val deferredPhoneCodes = async { fetchPhoneCodes() }

        val settings = deferredSettings.await()
        val phoneCodes = deferredPhoneCodes.await()

        phoneCodes?.let {

            // move current phone code on top of list
            settings?.let {
                val index = phoneCodes.indexOfFirst { it.code == settings.phoneCode }
                if (index != -1) {
                    // Example: codes [A, B, C] with settings code C give index 2, and the list
                    // becomes [C, A, B].
                    val phoneCode = phoneCodes.removeAt(index)
                    phoneCodes.add(0, phoneCode)
                }
            }
            val phoneCodesUI = phoneCodes.map { it.toPhoneCodeUIKit() }
            settingsFlow.value = phoneCodesUI
        }
    }
}
