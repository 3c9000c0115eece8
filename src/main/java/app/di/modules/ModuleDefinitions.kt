package app.di.modules

import android.content.Context
import appstate.SessionViewModel
import app.balance.ProfileSyncManager
import app.bespoke.Tab
import app.bespoke.WidgetViewModel
import app.bonus.BonusesViewModel
import cashbox.HistoryNavigator
import chat.ChatViewModel
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.pelrenor.ui.games.casino.game.OpenGameInitData
import app.config.RemoteConfigManager
import app.profile.contact.ProfileContactViewModel
import infopages.InfoPagesViewModel
import kotlin.jvm.internal.Lambda
import app.levels.LevelsViewModel
import app.operations.history.OperationHistoryViewModel
import opengame.OpenGameViewModel
import P8.F_2
import app.password.ProfileNavigator
import presenter.BonusPresenter
import app.ui.profile.ProfileViewModel
import app.profile.ProfileInfoViewModel
import promo.PromoViewModel
import app.promo.PromoDetailsViewModel
import app.search.screen.SearchViewModel
import searchresult.SearchResultViewModel
import app.sessions.SessionsViewModel
import app.support.CoroutineLauncher
import app.tickets.TicketsViewModel
import app.tournament.details.TournamentViewModel
import tournamentgames.TransitionDirection
import tournaments.TournamentsViewModel
import app.twofactor.TwoFactorViewModel
import app.update.UpdateViewModel

// Фабрики Koin-определений; нужная выбирается по id.
class ModuleDefinitions(@JvmField public val id: Int) : Lambda<Any>(2), Function2<sa.a_2, pa.a_2, Any> {
    /**
     * The id fixed at construction alone picks what is built, so each id must stay paired with the
     * type it is registered under.
     */
    override fun invoke(scope: sa.a_2, params: pa.a_2): Any {
        // Ids 0 to 28 have their own branches; 29, like any other value, falls through to else.
        return when (this.id) {
            0 -> SessionViewModel()
            1 -> ProfileContactViewModel()
            2 -> {
                val context: Context = F_2.g(scope)
                BonusPresenter(context)
            }
            3 -> ProfileNavigator()
            4 -> TwoFactorViewModel()
            5 -> {
                val context: Context = F_2.g(scope)
                ProfileViewModel(context)
            }
            6 -> TicketsViewModel()
            7 -> SessionsViewModel()
            8 -> BonusesViewModel()
            9 -> LevelsViewModel()
            10 -> OperationHistoryViewModel()
            11 -> {
                // Values are read by position and type, so callers must pass them in exactly this
                // order.
                val component1: String = params.a(0, String::class)
                SearchViewModel(component1)
            }
            12 -> {
                val component1: String = params.a(0, String::class)
                val longValue: Long = params.a(1, Long::class)
                SearchResultViewModel(component1, longValue)
            }
            13 -> ProfileSyncManager(F_2.g(scope))
            14 -> {
                val component1: OpenGameInitData = params.a(0, OpenGameInitData::class)
                OpenGameViewModel(component1)
            }
            15 -> ProfileInfoViewModel()
            16 -> {
                // Both values are Int, so swapped arguments at the call site still pass the type
                // check; position 0 is the first constructor argument.
                val component1: Int = params.a(0, Int::class)
                val component2: Int = params.a(1, Int::class)
                HistoryNavigator(component1, component2)
            }
            17 -> InfoPagesViewModel()
            18 -> {
                val component1: String = params.a(0, String::class)
                CoroutineLauncher(component1)
            }
            19 -> {
                val component1: String = params.a(0, String::class)
                PromoViewModel(component1)
            }
            20 -> {
                // Same Long, Boolean, String layout as id 26; position, not name, binds each
                // value.
                val longValue: Long = params.a(0, Long::class)
                val booleanValue: Boolean = params.a(1, Boolean::class)
                val component3: String = params.a(2, String::class)
                PromoDetailsViewModel(longValue, booleanValue, component3)
            }
            21 -> {
                // Resolved from the scope rather than built here, so a ProfileSyncManager
                // definition, such as the one id 13 builds, must be registered in the same graph.
                val profileSyncManager: ProfileSyncManager = scope.a(null, ProfileSyncManager::class, null)
                ChatViewModel(profileSyncManager)
            }
            22 -> {
                val component1: Tab = params.a(0, Tab::class)
                WidgetViewModel(component1)
            }
            23 -> {
                val context: Context = F_2.g(scope)
                UpdateViewModel(context)
            }
            24 -> RemoteConfigManager()
            25 -> {
                val component1: String = params.a(0, String::class)
                TournamentsViewModel(component1)
            }
            26 -> {
                val longValue: Long = params.a(0, Long::class)
                val booleanValue: Boolean = params.a(1, Boolean::class)
                val component3: String = params.a(2, String::class)
                TournamentViewModel(longValue, booleanValue, component3)
            }
            27 -> {
                val longValue: Long = params.a(0, Long::class)
                val component2: String = params.a(1, String::class)
                val component3: Long = params.a(2, Long::class)
                // The argument order differs from the parameter order: position 1 goes first and
                // position 0 second. For example, parameters (5L, "a", 7L) give
                // TransitionDirection("a", 5L, 7L).
                TransitionDirection(component2, longValue, component3)
            }
            28 -> {
                // IDENTITY keeps field names unchanged as JSON keys, so a field userId is written
                // and read as "userId". Each invocation creates a new Gson.
                val gsonBuilder = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                gsonBuilder.create()
            }
            else -> {
                // Контекст запрашивается из скоупа, сам коллектор создаётся без аргументов
                F_2.g<Context>(scope)
                // The Context lookup result is discarded; only the lookup itself runs before
                // construction.
                e3.a_2()
            }
        }
    }

    /**
     * There is one shared instance per id. definition29 is the only one served by the else branch.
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
