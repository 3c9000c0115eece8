/*
 * Re-runs AppComposables.BalanceFields with the eight captured display values, the composer passed
 * in and defaults unchanged. The incoming flags argument is ignored. Instead, the stored changed
 * mask with bit 0 forced on (6 becomes 7, for example) goes through t_2.K to form the flags.
 */
package app.balance2

import N.n_2
import N.t_2
import kotlin.jvm.internal.Lambda
import ui.AppComposables

class BalanceFieldsContent(
    @JvmField val number: Int,
    @JvmField val amount: Double,
    @JvmField val fraction: Float,
    @JvmField val limit: Int,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val labelText: String?,
    @JvmField val buttonText: String?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, flags: Int) {
        val updated = t_2.K(changed or 1)
        val buttonText = this.buttonText
        val defaults = this.defaults
        AppComposables.BalanceFields(
            number, amount, fraction, limit, title, subtitle, labelText, buttonText, composer, updated, defaults,
        )
    }
}
