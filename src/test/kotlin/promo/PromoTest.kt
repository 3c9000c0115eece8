package promo

import app.home.StartedApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The promotions from the side menu: the tabs and a promo's details. */
@RunWith(RobolectricTestRunner::class)
class PromoTest {
    @After
    fun stopApp() {
        StartedApp.close()
    }

    private fun openPromotions(signIn: Boolean = false): StartedApp {
        val app = StartedApp()
        if (signIn) {
            app.logIn("anna@example.com", "Secret123")
            app.waitFor("the player's balance") { app.shows("250.00") }
        }
        // The bar's Menu answers once home is up: tapped again until the menu shows.
        app.waitFor("the side menu") { app.clickable("Promotions") != null || run { app.tap("Menu"); false } }
        app.tap("Promotions")
        app.waitFor("the promos") { app.shows("Welcome bonus") && app.shows("Free bet Friday") }
        return app
    }

    @Test
    fun sportTabShowsOnlyTheSportPromos() {
        val app = openPromotions()
        // Tapped again until the list follows: a tap while the start's loads were still settling was seen to be lost.
        app.waitFor("the sport promos") { !app.shows("Welcome bonus") || false.also { app.tab("Sport", beside = "All") } }
        assertTrue(app.shows("Free bet Friday"))
    }

    @Test
    fun aCardOpensItsDetails() {
        val app = openPromotions(signIn = true)
        app.tap("Welcome bonus")
        app.waitFor("the promo's details") { !app.shows("Free bet Friday") && app.shows("Welcome bonus") }
        assertTrue(app.clickable("Take part") != null)
    }

    @Test
    fun aPushsActionOpensThePromosItNames() {
        val app = StartedApp()
        app.push("action" to "openPromoSport")
        app.waitFor("the sport promos") { app.shows("Free bet Friday") && !app.shows("Welcome bonus") }
    }

    @Test
    fun theButtonsActionOpensTheCashBoxForAPlayer() {
        val app = openPromotions(signIn = true)
        app.tap("Take part")
        app.waitFor("the cash box's page") { app.loadedUrl()?.contains("amount=0&tab=0") == true }
    }
}
