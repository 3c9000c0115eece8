/*
 * Opens the profile from a signed-in app's navigation and checks the player's name, id, level and
 * figures. It also checks that the loaded CMS variables reach the data store and that Balance
 * leads to a screen offering Deposit.
 */
package profile

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    private lateinit var app: SignedInApp

    @After
    fun end() = app.close()

    @Test
    fun profileShowsThePlayerAndItsMenuOpensTheRoutes() {
        app = SignedInApp()
        app.click("Profile")
        // The texts list is the assertion message, so a failure shows what the screen held.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Anna Berg", "ID 1", "Level 2", "500 pin-coins to the next level", "250.00 EUR", "50.00 EUR", "1500")))
        // The CMS variables the screen loads are kept in the store.
        assertEquals("1000", runBlocking { app.session.dataStoreHelper.variablesFlow.first()?.wINSPA })
        app.click("Balance")
        assertTrue("Deposit" in app.texts())
    }
}
