/*
 * Walks the personal-data screen end to end. ProfileInfoViewModel is built directly to check the
 * order of its country list. ProfileStateSync is driven with its own mutable states to check the
 * document choices. The form is then typed into and saved, with the app view model's modal stack
 * read for the refusal.
 */
package profile

import app.navigation.AppViewModel
import androidx.compose.runtime.mutableStateOf
import app.profile.ProfileInfoInputs
import app.profile.ProfileInfoViewModel
import app.profile.ProfileStateSync
import com.pelrenor.uikit.views.modal.types.ErrorModalData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import uikit.model.CountryUIKit

@RunWith(RobolectricTestRunner::class)
class PersonalDataTest {
    private lateinit var app: SignedInApp

    @After
    fun end() = app.close()

    @Test
    fun nameRulesRefusalAndSavedValue() {
        app = SignedInApp("ben@example.com", "Password1") { sex = 1 }
        app.open("personal_data")
        app.click("Personal details")
        // The player's own country (ES) comes first in the form's list.
        val form = ProfileInfoViewModel()
        app.idle()
        assertEquals("ES", (form.countriesState.value.first() as CountryUIKit).code)
        // The "other" document is offered for Mexico, and a chosen one is dropped when Peru is chosen.
        val country = mutableStateOf("MX"); val other = mutableStateOf(false); val type = mutableStateOf("other")
        // sync reads the country state and rewrites the other-document flag and the chosen type,
        // here the sixth and seventh arguments.
        val sync = ProfileStateSync(ProfileInfoInputs("2", "Soto", "Ben", "1", "", "ES", "", "", "PE", "", "", "", "", ""), form, country, mutableStateOf(false), mutableStateOf(false), other, type)
        sync.sync()
        assertTrue(other.value)
        // Switching to PE and syncing again clears both the flag and the type.
        country.value = "PE"; sync.sync()
        assertEquals(false to "", other.value to type.value)
        app.type("First name", "Ben2")
        assertTrue("Use letters and hyphens only" in app.texts())
        assertFalse(app.enabled("Save"))
        app.type("First name", "Benito")
        app.type("Date of birth", "1990-01-31")
        app.click("Save")
        // The top of the modal stack is cast to ErrorModalData. The ISO date is refused with a
        // dd.mm.yyyy message.
        val modal = GlobalContext.get().get<AppViewModel>().modalStack.items.value.last() as ErrorModalData
        assertEquals("Enter the date of birth as dd.mm.yyyy", modal.description)
        app.type("Date of birth", "31.01.1990")
        app.click("Save")
        assertEquals("Benito", app.player.firstName)
        app.open("profile")
        assertTrue("Benito Soto" in app.texts())
    }
}
