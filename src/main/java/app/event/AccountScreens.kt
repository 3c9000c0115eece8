package app.event

import android.content.Context
import androidx.compose.runtime.Composable
import com.pelrenor.R
import com.pelrenor.uikit.views.modal.types.TextModalData
import app.ui.bonus.BonusType2
import com.pelrenor.ui.games.casino.game.OpenGameInitData

/** Account and game screens the navigation graph's routes render (RouteScreenBuilder, ScreenRegistry). */
object AccountScreens {
    // Screens of later issues: each shows nothing until its issue brings it.
    @Composable fun Route1Screen() {}
    @Composable fun RegistrationBonusScreen(bonusType: BonusType2) {}
    @Composable fun Route14Screen() {}
    @Composable fun Route18Screen() {}
    @Composable fun OpenGameScreen(initData: OpenGameInitData?) {}
    @Composable fun Route8Sheet() {}
    @Composable fun StageScreen(id: Long, project: String, stageId: Long) {}
    @Composable fun SettingsScreen() {}
    @Composable fun EuroFestScreen(euroFest: Boolean) {}
    @Composable fun PromoScreen() {}

    /** A bonus's reject modal (BonusClickHandler): keep on the left, refuse on the right. */
    fun rejectModalData(context: Context, refuse: () -> Unit, keep: () -> Unit) = TextModalData(
        context.getString(R.string.refuse_bonus_title),
        context.getString(R.string.refuse_bonus_message),
        context.getString(R.string.refuse_rta_bonus_ok),
        context.getString(R.string.refuse_rta_bonus_undo),
        keep,
        refuse,
    )
}
