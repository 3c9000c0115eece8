/*
 * Holds a fixed set of arguments so that ContentHost can be called later through a two-argument
 * function. Each invoke forwards every stored field along with the caller's first argument. In
 * place of the caller's changed value, it passes a value derived from changedBits.
 */
package app.game.ui

import N.n_2
import N.t_2
import Z.r_2

class ContentLambda(
    private val modifier: r_2,
    private val isPrimary: Boolean,
    private val onClick: Function0<Unit>,
    private val isSelected: Boolean,
    private val isVisible: Boolean,
    private val isLoading: Boolean,
    private val isEnabled: Boolean,
    private val title: String,
    private val state: SizeClipSpec,
    private val content: Function2<n_2?, Int, Unit>,
    private val changedBits: Int
) : Function2<n_2?, Int, Unit> {
    override fun invoke(composer: n_2?, changed: Int) {
        // The incoming changed argument is ignored. changedBits has its lowest bit forced on
        // before it goes through t_2.K, so for example 4 becomes 5.
        val actualChanged: Int = t_2.K(changedBits or 1)
        ContentHost(
            modifier = modifier,
            isPrimary = isPrimary,
            onClick = onClick,
            isSelected = isSelected,
            isVisible = isVisible,
            isLoading = isLoading,
            isEnabled = isEnabled,
            title = title,
            state = state,
            content = content,
            composer,
            actualChanged
        )
    }
}
