package app.bonus

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.home.StartedApp
import backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The signed-in player's bonuses, from the profile: the list and a promo code. */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the lazy list composes every bonus.
@Config(qualifiers = "h1600dp")
class BonusesTest {
    @After
    fun stopApp() {
        stopKoin()
    }

    private fun openBonuses(): StartedApp {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val app = StartedApp()
        app.logIn("anna@example.com", "Secret123")
        app.waitFor("the player's balance") { app.shows("250.00") }
        app.tap("Profile")
        app.waitFor("the profile") { app.clickable("Bonuses") != null }
        app.tap("Bonuses")
        app.waitFor("the casino bonuses") { app.shows("Welcome bonus") }
        return app
    }

    @Test
    fun theFreeSpinsTabShowsThePacks() {
        val app = openBonuses()
        app.tap("Free spins")
        app.waitFor("the free spins") { app.shows("20 free spins") && !app.shows("Welcome bonus") }
    }

    @Test
    fun aHomeSliderOpensWhereItsActionSays() {
        val app = app.games.startedAtHome()
        app.logIn("anna@example.com", "Secret123")
        app.waitFor("the player's balance") { app.shows("250.00") }
        // The home sliders (the first row scrolling sideways); the stand-in's second one says openBonuses.
        app.waitFor("the sliders") { sliders(app).size == 2 }
        sliders(app)[1].config[SemanticsActions.OnClick].action!!.invoke()
        app.waitFor("the casino bonuses") { app.shows("Welcome bonus") }
    }

    private fun sliders(app: StartedApp) = app.nodes().first { SemanticsProperties.HorizontalScrollAxisRange in it.config }
        .children.filter { SemanticsActions.OnClick in it.config }

    @Test
    fun aGoodPromoCodeAddsItsBonusToTheList() {
        val app = openBonuses()
        app.type("Promo code", "SPRING")
        app.tap("Activate")
        app.waitFor("the code's bonus in the list") { app.shows("SPRING") && app.shows("20.00 EUR") }
        assertEquals(1, StandInBackend.state.players.first().bonuses.count { it.name == "SPRING" })
    }
}
