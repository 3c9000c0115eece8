/*
 * Adapts WidgetViewModel.setWidget into a two-argument function value.
 */
package app.bespoke

class SetWidgetReference(private val receiver: WidgetViewModel) : Function2<Tab, Boolean, Unit> {
    override fun invoke(tab: Tab, flag: Boolean) = receiver.setWidget(tab, flag)
}
