/*
 * Opens a game and turns the server's answer into one outcome. launchGame logs the request and
 * calls the matching open API. On success it wraps the returned url and request in
 * OpenGameInitData, logs analytics when a Game is given, and passes the launch error code to
 * handleAction. handleAction maps that code to a launch (direct or behind a bonus modal), a
 * registration or cash-box route, or a security or pause modal. Outcomes leave only through the
 * nullable callback fields, so the owner must set them before calling.
 */
package app.game.launch

import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.auth.UserSessionManager
import app.init.FinanceType
import app.navigation2.CashBoxScreen
import app.navigation2.GameScreen
import app.navigation2.RegistrationScreen
import app.common.AnalyticsEvents
import app.common.normalizeValue
import app.logging.LogHolder
import com.google.gson.Gson
import com.pelrenor.R
import com.pelrenor.data.network.retrofit.dto.request.OpenAviatorRequest
import com.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import com.pelrenor.data.network.retrofit.dto.request.OpenRequest
import com.pelrenor.data.network.retrofit.dto.response.Game
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.TournamentGameItem
import com.pelrenor.ui.games.casino.game.OpenGameInitData
import com.pelrenor.uikit.views.modal.types.InfoModalData
import com.pelrenor.uikit.views.modal.types.TextModalData
import kotlinx.coroutines.flow.first
import loader.ComposableUtils
import ui.utils.formatDotDate
import retrofit2.Response

class GameLauncher(
    private val context: Context,
    private val repo: UserSessionManager,
) {
    /**
     * Each callback is called with a safe call, so one left null drops its outcome silently.
     */
    var modalCallback: ((Any) -> Unit)? = null
    var resultCallback: ((Any) -> Unit)? = null
    /**
     * Gets null when the API call itself returned no response.
     */
    var errorCallback: ((Response<*>?) -> Unit)? = null
    var successCallback: (() -> Unit)? = null

    // action is the launch error code of the open-game response (0 means the game may be opened)
    suspend fun handleAction(action: Int, data: OpenGameInitData, launchCallback: (Any) -> Unit) {
        when (action) {
            0 -> {
                // The request's finance type is matched by value; with no match type is null,
                // which is not BONUS, so the game launches at once.
                val type = FinanceType.values().firstOrNull { it.value == data.request?.financeType }
                val launch = { launchCallback(data) }
                if (type == FinanceType.BONUS) {
                    // The last lambda runs the launch, so a bonus game opens only when the modal
                    // fires it; with modalCallback unset a bonus game never opens.
                    val modal = InfoModalData(
                        context.getString(R.string.bonus_title),
                        {},
                        context.getString(R.string.ui_play_maybe_later),
                        context.getString(R.string.ui_play_now),
                        { launch() },
                    )
                    modalCallback?.invoke(modal)
                } else {
                    launch()
                }
            }

            1 -> {
                // first() suspends until the preference flow emits; a true value goes to
                // successCallback, false routes to registration with bonus type 1.
                val canProceed = repo.createPreferenceFlow().first()
                if (canProceed) {
                    successCallback?.invoke()
                } else {
                    resultCallback?.invoke(RegistrationScreen.INSTANCE.withBonusType(1))
                }
            }

            2 -> {
                resultCallback?.invoke(CashBoxScreen.INSTANCE.withAmountAndTab(0, 0))
            }

            68 -> {
                val modalData = TextModalData(
                    context.getString(R.string.securityCheck_title),
                    context.getString(R.string.securityCheck_description),
                    context.getString(R.string.ui_upload_documents),
                    context.getString(R.string.ui_cancel),
                    { },
                    { },
                )
                modalCallback?.invoke(modalData)
            }

            78 -> {
                val profile: Profile? = repo.dataStoreHelper.profile.first()
                // With no profile or no restriction date, 0L is formatted into the body text.
                val unixTime = profile?.restrictedToPlayDateToUnix ?: 0L
                val bodyData = context.getString(
                    R.string.pause_in_game_body_1,
                    formatDotDate(unixTime)
                )
                val modalData = InfoModalData(
                    context.getString(R.string.pause_in_game_title),
                    { },
                    bodyData,
                    context.getString(R.string.pause_in_game_action),
                    { },
                )
                modalCallback?.invoke(modalData)
            }
        }
    }

    suspend fun launchGame(req: OpenRequest, game: Game?, info: TournamentGameItem?, launchCallback: (Any) -> Unit) {
        LogHolder.log(req.toString())

        // The when has no else branch, so these two subtypes cover every OpenRequest; the aviator
        // request needs no arguments.
        val response = when (req) {
            is OpenGameRequest -> repo.pelreNorAuthApi.openGame(req)
            is OpenAviatorRequest -> repo.pelreNorAuthApi.getAviatorUrl()
        }

        // A null response also fails this check and goes to errorCallback.
        if (response?.isSuccessful == true) {
            val url = response.body()?.url ?: ""

            // A missing body or launch error gives code 0, so the game path is taken; a body with
            // code 78 instead leads to the pause modal.
            val launchResult = response.body()?.launchError?.code ?: 0
            val isAuthorized = repo.createPreferenceFlow().first()
            val data = OpenGameInitData(
                gameCode = game?.slug ?: info?.slug,
                gameLabel = game?.systemSlug ?: info?.system,
                initialUrl = url,
                request = response.body()?.request,
            )

            // Analytics are sent only for a Game; openGame passes null, so its launches log
            // nothing here.
            if (game != null) {
                AnalyticsEvents.analytics.logEvent("game", Bundle().apply {
                    putString("eventAction", if (game.demo == true) "demo_button_click" else "play_button_click")
                    putString("eventCategory", "game")
                    (game.name ?: game.slug)?.let { putString("game", it.normalizeValue()) }
                    game.systemSlug?.let { putString("provider", it.normalizeValue()) }
                    // Logs the first preference flow value as "true" or "false".
                    putString("mode", isAuthorized.toString())

                    // Flags are checked in order new, exclusive, freespin, so a game that is both
                    // new and freespin logs "new".
                    val text = if (game.new == true) "new" else if (game.exclusive == true) "exclusive" else if (game.freespin == true) "freespin" else null
                    if (text != null) putString("text", text)

                    // These codes match the handleAction branches; any other code omits the
                    // category key.
                    val category = when (launchResult) {
                        0 -> "game"
                        1 -> "registration"
                        2 -> "cash_desk"
                        68 -> "verification"
                        78 -> "restricted_by_age"
                        else -> null
                    }
                    if (category != null) putString("category", category.normalizeValue())

                    // Uses the same priority as text, so a new freespin game logs "red".
                    val color = if (game.new == true) "red" else if (game.exclusive == true) "green" else if (game.freespin == true) "black" else null
                    if (color != null) putString("color", color)

                    game.sectionSlug?.let { putString("game_category", it.normalizeValue()) }

                    // The id is widened to Long before storing.
                    game.id?.let { putLong("id", it.toLong()) }
                })

                AnalyticsEvents.analytics.logEvent("inside_game", Bundle().apply {
                    val category = when (launchResult) {
                        0 -> "game"
                        1 -> "registration"
                        2 -> "cash_desk"
                        68 -> "verification"
                        78 -> "restricted_by_age"
                        else -> null
                    }

                    putString("eventAction", "play_money_button")
                    putString("eventCategory", "inside_game")
                    data.gameCode?.let { putString("game", it.normalizeValue()) }
                    data.gameLabel?.let { putString("provider", it.normalizeValue()) }
                    if (category != null) putString("category", category.normalizeValue())
                })
            }

            // Runs for every successful response, whether or not analytics were logged.
            handleAction(launchResult, data, launchCallback)
        } else {
            // Any non-success response ends here; handleAction is not reached.
            errorCallback?.invoke(response)
        }
    }

    /** Opens a game a push names: its open-game request in real money, then the game screen. */
    suspend fun openGame(gameId: Long?, gameName: String?, provider: String?) =
        launchGame(OpenGameRequest(FinanceType.REAL.value, gameId, provider, gameName), null, null) { data ->
            resultCallback?.invoke(ComposableUtils.buildRoute(GameScreen.INSTANCE.basePath, "initData" to Uri.encode(Gson().toJson(data))))
        }
}
