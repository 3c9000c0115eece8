/*
 * Requests a password reset by phone. On success the returned number is matched against the loaded
 * phone codes and rebuilt as a PhoneValue, and recovery info is saved and the SMS timer resumed
 * only when that match works. Failures go to handleResponse, the restore event is logged on every
 * outcome, and loadingState is raised for the call
 */
package recovery

import app.common.AnalyticsEvents
import com.pelrenor.data.local.preferences.values.RecoveryByPhoneInfo
import com.pelrenor.data.network.retrofit.dto.request.RestoreByPhoneRequest
import com.pelrenor.uikit.views.dropdown.TextFieldDropdownItem
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import loader.cleanPhone
import loader.digitsOf
import loader.findPhoneCode
import loader.formatPhone
import errors.ErrorParser.parseError

internal class RestoreByPhoneCoroutine(
	private val viewModel: RecoveryViewModel,
	private val phone: String
) {
	suspend operator fun invoke() {
		viewModel.loadingState.value = true
		val request = RestoreByPhoneRequest(phone)
		val response = viewModel.getService().pelreNorApi.restoreByPhone(request)

		if (response?.isSuccessful == true) {
			AnalyticsEvents.logRestorePasswordStatus(status = "success", type = "phone")
			val body = response.body()
			if (body != null) {
				// findPhoneCode reads the current phoneCodeItems value, so the match depends on
				// the codes loaded beforehand
				val phoneValue = body.phone?.let { digitsOnly ->
					val phoneCode = findPhoneCode(
						phone = digitsOnly,
						phoneCodes = viewModel.phoneCodeItems.value
					)

					if (phoneCode != null) {
						val cleanedPhone = digitsOnly.cleanPhone()
						// The cleaned number may hold only digits, spaces and parentheses and must
						// begin with the code's digits; a null code gives an empty prefix, which
						// any string starts with
						if (cleanedPhone.matches(regex = "^[\\d\\s()]+$".toRegex()) &&
							cleanedPhone.startsWith(prefix = phoneCode.code?.digitsOf().orEmpty())
						) {
							val formattedPhone = cleanedPhone.formatPhone(phoneCode)
							PhoneValue(
								dropdownItem = TextFieldDropdownItem(
									textRepresentation = phoneCode.countryName.orEmpty(),
									data = phoneCode,
									icon = phoneCode.logo
								),
								phoneBody = formattedPhone
							)
						} else {
							null
						}
					} else {
						null
					}
				}

				if (phoneValue != null) {
					val phoneInfo = RecoveryByPhoneInfo(
						playerId = body.playerId ?: 0L,
						phoneValue = phoneValue,
						timestampResend = body.timeResend?.times(1000L) ?: 0L,
						timestampSmsEnd = body.timeEnd?.times(1000L) ?: 0L
					)

					viewModel.getService().saveRecoveryInfo(phoneInfo)
					viewModel.resumeSmsTimer()
				}
			}
		} else {
			viewModel.handleResponse(response)
		}

		AnalyticsEvents.logRestorePassword(
			eventAction = "button_restore_password",
			status = parseError(response)?.message.orEmpty(),
			type = "phone"
		)
		viewModel.loadingState.value = false
	}
}
