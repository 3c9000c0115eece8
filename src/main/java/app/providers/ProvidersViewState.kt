/*
 * Holds provider lists, a loading flag and an empty-result flag for a screen.
 */
package app.providers

data class ProvidersViewState(
    val allProviders: List<Any>,
    val foundProviders: List<Any>,
    val loading: Boolean,
    val showEmptyResult: Boolean
)
