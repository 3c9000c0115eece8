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
class ContactsTest {
    private lateinit var app: SignedInApp

    @After
    fun end() = app.close()

    @Test
    fun newEmailWaitsTenMinutesAndPhoneIsConfirmedByItsSmsCode() {
        app = SignedInApp("ben@example.com", "Password1")
        app.open("profile_contacts")
        app.click("Change")
        app.type("New e-mail", "ben.soto@example.com")
        app.click("Send confirmation link")
        assertEquals("ben.soto@example.com", app.player.email)
        // The countdown may already have ticked, so any text from 9:5x up to 10:00 passes. The SMS
        // timers below use the same window.
        assertTrue(app.texts().any { it.startsWith("You can send it again in 9:5") || it == "You can send it again in 10:00" })
        assertTrue(runBlocking { app.session.dataStoreHelper.emailSentTimestamp.first() } > 0)

        app.click("Send SMS code")
        // The server's times (resend in 60 s, code valid 300 s) stored as TimeLeft count down on the screen.
        assertTrue(app.texts().any { it.startsWith("You can send it again in 0:5") || it == "You can send it again in 1:00" })
        assertTrue(app.texts().any { it.startsWith("The code is valid for 4:5") || it == "The code is valid for 5:00" })
        app.type("Code from the SMS", app.player.pendingCode!!.second)
        app.click("Confirm")
        assertTrue(app.player.phoneVerified)
        assertEquals(true, runBlocking { app.session.dataStoreHelper.profile.first()!!.phoneVerified })
        assertTrue("Confirmed" in app.texts())
    }
}
