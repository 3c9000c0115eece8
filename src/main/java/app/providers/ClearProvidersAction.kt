/*
 * Resets search output by emptying the filtered list and clearing the no-results flag.
 */
package app.providers

class ClearProvidersAction(private val receiver: ProvidersViewModel) : Function0<Unit> {
  override fun invoke() {
    receiver.filteredProviders.value = emptyList()
    receiver.noResults.value = false
  }
}
