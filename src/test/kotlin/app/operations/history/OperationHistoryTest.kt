package app.operations.history

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.assertCountEquals

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.navigation.AppViewModel
import app.auth.UserSessionManager
import cashbox.AppHost
import com.pelrenor.uikit.views.modal.AppModalData
import com.pelrenor.uikit.views.modal.AppModalsOverlay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import loader.ComposableUtils
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.utils.formatLongDate
import java.time.LocalDate

@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class OperationHistoryTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Before
    fun signIn() = AppHost.signIn()

    @After
    fun close() = AppHost.close()

    private fun showHistoryWithModals() {
        val app = GlobalContext.get().get<AppViewModel>()
        AppHost.show {
            // Shown as the main screen shows it: the head of the modal stack.
            val modal = app.modalList.collectAsState().value as? AppModalData
            val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            LaunchedEffect(modal) { if (modal != null) sheet.show() }
            AppModalsOverlay(modal, sheet) { ComposableUtils.Route13Screen() }
        }
        rule.waitForIdle()
    }

    private fun openFiltersAnd(vararg choices: String) {
        rule.onAllNodesWithText("Filter")[0].performClick()
        rule.waitForIdle()
        choices.forEach { rule.onAllNodesWithText(it)[0].performClick(); rule.waitForIdle() }
        // The sheet hid: the main screen drops its modal.
        GlobalContext.get().get<AppViewModel>().modalStack.items.value = emptyList()
    }

    /** The list shows [count] deposits once its page has loaded (the pager fetches off the main thread). */
    private fun deposits(count: Int) {
        if (count == 0) Thread.sleep(1000)
        rule.waitUntil(5000) { rule.onAllNodesWithText("deposit").fetchSemanticsNodes().size == count }
    }

    /** A deposit made on the cash-box page heads the history under today's date; type filter, custom range and reset reload it. */
    @Test
    fun depositHeadsTheHistoryAndFiltersReloadIt() {
        val token = runBlocking { GlobalContext.get().get<UserSessionManager>().dataStoreHelper.authToken.first() }
        AppHost.get(AppHost.base + "cashbox/deposit?token=$token&amount=50")
        showHistoryWithModals()
        rule.onAllNodesWithText("50.00 EUR").assertCountEquals(2)
        rule.onNodeWithText(formatLongDate(System.currentTimeMillis() / 1000)).assertExists()
        deposits(3)

        openFiltersAnd("Withdrawals", "Apply")
        rule.onNodeWithText("Filtered operations").assertExists()
        deposits(0)

        // Two days of this month far from today (and from the seeded deposits of the last three days).
        val today = LocalDate.now().dayOfMonth
        val days = if (today >= 10) listOf("1", "2") else listOf("27", "28")
        openFiltersAnd("All", "Select period", *days.toTypedArray(), "Apply")
        rule.onNodeWithText("All operations").assertExists()
        deposits(0)

        openFiltersAnd("Reset filters")
        deposits(3)
    }

    /** The default periods end at the moment they are read, so an operation made after the first look is still in them. */
    @Test
    fun defaultPeriodsEndNow() {
        val first = PastMonthRange.endDate()
        Thread.sleep(1100)
        assertTrue(PastMonthRange.endDate() > first && PastWeekRange.endDate() > first)
    }
}
