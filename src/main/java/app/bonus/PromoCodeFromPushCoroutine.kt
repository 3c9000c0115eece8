/*
 * Applies a promo code only when the source string equals fromPushNotification and a code is
 * present.
 */
package app.bonus

class PromoCodeFromPushCoroutine(val string: String?, val pushPromoCode: String?, val vm: BonusesViewModel) {
    suspend operator fun invoke() {
        if (string == "fromPushNotification") {
            pushPromoCode?.let {
                vm.applyPromoCode(it)
            }
        }
    }
}
