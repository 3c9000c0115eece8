package profile

import backend.Charge
import backend.StandInBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class GiftBoxesTest {
    private lateinit var app: SignedInApp

    @After
    fun end() = app.close()

    @Test
    fun openedTicketPaysIntoTheBalanceAndAWonBoxIsAdded() {
        app = SignedInApp()
        app.click("Profile")
        app.click("Gift boxes")
        app.click("Open")
        // Ticket 5001 gives 10 EUR, paid into the balance and told to the app by the broker.
        assertTrue("You won 10 EUR" in app.texts())
        assertEquals(260.0, runBlocking { app.session.dataStoreHelper.profile.first()!!.balance })
        app.click("Close")
        assertFalse("№ 5001" in app.texts())
        // A bet of 100 wins a gift box: the giftBoxAdded event brings it to the screen.
        val token = runBlocking { app.session.dataStoreHelper.authToken.first() }
        OkHttpClient().newCall(Request.Builder().url(StandInBackend.start() + "game/1?token=$token&mode=real&bet=100").build()).execute().close()
        app.idle()
        assertTrue(app.texts().any { it.startsWith("№ ") })
        // The opened ticket is in the tickets history.
        app.click("Opened gift boxes")
        assertTrue(app.texts().containsAll(listOf("Real money", "10.00 EUR", "№ 5001")))
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun ticketsHistoryHasAHeaderPerMonthAndACardPerType() {
        val now = StandInBackend.state.now
        app = SignedInApp {
            charges += Charge(7001, 5, "real_money", now)
            charges += Charge(7002, 20, "free-spins", now - 60)
            charges += Charge(7003, 8, "bonus_money", now - 120)
            charges += Charge(7004, 300, "pincoins", now - 62L * 86400)
        }
        app.open("charges_list")
        val texts = app.texts()
        assertTrue(texts.containsAll(listOf("Real money", "5.00 EUR", "Free spins", "20 FS", "Bonus money", "8.00 EUR", "Pin-coins", "300 PNC")))
        // Two months, so two headers over the four tickets.
        assertEquals(2, texts.count { it.matches(Regex("\\d{2}\\.\\d{4}")) })
    }
}
