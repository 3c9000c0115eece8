/*
 * Wraps a SearchViewModel as a one-argument function, and kind picks the action. Kind 0 launches a
 * search coroutine with the query; kind 1 closes the screen, returning the encoded provider under
 * RESULT_SELECTED_PROVIDER; kind 2 launches a favorite-marking coroutine. The name and signature
 * given to the superclass follow the same kind.
 */
package app.search.screen

import app.bespoke.BaseViewModel
import app.collections.SportNavigation
import loader.ComposableUtils
import app.ui.list.AppScreens
import com.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem
import com.pelrenor.ui.games.casino.types.base.SelectedProviderResult
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to one of [SearchViewModel]'s actions, chosen by [kind]. */
class SearchActionAdapter(
    viewModel: SearchViewModel,
    val kind: Int,
) : FunctionReferenceImpl(
    1,
    viewModel,
    SearchViewModel::class.java,
    when (kind) {
        1 -> "onSelectProviderResult"
        2 -> "markFavorite"
        else -> "search"
    },
    when (kind) {
        1 -> "onSelectProviderResult(Lcom/pelrenor/data/network/retrofit/dto/response/ProviderSystemsItem;)V"
        2 -> "markFavorite(Lcom/pelrenor/ui/games/casino/search/GameData;)V"
        else -> "search(Ljava/lang/String;)V"
    },
    0,
), Function1<Any?, Any?> {
    // The argument is cast to the type the kind expects, so a wrong argument type throws
    // ClassCastException; the result is always Unit.
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val searchQuery = p as String
                val viewModel = receiver as SearchViewModel
                AppScreens.launch(
                    ComposableUtils.scopeOf(viewModel), null, null,
                    SearchCoroutine(viewModel, searchQuery, null), 3,
                )
            }
            1 -> {
                val provider = p as ProviderSystemsItem
                val viewModel = receiver as SearchViewModel
                // The provider is wrapped and encoded before becoming the screen's close result.
                val data = ComposableUtils.encode(SelectedProviderResult(provider, 2))
                BaseViewModel.closeScreen(viewModel, SportNavigation.resultOf(Pair("RESULT_SELECTED_PROVIDER", data)), 3)
            }
            else -> {
                val gameData = p as GameData
                val viewModel = receiver as SearchViewModel
                AppScreens.launch(
                    ComposableUtils.scopeOf(viewModel), null, null,
                    MarkFavoriteCoroutine(gameData, viewModel, null), 3,
                )
            }
        }
        return Unit
    }
}
