/*
 * Callback that re-runs the target widget model's refresh.
 */
package app.bespoke

class RefreshWidgetAction(private val target: WidgetViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        target.refresh()
    }
}
