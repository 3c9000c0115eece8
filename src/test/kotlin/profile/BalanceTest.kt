package profile

import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.allViews
import app.home.BalanceToggleAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class BalanceTest {
    private lateinit var app: SignedInApp

    @After
    fun end() = app.close()

    @Test
    fun balanceShowsTheTooltipDataAndTheToolbarBalanceIsKept() {
        app = SignedInApp()
        app.open("balance")
        assertTrue(app.texts().containsAll(listOf("250.00 EUR", "50.00 EUR", "1500", "Level 2")))
        // The toggle action is invoked straight on the activity's view model. The first value the
        // store's showBalanceInToolbar flow then emits must be true.
        runBlocking { BalanceToggleAction(app.activity.viewModel)() }
        assertTrue(runBlocking { app.session.dataStoreHelper.showBalanceInToolbar.first() })
    }

    @Test
    fun pinCoinsExchangeChangesBothFiguresAndTooFewAreRefused() {
        app = SignedInApp()
        app.open("balance")
        app.click("Exchange pin-coins")
        assertTrue(app.texts().containsAll(listOf("Level 2", "100:1", "x10.0", "1500", "500 → 5.00 EUR")))
        // 2000 pin-coins are more than the player has: that sum cannot be chosen.
        assertFalse(app.enabled("Exchange", 2))
        // Index 0 picks the first Exchange button. From 1500 pin-coins, 1000 remain, so that
        // choice spent 500, the "500 → 5.00 EUR" row. At 100:1 this moves the bonus figure from
        // 50.00 to 55.00 EUR.
        app.click("Exchange", 0)
        assertEquals(1000, app.player.pinCoins)
        assertTrue(app.texts().containsAll(listOf("1000", "55.00 EUR")))
    }

    @Test
    fun depositOpensTheCashBoxOnItsDepositTab() {
        app = SignedInApp()
        app.open("profile")
        app.click("Balance")
        // The cash box's loader turns until the page's script reports it loaded (no script runs here): frames come only
        // as the clock moves, as in StartedApp.
        ShadowChoreographer.setPaused(true)
        app.click("Deposit")
        // Takes the first WebView anywhere under the decor view and reads, through its Robolectric
        // shadow, the last URL it was asked to load.
        val url = shadowOf((app.activity.window.decorView as ViewGroup).allViews.filterIsInstance<WebView>().first()).lastLoadedUrl
        assertTrue(url, url.contains("tab=1"))
        // The page the cash box host serves for that URL must hold the deposit section and not the
        // withdraw one.
        val page = cashbox.AppHost.get(url)
        assertTrue(page, page.contains("id=\"deposit\"") && !page.contains("id=\"withdraw\""))
    }
}
