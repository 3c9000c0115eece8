package app.promo

import androidx.compose.runtime.Composable
import app.bespoke.BaseViewModel
import app.tournament.details.TournamentScreen

// Restarts the screen composable with the captured arguments.
class ScreenContent(
    private val parentId: Long,
    private val isLagerTablet: Boolean,
    private val guid: String,
    private val filterCategoriesViewModel: BaseViewModel,
    private val changed: Int,
    private val defaults: Int,
    private val switch: Int
) : @Composable () -> Unit {

    /**
     * The screens take their view models from Koin, so the captured one is not passed on.
     */
    @Composable
    override fun invoke() {
        when (switch) {
            0 -> PromoDetailsScreen(
                parentId,
                isLagerTablet,
                guid
            )
            else -> TournamentScreen(
                parentId,
                isLagerTablet,
                guid
            )
        }
    }
}
