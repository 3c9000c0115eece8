/*
 * Callback that forwards its stored route arguments and two flags to the state holder's
 * tryNavigateTo.
 */
package app.bespoke

class NavigationAction(private val viewModel: BaseViewModel, private val first: String, private val second: String?, private val flagA: Boolean, private val flagB: Boolean) : () -> Unit {
    override fun invoke() {
        viewModel.getStateHolder().tryNavigateTo(first, second, flagA, flagB)
    }
}
