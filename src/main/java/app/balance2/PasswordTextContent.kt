/*
 * Re-runs AppComposables.PasswordTextField with the six captured field values, the composer passed
 * in and defaults unchanged. The flags argument is ignored. The stored changed mask with bit 0
 * forced on (4 becomes 5, for example) goes through t_2.K first.
 */
package app.balance2

import B0.C_2
import N.n_2
import N.t_2
import kotlin.jvm.internal.Lambda
import ui.AppComposables

class PasswordTextContent(
    @JvmField val enabled: Boolean,
    @JvmField val label: String?,
    @JvmField val value: String?,
    @JvmField val maxLength: Int,
    @JvmField val style: C_2?,
    @JvmField val onValueChange: Function1<*, *>?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, flags: Int) {
        val updated = t_2.K(changed or 1)
        val style = this.style
        val onValueChange = this.onValueChange
        AppComposables.PasswordTextField(
            enabled, label, value, maxLength, style, onValueChange, composer, updated, defaults,
        )
    }
}
