/*
 * Supplies the a_2 that ScreenFunctions.promoParameters builds from the banner, the tablet flag
 * and the promo id.
 */
package app.promo

import pa.a_2
import screens.ScreenFunctions

class DataProvider(
    private val banner: Long,
    private val isLagerTablet: Boolean,
    private val promoId: String,
    private val switch: Int
) : () -> a_2 {

    fun createPromoContent(): a_2 {
        return ScreenFunctions.promoParameters(banner, isLagerTablet, promoId)
    }

    override fun invoke(): a_2 {
        // Every switch value makes the same call.
        return when (switch) {
            0 -> createPromoContent()
            else -> createPromoContent()
        }
    }
}
