/*
 * Drives a signed-in app's settings screen. Switching the SMS newsletters off waits on a
 * confirmation modal, read from the app view model's modal stack. The language choice is checked
 * in the localization library, in the session store and, after a restart, in the screens' own
 * texts.
 */
package profile

import app.navigation.AppViewModel
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.pelrenor.uikit.views.modal.types.TextModalData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var app: SignedInApp

    @After
    fun end() = app.close()

    @Test
    fun smsNewslettersGoOffOnlyAfterTheModalAndOnAtOnce() {
        app = SignedInApp()
        app.open("profile_settings")
        app.toggle("SMS newsletters")
        // Switching off sends nothing until the modal's first button is pressed.
        assertTrue(app.player.smsSubscription)
        val modal = GlobalContext.get().get<AppViewModel>().modalStack.items.value.last() as TextModalData
        assertEquals("Stop SMS newsletters?", modal.title)
        // Calling the modal's left button action stands in for the tap. idle lets the request and
        // the store write settle before both are checked.
        modal.leftButtonAction()
        app.idle()
        assertEquals(false, app.player.smsSubscription)
        assertEquals(true, runBlocking { app.session.dataStoreHelper.profile.first()!!.smsNotificationDisabled })
        app.toggle("SMS newsletters")
        assertTrue(app.player.smsSubscription)
    }

    @Test
    fun chosenLanguageIsKeptAndTheScreensSpeakIt() {
        app = SignedInApp()
        app.open("profile_settings")
        app.click("Español")
        assertEquals("es", LocalizationActivityDelegate.getLanguage(app.activity).language)
        assertTrue(runBlocking { app.session.dataStoreHelper.appLocale.first() }!!.contains("es_ES"))
        // The app opened again speaks Spanish.
        app.restart()
        app.open("profile_settings")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Ajustes", "Boletines por SMS", "Idioma")))
    }
}
