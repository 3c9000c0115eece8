/*
 * Builds an e-mail registration request from the sign-up choices, the stored push token and the
 * screen size, then passes it to the view model's submitRegistration with the source "email".
 * Reading the token suspends, so run has to be called from a coroutine.
 */
package app.auth.registration

import android.content.Context
import com.pelrenor.data.network.retrofit.dto.request.EmailRegistrationRequest
import kotlinx.coroutines.flow.first

class EmailRegistrationSender(
    private val registrationRequestData: SignUpRequestData,
    private val viewModel: RegistrationViewModel,
    private val email: String,
    private val password: String,
    private val context: Context
) {
    /**
     * A null token is sent as an empty string, so a missing push token does not block
     * registration.
     */
    suspend fun run() {
        val params = registrationRequestData
        val owner = viewModel
        // The welcome bonus is both the bonus choice and the project. fcmToken.first() suspends
        // until the store emits a value.
        val request = EmailRegistrationRequest(
            email,
            password,
            params.subscribeToPromo,
            owner.getService().dataStoreHelper.fcmToken.first().orEmpty(),
            owner.screenSize,
            params.currencyCode,
            params.welcomeBonusType,
            params.welcomeBonusType
        )

        // The e-mail goes into the request and is also passed separately as the login.
        owner.submitRegistration(
            context = context,
            request = request,
            source = "email",
            login = email,
            password = password
        )
    }
}
