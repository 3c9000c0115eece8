/*
 * Lets one class serve two call targets, chosen by the id that each secondary constructor sets: id
 * 0 calls ScreenHost and any other id calls ProvidersSection. The fields value, first and second
 * carry different arguments for each target, and invoke casts them back to the types that target
 * expects.
 */
package app.game.ui

import B0.C_2
import N.n_2
import N.t_2
import providers.ProvidersSection
import app.providers.ProvidersViewModel

class ScreenLambda private constructor(
    private val id: Int,
    private val value: Long,
    private val first: Any?,
    private val second: Any?,
    private val changedBits: Int,
    private val defaultMask: Int
) : Function2<n_2?, Int, Unit> {
    override fun invoke(composer: n_2?, changed: Int) {
        val freezeWaterSampleBits: Int
        val disabled: Int
        // The casts succeed because the primary constructor is private, so only the two secondary
        // constructors below can pair an id with field types.
        when (this.id) {
            0 -> {
                freezeWaterSampleBits = t_2.K(changedBits or 1)
                ScreenHost(
                    screenId = value,
                    navigationData = first as C_2,
                    content = second as Function2<n_2?, Int, Unit>,
                    composer,
                    freezeWaterSampleBits,
                    defaultMask
                )
            }
            else -> {
                disabled = t_2.K(changedBits or 1)
                ProvidersSection(
                    title = first as String?,
                    isLoading = value,
                    viewModel = second as ProvidersViewModel,
                    composer,
                    disabled,
                    defaultMask
                )
            }
        }
    }

    /**
     * Screen variant: id 0, with screenId stored in value.
     */
    constructor(screenId: Long, navigationData: C_2, content: Function2<n_2?, Int, Unit>, changed: Int, defaults: Int) : this(0, screenId, navigationData, content, changed, defaults) {
    }

    /**
     * Providers variant: id 1. The argument order is swapped here, so isLoading goes into value
     * and filterType goes into first.
     */
    constructor(filterType: String?, isLoading: Long, viewModel: ProvidersViewModel, changed: Int, defaults: Int) : this(1, isLoading, filterType, viewModel, changed, defaults) {
    }
}
