/*
 * Builds a phone registration request from the sign-up choices, the stored push token and the
 * screen size, then passes it to the view model's submitRegistration with the source "phone".
 * Reading the token suspends, so run has to be called from a coroutine.
 */
package app.auth.registration

import android.content.Context
import com.pelrenor.data.network.retrofit.dto.request.PhoneRegistrationRequest
import kotlinx.coroutines.flow.first

class PhoneRegistrationSender(
    private val registrationRequestData: SignUpRequestData,
    private val viewModel: RegistrationViewModel,
    private val phone: String,
    private val password: String?,
    private val context: Context
) {
    /**
     * The password is nullable here and is passed unchanged to both the request and
     * submitRegistration.
     */
    suspend fun run() {
        val params = registrationRequestData
        val owner = viewModel
        // The welcome bonus is both the bonus choice and the project. fcmToken.first() suspends
        // until the store emits a value.
        val request = PhoneRegistrationRequest(
            phone,
            password,
            params.subscribeToPromo,
            owner.getService().dataStoreHelper.fcmToken.first().orEmpty(),
            owner.screenSize,
            params.currencyCode,
            params.welcomeBonusType,
            params.welcomeBonusType
        )

        // The phone number is passed as the login, alongside the same phone inside the request.
        owner.submitRegistration(
            context = context,
            request = request,
            source = "phone",
            login = phone,
            password = password
        )
    }
}
