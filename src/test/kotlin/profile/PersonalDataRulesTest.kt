/*
 * Tests the personal-data form's rules without starting the app. A plain Application is
 * configured, and the name validator is called directly, writing into plain holders. The inputs'
 * isValid and AppScreens.validateDocument are called as plain functions.
 */
package profile

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.test.core.app.ApplicationProvider
import app.profile.NameFieldValidator
import app.profile.ProfileInfoInputs
import app.ui.list.AppScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/** The personal-data form's rules: names, the documents each country asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalDataRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    // Plain holders: a Compose state written outside a composition would stay unapplied for the
    // app tests that run after this one in the same host.
    private class Holder<T>(override var value: T) : MutableState<T> {
        // component1 and component2 let the holder destructure as value and setter, the same shape
        // a Compose state gives.
        override fun component1() = value
        override fun component2(): (T) -> Unit = { value = it }
    }

    private val error = Holder<Any?>(false)
    private val value = Holder("Anna")
    /**
     * The validator writes its error flag into error and the name it keeps into value. value
     * starts at Anna.
     */
    private val name = NameFieldValidator(context, error, Holder(""), value, 1)

    @Test
    fun namesTakeLettersAndHyphensUpTo35Characters() {
        name("Anna-Мария")
        assertEquals(false, error.value)
        // "Anna 2" raises the error flag yet is still written into value, as the next assertion
        // shows.
        name("Anna 2")
        assertEquals(true, error.value)
        // 36 letters are one over the 35 limit, so value keeps the earlier "Anna 2".
        name("A".repeat(36))
        assertEquals("Anna 2", value.value)
    }

    @Test
    fun hindiNamesMayBe100CharactersLong() {
        val default = Locale.getDefault()
        // The default locale is swapped for Hindi and restored in finally, so later tests in the
        // same host keep theirs.
        Locale.setDefault(Locale("hi"))
        try {
            // Sixteen repeats of a six-char word make 96 UTF-16 characters. That is under the 100
            // limit, so all are kept.
            name("नमस्ते".repeat(16))
            assertEquals(96, value.value.length)
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun brazilAsksForACpfAndPeruForADocument() {
        // Brazil with an empty CPF passes. A plain 11-digit CPF fails, and Peru passes with the
        // dni document type.
        val inputs = ProfileInfoInputs("1", "Berg", "Anna", "female", "01.01.1990", "BR", "", "", "BR", "", "", "", "", "")
        assertTrue(inputs.isValid())
        assertFalse(inputs.copy(cpf = "12345678901").isValid())
        assertTrue(inputs.copy(geo = "PE", documentType = "dni").isValid())
        // The second element of the returned pair is the verdict. The dotted form with one final
        // digit passes, and the one with two fails.
        assertTrue(AppScreens.validateDocument(context, "BR", "123.456.789-0").second)
        assertFalse(AppScreens.validateDocument(context, "BR", "123.456.789-01").second)
    }
}
