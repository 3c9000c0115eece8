/*
 * Calls block only when enabled is true and does nothing otherwise. All four branches of the
 * nested id checks run the same test, so every id behaves the same.
 */
package app.ui.common

import kotlin.jvm.internal.Lambda

class ConditionalAction(
    @JvmField val enabled: Boolean,
    @JvmField val block: Function0<*>,
    @JvmField val id: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Whatever block returns is discarded; invoke always returns Unit.
     */
    override fun invoke() {
        val enabled = this.enabled
        val block = this.block
        val id = this.id
        when (id) {
            0 -> {
                when (id) {
                    0 -> if (enabled) {
                        block.invoke()
                    }
                    else -> if (enabled) {
                        block.invoke()
                    }
                }
            }
            else -> {
                when (id) {
                    0 -> if (enabled) {
                        block.invoke()
                    }
                    else -> if (enabled) {
                        block.invoke()
                    }
                }
            }
        }
    }
}
