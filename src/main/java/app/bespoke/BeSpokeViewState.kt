/*
 * Snapshot of a loading flag, widget URL and selected tab.
 */
package app.bespoke

data class BeSpokeViewState(
    val loading: Boolean,
    val widgetUrl: String?,
    val currentWidget: Tab?
)
