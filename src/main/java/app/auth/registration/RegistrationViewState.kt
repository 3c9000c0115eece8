/*
 * Holds one immutable snapshot of the registration screen, which the view model replaces through
 * copy.
 */
package app.auth.registration

import app.config.ScreenVariant
import com.pelrenor.data.network.retrofit.dto.response.CurrencyItem
import uikit.model.PhoneCodeUIKit

data class RegistrationViewState(
	val screenVariant: ScreenVariant,
	val phoneCodes: List<PhoneCodeUIKit>,
	val currencies: List<CurrencyItem>,
	val registrationFormType: SignUpFormType,
	val loading: Boolean,
)
