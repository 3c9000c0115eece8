/*
 * Holds the profile screen's message and label strings, read once from the context at
 * construction. It starts loading the selectable languages as soon as it is created.
 */
package app.ui.profile

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.pelrenor.R
import com.pelrenor.data.network.retrofit.dto.response.Language
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import profile.CheckoutViewModel

class ProfileViewModel(
    context: Context
) : CheckoutViewModel() {

    val smsMessage: String = context.getString(R.string.sms_notifications_updated_message)
    val emailMessage: String = context.getString(R.string.email_notifications_updated_message)
    val infoLabel: String = context.getString(R.string.info)

    /** The languages the app may be switched to (the settings screen's list). */
    val languages = MutableStateFlow<List<Language>>(emptyList())

    init {
        // If the response has no body, the list stays empty.
        viewModelScope.launch { service.pelreNorApi.getLanguages().body()?.let { languages.value = it } }
    }
}
