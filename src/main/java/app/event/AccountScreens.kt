package app.event

import androidx.compose.runtime.Composable
import app.ui.bonus.BonusType2
import com.pelrenor.ui.games.casino.game.OpenGameInitData

/** Account and game screens the navigation graph's routes render (RouteScreenBuilder, ScreenRegistry). */
object AccountScreens {
    // Screens of later issues: each shows nothing until its issue brings it.
    @Composable fun Route1Screen() {}
    @Composable fun RegistrationBonusScreen(bonusType: BonusType2) {}
    @Composable fun Route14Screen() {}
    @Composable fun Route18Screen() = app.ui.screen.TechWorksContent()
    @Composable fun OpenGameScreen(initData: OpenGameInitData?) {}
    @Composable fun Route8Sheet() {}
    @Composable fun StageScreen(id: Long, project: String, stageId: Long) {}
    @Composable fun SettingsScreen() {}
    @Composable fun EuroFestScreen(euroFest: Boolean) {}
    @Composable fun PromoScreen() {}
}
