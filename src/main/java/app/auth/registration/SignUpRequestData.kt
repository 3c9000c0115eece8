/*
 * Carries the bonus type, currency code and promo choice used at sign-up.
 */
package app.auth.registration

data class SignUpRequestData(
	val welcomeBonusType: String,
	val currencyCode: String,
	val subscribeToPromo: Boolean,
)
