package app.auth.registration

import android.content.Context
import com.pelrenor.data.network.retrofit.dto.request.PhoneRegistrationRequest
import kotlinx.coroutines.flow.first

/**
 * Builds a phone registration request and passes it to submitRegistration with source "phone".
 */
class PhoneRegistrationSender(
    private val params: SignUpRequestData,
    private val owner: RegistrationViewModel,
    private val lang: String,
    private val projectId: String,
    private val context: Context
) {
    suspend fun send() {
        // currencyCode fills two consecutive arguments. deviceId.first() suspends until the store
        // emits a value.
        val request = PhoneRegistrationRequest(
            lang,
            projectId,
            params.subscribeToPromo,
            owner.service.dataStoreHelper.deviceId.first(),
            owner.locale,
            params.welcomeBonusType,
            params.currencyCode,
            params.currencyCode
        )

        owner.submitRegistration(
            context = context,
            request = request,
            source = "phone",
            lang = lang,
            projectId = projectId
        )
    }
}
