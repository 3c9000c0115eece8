/*
 * Runs the full app through StartedApp, signs Anna in, and goes from Profile to Bonuses. Each test
 * acts on the casino, sport or free-spins tab, then checks both the screen and StandInBackend's
 * player records. openBonuses is the shared path to the list. Pushes made with app.push reach the
 * same screens from outside, and the home sliders are driven through their Compose semantics
 * actions. The @After close stops the app between tests.
 */
package app.bonus

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.home.StartedApp
import app.network.api.ApiService
import backend.StandInBackend
import com.pelrenor.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The signed-in player's bonuses, from the profile: the list and a promo code. */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the lazy list composes every bonus.
@Config(qualifiers = "h1600dp")
class BonusesTest {
    @After
    fun stopApp() {
        StartedApp.close()
    }

    /**
     * Each wait is for the screen that the next tap needs: the balance after login, a clickable
     * Bonuses entry in the profile, then the casino list.
     */
    private fun openBonuses(): StartedApp {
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
    fun aTappedBonusCardTurnsToItsWageringTerms() {
        val app = openBonuses()
        app.tap("Welcome bonus")
        // The card's back shows the wagering and cash-out terms and no longer the Refuse button.
        app.waitFor("the card's back") { app.shows("Wager x30") && app.shows("Cash-out up to 50.00 EUR") && !app.shows("Refuse") }
    }

    @Test
    fun theServersBonusesGetKeysApart() {
        openBonuses()
        // Calls the API directly through the ApiService that Koin holds, after openBonuses has
        // signed in.
        val bonuses = runBlocking { GlobalContext.get().get<ApiService>().getBonuses("all").body()!! }
        // The lists key each bonus by its uniqueId (BonusIdMapper).
        val keys = (bonuses.casino!! + bonuses.sport!!).map { BonusIdMapper(0, it) }
        // The combined casino and sport bonuses must give two different keys, since duplicate keys
        // in a Compose lazy list throw.
        assertEquals(2, keys.toSet().size)
    }

    @Test
    fun theFreeSpinsTabShowsThePacks() {
        val app = openBonuses()
        app.tab("Free spins", beside = "Sport")
        // The free-spins tab replaces the casino list: the pack shows and Welcome bonus is gone.
        app.waitFor("the free spins") { app.shows("20 free spins") && !app.shows("Welcome bonus") }
    }

    @Test
    fun aConfirmedSportBonusBecomesTheActiveOne() {
        val app = openBonuses()
        app.tab("Sport", beside = "Free spins")
        // With no active bonus, the first one stands under the available section's title.
        app.waitFor("the sport bonus") { app.shows("Sport starter") && app.shows(app.string(R.string.bonuses_available_section)) }
        // The same label is tapped twice, first on the bonus and then in the confirm modal.
        app.tap("Activate")
        app.waitFor("the confirm modal") { app.shows("Activate bonus?") }
        app.tap("Activate")
        // (The hidden sheet keeps its texts.)
        app.waitFor("the reloaded list") { app.shows("Active bonus") && app.shows("Sport starter") }
        // StandInBackend marks the first player's Sport starter bonus as active.
        assertTrue(StandInBackend.state.players.first().bonuses.first { it.name == "Sport starter" }.isActive)
    }

    @Test
    fun aRefusedBonusLeavesTheList() {
        val app = openBonuses()
        // Refuse is tapped on the card, then again in the reject modal.
        app.tap("Refuse")
        app.waitFor("the reject modal") { app.shows("Refuse bonus?") }
        app.tap("Refuse")
        app.waitFor("the empty casino tab") { app.shows(app.string(R.string.bonuses_empty_casino)) }
        // With its only bonus refused, the casino tab falls back to its empty text.
        assertTrue(StandInBackend.state.players.first().bonuses.none { it.name == "Welcome bonus" })
    }

    @Test
    fun refusedFreeSpinsLeaveTheList() {
        val app = openBonuses()
        app.tab("Free spins", beside = "Sport")
        app.waitFor("the free spins") { app.shows("20 free spins") }
        app.tap("Refuse")
        app.waitFor("the reject modal") { app.shows("Refuse free spins?") }
        app.tap("Refuse")
        app.waitFor("the empty free-spins tab") { app.shows(app.string(R.string.bonuses_empty_free_spins)) }
        // The first player's free-spin packs are all gone.
        assertTrue(StandInBackend.state.players.first().freespins.isEmpty())
    }

    @Test
    fun playOpensTheFreeSpinsGame() {
        val app = openBonuses()
        app.tab("Free spins", beside = "Sport")
        app.waitFor("the free spins") { app.shows("20 free spins") }
        app.tap("Play")
        // The game page is loaded with mode=freespins in its URL.
        app.waitFor("the game's page") { app.loadedUrl()?.contains("mode=freespins") == true }
    }

    @Test
    fun anEmptyCodeSendsNothingAndACodeUsedOnceIsRefusedWithTheServersMessage() {
        val app = openBonuses()
        // Sent, the stand-in would refuse the empty code.
        app.tap("Activate")
        // Lets about a second pass in twenty rounds of a 10 ms sleep and idle(50), so that any
        // request sent would have been answered by now.
        repeat(20) { Thread.sleep(10); app.idle(50) }
        assertTrue(!app.shows("There is no such promo code"))
        app.type("Promo code", "SPRING")
        app.tap("Activate")
        app.waitFor("the code's bonus in the list") { app.shows("SPRING") && app.shows("20.00 EUR") }
        app.type("Promo code", "SPRING")
        app.tap("Activate")
        // The second use of the same code is refused with the server's own text.
        app.waitFor("the refusal") { app.shows("This promo code was already used") }
        // Exactly one SPRING bonus exists, so the refused second use added nothing.
        assertEquals(1, StandInBackend.state.players.first().bonuses.count { it.name == "SPRING" })
    }

    @Test
    fun aPushsPromoCodeOpensTheBonusesWithItApplied() {
        val app = StartedApp()
        app.logIn("anna@example.com", "Secret123")
        app.waitFor("the player's balance") { app.shows("250.00") }
        // A push with action activatePromoCode carries the code in id and opens the bonuses with
        // the code applied.
        app.push("action" to "activatePromoCode", "id" to "SPRING")
        app.waitFor("the code's bonus in the list") { app.shows("SPRING") && app.shows("20.00 EUR") }
    }

    @Test
    fun aGuestsPushForTheBonusesAsksToLogIn() {
        val app = StartedApp()
        app.push("action" to "openBonuses")
        // A guest's push for the bonuses ends at the login popup instead.
        app.waitFor("the login popup") { app.shows(app.string(R.string.toolbar_login_label)) }
    }

    @Test
    fun aHomeSliderOpensWhereItsActionSays() {
        val app = StartedApp()
        app.logIn("anna@example.com", "Secret123")
        app.waitFor("the player's balance") { app.shows("250.00") }
        // The home sliders (the first row scrolling sideways, a page each); the stand-in's second one says openBonuses.
        app.waitFor("the sliders") { sliders(app).isNotEmpty() }
        // Scrolls the pager to index 1, the second slider, which opens the bonuses.
        pager(app).config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        app.idle(500)
        // After the scroll exactly one clickable slider is composed; single() throws otherwise.
        sliders(app).single().config[SemanticsActions.OnClick].action!!.invoke()
        app.waitFor("the casino bonuses") { app.shows("Welcome bonus") }
    }

    /**
     * The first node with a horizontal scroll range is taken as the sliders' pager.
     */
    private fun pager(app: StartedApp) = app.nodes().first { SemanticsProperties.HorizontalScrollAxisRange in it.config }

    /**
     * Only the pager's clickable children count as sliders.
     */
    private fun sliders(app: StartedApp) = pager(app).children.filter { SemanticsActions.OnClick in it.config }
}
