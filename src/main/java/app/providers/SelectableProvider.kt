/*
 * Pairs a provider system with whether it is the currently selected one.
 */
package app.providers

import com.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem

data class SelectableProvider(
    val provider: ProviderSystemsItem,
    val selected: Boolean,
) {
  override fun toString(): String = "Provider(provider=$provider, selected=$selected)"
}
