/*
 * Dispatches on an integer kind to run one of many small actions against an untyped payload.
 * invoke is the entry point: kinds 0, 1, 4 and 20 go to compute, which wraps the payload in Koin
 * DefinitionParameters; kinds 2 to 18 and 21 go to execute, which runs side effects such as back
 * navigation, coroutine launches in a view model's scope or flipping a float state. The remaining
 * kinds return values built from the payload. Each branch casts the payload to the type its kind
 * expects, so a payload that does not match its kind throws ClassCastException.
 */
package app.bespoke

import app.ui.list.j_2
import actions.NavActionViewModel
import actions.NavigationAction
import analytics.Analytics
import android.app.Activity
import android.util.Log
import androidx.compose.runtime.MutableFloatState
import androidx.lifecycle.viewModelScope
import app.bonus.BonusesViewModel
import app.bonus.LoadCasinoBonusesAction
import app.bonus.LoadFreespinsAction
import com.pelrenor.ui.games.casino.game.OpenGameInitData
import com.pelrenor.ui.web.WebViewInitData
import host.NavigationHost
import java.time.YearMonth
import k8.L_2
import k8.M_2
import k8.N_2
import k8.P_2
import k8.t0_2
import k8.u0_2
import k8.x0_2
import kotlinx.coroutines.launch
import levels.LevelsLoader
import app.levels.LevelsViewModel
import ui.home.LoadTopMatchesContinuation
import ui.home.LoginViewModel
import navigation.NavigationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import paging.EditMode
import paging.PagingLog
import app.recovery.password.NewPasswordViewModel
import password.PasswordNavAction
import profile.ProfileNavAction
import app.ui.profile.ProfileViewModel
import app.profile.PersonalDataEvent
import app.profile.ProfileInfoViewModel
import app.providers.ProvidersViewModel
import recovery.RecoveryNavAction
import recovery.RecoveryViewModel
import routes.NavigationMode
import appstate.CheckBalanceJob
import session.HelpStatus
import appstate.HelpViewModel
import appstate.SessionViewModel
import app.support.CoroutineLauncher

// Runs the action selected by [kind] on [payload].
class ActionThunk(val payload: Any?, val kind: Int) : Function0<Any?> {
    /**
     * Returns Unit, so invoke yields Unit for every kind routed here. Kind 21 is the only kind
     * from invoke that reaches the final else branch.
     */
    fun execute() {
        when (kind) {
            2 -> (payload as ProvidersViewModel).navigateBack()
            3 -> {
                val store = (payload as EditMode).store
                // Level 3 is Log.DEBUG, so the message is written only when j_2.b is non-null and
                // debug logging is enabled for the "Paging" tag.
                if (j_2.b != null && Log.isLoggable("Paging", 3)) {
                    PagingLog.log(3, "Retry signal received")
                }
                // The safe call makes this a no-op when no retry is set on the store.
                store.retry?.c()
            }
            5 -> {
                val vm = payload as LoginViewModel
                // Launching in viewModelScope ties the work to the view model, so it is cancelled
                // when that view model is cleared.
                vm.viewModelScope.launch { LoadTopMatchesContinuation(vm, false).invoke(this) }
            }
            6 -> {
                Analytics.log("close")
                (payload as NavigationViewModel).navigateBack()
            }
            7 -> {
                val vm = payload as LevelsViewModel
                vm.viewModelScope.launch { LevelsLoader(vm).invoke(this) }
            }
            8 -> {
                val vm = payload as BonusesViewModel
                // launch returns without waiting, so loadBonuses and the freespins launch run
                // without waiting for the casino bonus coroutine to finish.
                vm.viewModelScope.launch { LoadCasinoBonusesAction(vm).invoke(this) }
                vm.loadBonuses()
                vm.viewModelScope.launch { LoadFreespinsAction(vm).invoke(this) }
            }
            9 -> payload as NavigationHost
            10 -> {
                val vm = payload as SessionViewModel
                vm.viewModelScope.launch { CheckBalanceJob(vm).invoke(this) }
            }
            11 -> {
                Analytics.logEvent("gift_box", "rules_and_details_button_click")
                val toggle = payload as MutableFloatState
                // Alternates between the two angles: 0 becomes 180 and 180 becomes 0. Any other
                // value, for example 90, becomes 0 because the test is exact float equality with
                // 0.
                toggle.floatValue = if (toggle.floatValue == 0.0f) 180.0f else 0.0f
            }
            12 -> (payload as HelpViewModel).setStatus(HelpStatus.PopBack)
            13 -> (payload as NavActionViewModel).navigate(NavigationAction.BACK)
            14 -> (payload as ProfileInfoViewModel).handleNavAction(PersonalDataEvent.BACK)
            15 -> {
                val vm = payload as ProfileViewModel
                val action = ProfileNavAction.BACK
                if (action == ProfileNavAction.BACK) {
                    vm.navigateBack()
                }
            }
            16 -> (payload as RecoveryViewModel).navigate(RecoveryNavAction.BACK)
            17 -> (payload as NewPasswordViewModel).setStatus(PasswordNavAction.BACK)
            // A null payload makes this a no-op.
            18 -> (payload as Activity?)?.finishAndRemoveTask()
            else -> (payload as CoroutineLauncher).navigateBack()
        }
    }

    /**
     * Kind 4 puts the fixed "casino" string before the navigation mode. Every kind other than 0, 1
     * and 4, which from invoke means only 20, takes the WebViewInitData tag.
     */
    fun compute(): DefinitionParameters =
        when (kind) {
            0 -> parametersOf(payload as Tab)
            1 -> parametersOf(payload as OpenGameInitData)
            4 -> parametersOf("casino", payload as NavigationMode)
            else -> parametersOf((payload as WebViewInitData).tag)
        }

    /**
     * Any kind not listed, including negative kinds and kinds above 28, takes the final branch.
     * That branch maps each upper bound of the u0_2 payload's d to a t0_2 with a null second
     * argument.
     */
    override fun invoke(): Any? =
        when (kind) {
            0, 1, 4, 20 -> compute()
            19 -> (payload as app.layout.O_2).g()
            22 -> {
                val b = payload as t7.b_2
                // The item's threshold comes from b.b, and Number.toInt truncates it, so a value
                // of 4.9 compares as 4.
                val source = (b.a.j() as w.x_2).g.asSequence().map(t7.a_2.d)
                var result: t7.c_2? = null
                // The loop scans the whole sequence and the last match wins. With m values 1, 5
                // and 3 and a threshold of 4 each time, the result is the item with m 3. It
                // returns null when the sequence is empty or nothing matches.
                for (item in source) {
                    if ((item.a as w.y_2).m <= (b.b.invoke(b, item) as Number).toInt()) {
                        result = item
                    }
                }
                result
            }
            23 -> w7.e_2(payload as YearMonth)
            24 -> (payload as B7.h_2).c()
            25 -> x0_2.a((payload as k8.H).f())
            26 -> k8.K_2(payload as L_2)
            27 -> M_2(payload as N_2)
            28 -> k8.O_2(payload as P_2)
            in 2..18, 21 -> execute()
            else -> (payload as u0_2).d.upperBounds.map { t0_2(it, null) }
        }
}
