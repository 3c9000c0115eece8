package loader

import android.app.Application
import android.net.Uri
import com.google.gson.Gson
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelrenor.R
import androidx.lifecycle.viewmodel.compose.viewModel
import appstate.GiftBoxesScreen
import profile.koinScreenViewModel
import app.chat.ChatData
import app.operations.history.OperationHistoryViewModel
import app.ui.list.AppScreens
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import app.notification.NotificationHelper
import app.password.ChangePasswordScreen
import app.sessions.SessionsScreen
import app.search.screen.SearchSheet
import app.search.screen.SearchViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.levels.LevelItem
import com.pelrenor.uikit.views.divider.GradientDivider
import com.pelrenor.uikit.views.image.AnyImage
import kotlin.text.Typography
import typography.bodyStyle
import typography.captionStyle
import typography.titleStyle
import app.ui.profile2.ScreenLambda
import verification.VerificationViewModel

object ComposableUtils {
    // App start and chat session (AppPelreNor, RoxSessionFactory)
    var application: Application? = null

    var notificationHelper: NotificationHelper? = null

    /** The signed-in player's chat data; null for a guest. */
    var chatData: ChatData? = null

    /** The app's account key at the chat service. */
    const val appId = "pelrenor"

    /** The key the visitor's data is signed with; the chat service checks it with the same key. */
    const val hmacKey = "pelrenor-chat-visitor"

    /** What the chat service puts before an operator's avatar address that is already whole. */
    const val textPattern = "https://chat.pelrenor.local/"

    // Top matches (loadTopMatches): a logo's address on the sport server, by the kind of logo and its id.
    fun logoUrl(isExist: Boolean?, id: Int?, type: String): String = if (isExist == true) "sport/logo/$type/$id" else "sport/logo/$type/default"

    // Routes (app/navigation2)
    /** A route to navigate to: the base path, then each argument's value in the route's order. */
    @JvmStatic
    fun buildRoute(basePath: String, vararg args: Pair<String, Any?>): String =
        (listOf(basePath) + args.map { it.second.toString() }).joinToString("/")

    /** A route argument (InfoPageOpenAction): the value as JSON, URL-encoded to stay one path segment. */
    @JvmStatic
    fun encode(value: Any): String = Uri.encode(Gson().toJson(value))

    // Screens that RouteScreenBuilder opens.
    /** The restricted-geo route (a 403 answer): the app is not available where the player is. */
    @Composable fun Route4Screen() = Box(Modifier.fillMaxSize().background(AppScreens.backgroundColor()).padding(16.dp), Alignment.Center) {
        Text(stringResource(R.string.restricted_geo_text), color = AppScreens.textColor(), textAlign = TextAlign.Center)
    }
    /** The operations history (route history_operation). */
    @Composable fun Route13Screen() = AppScreens.OperationHistoryScreen(viewModel { GlobalContext.get().get<OperationHistoryViewModel>() })
    @Composable fun Route7Screen() = ChangePasswordScreen()
    @Composable fun Route21Screen() = SessionsScreen()
    @Composable fun Route22Screen() = GiftBoxesScreen(koinScreenViewModel())
    /** One loyalty title over the level header: picture, name, pin-coins to get, exchange rate, wager and the player's status. */
    @Composable fun levelItem(item: LevelItem) = Box {
        Image(painterResource(R.drawable.pincoins_level_header), "", Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            AnyImage(item.image, Modifier.width(125.dp).height(100.dp))
            Box(Modifier.fillMaxWidth().height(66.dp), Alignment.Center) { Text(item.title, color = AppScreens.primaryTextColor(), style = Typography.titleStyle) }
            Text(stringResource(R.string.pincoins_level_points), Modifier.padding(top = 4.dp), AppScreens.secondaryTextColor(), style = Typography.captionStyle)
            Text(item.headerValue.toString(), Modifier.padding(top = 4.dp, bottom = 8.dp), AppScreens.primaryTextColor(), style = Typography.titleStyle)
            GradientDivider()
            listOf(R.string.pincoins_level_course to item.firstRowValue, R.string.pincoins_level_wager to item.secondRowValue.toString(),
                R.string.pincoins_level_status to stringResource(item.thirdRowTextRes)).forEach { (label, value) ->
                Row(Modifier.fillMaxWidth().padding(top = 9.dp), Arrangement.SpaceBetween) {
                    Text(stringResource(label), Modifier.weight(1f).padding(end = 8.dp), AppScreens.secondaryTextColor(), style = Typography.captionStyle)
                    Text(value, color = AppScreens.primaryTextColor(), style = Typography.bodyStyle)
                }
            }
        }
    }
    /** The search sheet of a lobby section (route search/{sectionName}). */
    @Composable fun SectionSheet(sectionName: String) = SearchSheet(viewModel(key = "search/$sectionName") { GlobalContext.get().get<SearchViewModel> { parametersOf(sectionName) } })
    /** The verification sheet (route verification), opened from the profile's menu. */
    @Composable fun VerificationScreen(viewModel: VerificationViewModel) {
        val state = viewModel.state.collectAsState()
        Box { ScreenLambda(state.value.checkResult, viewModel, state, 12).PaddingContent(PaddingValues()) }
    }
}
