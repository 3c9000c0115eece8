package app.promo

import N.n_2
import N.t_2
import app.ui.list.AppScreens
import app.bespoke.BaseViewModel
import screens.ScreenFunctions
import app.tournament.details.TournamentViewModel

// Restarts the screen composable with the captured arguments.
class ScreenContent(
    private val parentId: Long,
    private val isLagerTablet: Boolean,
    private val guid: String,
    private val filterCategoriesViewModel: BaseViewModel,
    private val changed: Int,
    private val defaults: Int,
    private val switch: Int
) : (n_2, Int) -> Unit {

    /**
     * The incoming changedFlags is not used. The captured flags get bit 0 set and are passed on
     * with the unchanged defaults.
     */
    override fun invoke(composer: n_2, changedFlags: Int) {
        when (switch) {
            // The view model is cast by switch value: 0 needs a PromoDetailsViewModel, any other
            // value a TournamentViewModel.
            0 -> AppScreens.PromoDetailsScreen(
                parentId,
                isLagerTablet,
                guid,
                filterCategoriesViewModel as PromoDetailsViewModel,
                composer,
                t_2.K(changed or 1),
                defaults
            )
            else -> ScreenFunctions.TournamentScreen(
                parentId,
                isLagerTablet,
                guid,
                filterCategoriesViewModel as TournamentViewModel,
                composer,
                t_2.K(changed or 1),
                defaults
            )
        }
    }
}
