package app.auth.registration

import app.config.ScreenVariant
import com.pelrenor.data.network.retrofit.dto.response.CurrencyItem

/**
 * Rebuilt by the view model whenever phone codes, currencies or form type change.
 */
data class RegistrationViewState(
	val screenVariant: ScreenVariant,
	val phoneCodes: List<PhoneCodesItem>,
	val currencies: List<CurrencyItem>,
	val registrationFormType: EntityMarketingEntity,
	val loading: Boolean,
)
