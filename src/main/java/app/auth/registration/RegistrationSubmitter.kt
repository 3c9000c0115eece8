/*
 * Sends a phone or e-mail registration and logs analytics for the outcome. On success it saves the
 * returned token, loads the profile and reports the registration to AppsFlyer. If the registration
 * or profile call fails, the response goes to the view model's handleResponse and the flow stops.
 * Each step runs in order, and the token is saved before the profile is requested.
 */
package app.auth.registration

import android.content.Context
import android.provider.Settings
import app.common.AnalyticsEvents
import app.device.DeviceInfo
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.pelrenor.data.network.retrofit.dto.request.EmailRegistrationRequest
import com.pelrenor.data.network.retrofit.dto.request.PhoneRegistrationRequest
import com.pelrenor.data.network.retrofit.dto.request.RegistrationRequest
import errors.ErrorParser
import kotlinx.coroutines.flow.first
import timber.log.Timber

class RegistrationSubmitter(
    private val context: Context,
    private val request: RegistrationRequest,
    private val owner: RegistrationViewModel,
    private val source: String,
    private val password: String?,
    private val login: String,
) {
    suspend fun submit() {
        val service = owner.getService()
        // The when has no else branch, so each new RegistrationRequest subtype needs its own
        // branch here.
        val response = when (request) {
            is PhoneRegistrationRequest -> service.pelreNorApi.registerByPhone(request, request.project)
            is EmailRegistrationRequest -> service.pelreNorApi.registerByEmail(request, request.project)
        }

        // A null response and a non-successful one take the same path: error parsing, analytics,
        // then handleResponse.
        if (response == null || !response.isSuccessful) {
            val error = ErrorParser.parseError(response)
            // 36: e-mail already registered, 37: phone already registered
            when (error?.code) {
                36 -> {
                    AnalyticsEvents.logRegistration(
                        "popup",
                        "email",
                        status = "already_registered"
                    )
                }

                37 -> {
                    AnalyticsEvents.logRegistration(
                        "popup",
                        "phone",
                        status = "already_registered"
                    )
                }

                else -> {
                    // Other errors are logged under the caller's source only when they carry a
                    // message, and only its first 50 characters are kept. For example, a
                    // 120-character message is logged as its first 50 characters.
                    error?.message?.let { message ->
                        AnalyticsEvents.logRegistration(
                            "button_registration",
                            source,
                            status = message.take(50)
                        )

                    }
                }
            }
            owner.handleResponse(response)
            return
        }
        // These two success events are logged before the token is checked.
        AnalyticsEvents.logRegistration("button_registration", source)
        AnalyticsEvents.logRegistration("success", source)

        // The login and password are offered to the credential manager only when a password was typed.
        if (!password.isNullOrEmpty()) {
            owner.credentialsRepository.sendRequest(context, login, password)
        }

        // A body without a token ends the flow here, after success was logged, so the profile is
        // not loaded and the AppsFlyer event is not sent.
        val token = response.body()?.token ?: return
        service.saveToken(token)

        val authResponse = service.pelreNorAuthApi.getProfile()

        if (authResponse == null || !authResponse.isSuccessful) {
            owner.handleResponse(authResponse)
            return
        }

        val authData = authResponse.body()
        authData?.let {
            service.onLogin(it)
            // Navigation to BACK and then CASHBOX happens only when a profile body is present.
            owner.handleNavAction(BonusStatus.BACK)
            owner.handleNavAction(BonusStatus.CASHBOX)
        }

        // AppsFlyer
        // A null profile turns into the text "null" here.
        val playerId = authData?.playerId.toString()
        // The first value from the data store is sent as the uuid.
        val firstSession = service.dataStoreHelper.uniqueDeviceId.first()
        val appContext = context.applicationContext
        val androidId = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
        val afData = linkedMapOf<String, Any?>(
            "af_registration_method" to "success",
            "af_customer_user_id" to playerId,
            "android_id" to androidId,
            "uuid" to firstSession
        )

        // With no listener, the delivery result is not observed. The catch only sees exceptions
        // that logEvent throws directly.
        val listener: AppsFlyerRequestListener? = null
        try {
            AppsFlyerLib.getInstance().logEvent(appContext, "af_complete_registration", afData, listener)
            Timber.d("AppsFlyer COMPLETE_REGISTRATION call successful")
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("AppsFlyer COMPLETE_REGISTRATION call failed")
        }

        DeviceInfo.getUserUID()
    }
}
