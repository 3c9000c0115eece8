package promo

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import app.navigation.AppViewModel
import backend.StandInBackend
import com.pelrenor.main.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class PromoTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Before
    fun start() {
        System.setProperty("pelrenor.baseUrl", StandInBackend.start())
        StandInBackend.reset()
    }

    @After
    fun stop() = stopKoin()

    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        rule.mainClock.advanceTimeBy(100)
        Thread.sleep(30)
    }

    @Test
    fun promosByTab() {
        ActivityScenario.launch(MainActivity::class.java)
        rule.mainClock.autoAdvance = false
        settle()
        GlobalContext.get().get<AppViewModel>().tryNavigateTo("promo/all")
        settle()
        val app = GlobalContext.get().get<AppViewModel>()
        println("DBG pending=" + app.stateHolder.eventFlow.tryReceive() + " route=" + app.pendingRoute.value + " loading=" + app.isLoading.value)
        println(rule.onRoot(useUnmergedTree = true).printToString())
        rule.onNodeWithText("Welcome bonus").assertExists()
        rule.onNodeWithText("Free bet Friday").assertExists()
    }
}
