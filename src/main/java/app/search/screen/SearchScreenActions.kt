/*
 * Groups four callbacks: one takes a ProviderSystemsItem, three take a GameData, and openGame also
 * receives a FinanceType.
 */
package app.search.screen

import app.init.FinanceType
import com.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem

data class SearchScreenActions(
    val onSelectProviderResult: (ProviderSystemsItem) -> Unit,
    val selectGame: (GameData) -> Unit,
    val openGame: (GameData, FinanceType) -> Unit,
    val markFavorite: (GameData) -> Unit,
)
