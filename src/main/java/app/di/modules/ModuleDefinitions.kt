/*
 * Serves as one Koin definition factory for many types: each instance carries an int id, and
 * invoke switches on it to build the matching object. Constructor arguments come from three
 * sources: positions in the ParametersHolder, the scope's Android context, or another definition
 * resolved through scope.get. The companion creates one shared instance per id from 0 to 29, so a
 * module registers a definition by referencing the field whose number matches the wanted branch.
 * Ids 18 and 29 have no branch and get the else result.
 */
package app.di.modules

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.levels.LevelsViewModel
import app.password.ProfileNavigator
import app.providers.ProvidersViewModel
import app.search.screen.SearchViewModel
import app.update.UpdateViewModel
import app.bespoke.Tab
import app.bespoke.WidgetViewModel
import app.balance.ProfileSyncManager
import app.chat.ui.ChatViewModel
import app.infopages.InfoPagesViewModel
import app.profile.ProfileInfoViewModel
import app.profile.contact.ProfileContactViewModel
import app.tickets.TicketsViewModel
import app.ui.profile.ProfileViewModel
import appstate.SessionViewModel
import com.chuckerteam.chucker.api.ChuckerCollector
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import app.config.RemoteConfigManager
import app.operations.history.OperationHistoryViewModel
import app.bonus.BonusesViewModel
import promo.PromoViewModel
import app.promo.PromoDetailsViewModel
import cashbox.HistoryNavigator
import com.pelrenor.ui.games.casino.game.OpenGameInitData
import opengame.OpenGameViewModel
import app.sessions.SessionsViewModel
import app.twofactor.TwoFactorViewModel
import app.tournament.details.TournamentViewModel
import tournament.games.TournamentGamesViewModel
import tournaments.TournamentsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Фабрики Koin-определений; нужная выбирается по id.
class ModuleDefinitions(@JvmField public val id: Int) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Returns Any, so the type under which the definition is registered decides how Koin looks the
     * result up. Each call builds a new object; whether it is reused depends on how the definition
     * is registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Ids without a branch of their own, 29 among them, fall through to else.
        return when (this.id) {
            8 -> BonusesViewModel()
            9 -> LevelsViewModel()
            10 -> OperationHistoryViewModel()
            11 -> {
                // The caller must supply a String at parameter position 0, for example
                // parametersOf("query"). A missing or differently typed value fails here rather
                // than in the view model.
                val component1: String = params.elementAt(0, String::class)
                SearchViewModel(component1)
            }
            12 -> {
                val component1: String = params.elementAt(0, String::class)
                // Position 1 must hold a Long: parametersOf("x", 3L) works, while
                // parametersOf("x", 3) passes an Int and fails the Long cast.
                val longValue: Long = params.elementAt(1, Long::class)
                ProvidersViewModel(component1, longValue)
            }
            4 -> TwoFactorViewModel()
            7 -> SessionsViewModel()
            // The profile, contacts, settings and gift-box screens' view models.
            0 -> SessionViewModel()
            1 -> ProfileContactViewModel()
            2 -> {
                val context: Context = scope.androidContext()
                // Unlike most branches this yields a NotificationManagerCompat, not a view model,
                // bound to the context taken from the scope.
                NotificationManagerCompat.from(context)
            }
            3 -> ProfileNavigator()
            5 -> {
                val context: Context = scope.androidContext()
                ProfileViewModel(context)
            }
            6 -> TicketsViewModel()
            15 -> ProfileInfoViewModel()
            // Branch 21 resolves ProfileSyncManager with scope.get, so a ProfileSyncManager
            // definition must be registered in the same graph for ChatViewModel to be created.
            13 -> ProfileSyncManager(scope.androidContext())
            16 -> {
                val component1: Int = params.elementAt(0, Int::class)
                val component2: Int = params.elementAt(1, Int::class)
                // The two Ints keep the order they were supplied in: parametersOf(3, 7) gives
                // HistoryNavigator(3, 7).
                HistoryNavigator(component1, component2)
            }
            14 -> {
                // Position 0 must be an OpenGameInitData built by the caller.
                val component1: OpenGameInitData = params.elementAt(0, OpenGameInitData::class)
                OpenGameViewModel(component1)
            }
            19 -> {
                val component1: String = params.elementAt(0, String::class)
                PromoViewModel(component1)
            }
            20 -> {
                val longValue: Long = params.elementAt(0, Long::class)
                val booleanValue: Boolean = params.elementAt(1, Boolean::class)
                val component3: String = params.elementAt(2, String::class)
                // Three positional values are needed in this exact type order, Long, Boolean,
                // String; for example parametersOf(12L, true, "x") gives
                // PromoDetailsViewModel(12L, true, "x").
                PromoDetailsViewModel(longValue, booleanValue, component3)
            }
            17 -> InfoPagesViewModel()
            21 -> {
                // The dependency comes from the graph rather than from parameters, so the caller
                // passes nothing for id 21.
                val profileSyncManager: ProfileSyncManager = scope.get()
                ChatViewModel(profileSyncManager)
            }
            22 -> {
                val component1: Tab = params.elementAt(0, Tab::class)
                WidgetViewModel(component1)
            }
            23 -> {
                val context: Context = scope.androidContext()
                // The scope's Android context is cast to Application, so this branch needs Koin
                // started with an Application as its context; any other Context type throws
                // ClassCastException.
                UpdateViewModel(context as Application)
            }
            24 -> RemoteConfigManager()
            25 -> {
                val component1: String = params.elementAt(0, String::class)
                TournamentsViewModel(component1)
            }
            26 -> {
                val longValue: Long = params.elementAt(0, Long::class)
                val booleanValue: Boolean = params.elementAt(1, Boolean::class)
                val component3: String = params.elementAt(2, String::class)
                // Same parameter contract as id 20: Long, Boolean and String at positions 0 to 2.
                TournamentViewModel(longValue, booleanValue, component3)
            }
            27 -> {
                val longValue: Long = params.elementAt(0, Long::class)
                val component2: String = params.elementAt(1, String::class)
                val component3: Long = params.elementAt(2, Long::class)
                // The argument order differs from the parameter order: position 1 goes first and
                // position 0 second. For example, parameters (5L, "a", 7L) give
                // TournamentGamesViewModel("a", 5L, 7L).
                TournamentGamesViewModel(component2, longValue, component3)
            }
            28 -> {
                // IDENTITY keeps JSON keys equal to the Kotlin field names, so a field named
                // userId maps to the key userId with no case conversion.
                val gsonBuilder = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                gsonBuilder.create()
            }
            else -> {
                // Контекст запрашивается из скоупа, коллектор создаётся с ним
                ChuckerCollector(scope.androidContext())
            }
        }
    }

    /**
     * Thirty instances, one per id 0 to 29, each holding only its id; definition18 and
     * definition29 both fall to the else branch and yield a ChuckerCollector.
     */
    companion object {
        @JvmField
        val definition0: ModuleDefinitions = ModuleDefinitions(0)
        @JvmField
        val definition1: ModuleDefinitions = ModuleDefinitions(1)
        @JvmField
        val definition2: ModuleDefinitions = ModuleDefinitions(2)
        @JvmField
        val definition3: ModuleDefinitions = ModuleDefinitions(3)
        @JvmField
        val definition4: ModuleDefinitions = ModuleDefinitions(4)
        @JvmField
        val definition5: ModuleDefinitions = ModuleDefinitions(5)
        @JvmField
        val definition6: ModuleDefinitions = ModuleDefinitions(6)
        @JvmField
        val definition7: ModuleDefinitions = ModuleDefinitions(7)
        @JvmField
        val definition8: ModuleDefinitions = ModuleDefinitions(8)
        @JvmField
        val definition9: ModuleDefinitions = ModuleDefinitions(9)
        @JvmField
        val definition10: ModuleDefinitions = ModuleDefinitions(10)
        @JvmField
        val definition11: ModuleDefinitions = ModuleDefinitions(11)
        @JvmField
        val definition12: ModuleDefinitions = ModuleDefinitions(12)
        @JvmField
        val definition13: ModuleDefinitions = ModuleDefinitions(13)
        @JvmField
        val definition14: ModuleDefinitions = ModuleDefinitions(14)
        @JvmField
        val definition15: ModuleDefinitions = ModuleDefinitions(15)
        @JvmField
        val definition16: ModuleDefinitions = ModuleDefinitions(16)
        @JvmField
        val definition17: ModuleDefinitions = ModuleDefinitions(17)
        @JvmField
        val definition18: ModuleDefinitions = ModuleDefinitions(18)
        @JvmField
        val definition19: ModuleDefinitions = ModuleDefinitions(19)
        @JvmField
        val definition20: ModuleDefinitions = ModuleDefinitions(20)
        @JvmField
        val definition21: ModuleDefinitions = ModuleDefinitions(21)
        @JvmField
        val definition22: ModuleDefinitions = ModuleDefinitions(22)
        @JvmField
        val definition23: ModuleDefinitions = ModuleDefinitions(23)
        @JvmField
        val definition24: ModuleDefinitions = ModuleDefinitions(24)
        @JvmField
        val definition25: ModuleDefinitions = ModuleDefinitions(25)
        @JvmField
        val definition26: ModuleDefinitions = ModuleDefinitions(26)
        @JvmField
        val definition27: ModuleDefinitions = ModuleDefinitions(27)
        @JvmField
        val definition28: ModuleDefinitions = ModuleDefinitions(28)
        @JvmField
        val definition29: ModuleDefinitions = ModuleDefinitions(29)
    }
}
