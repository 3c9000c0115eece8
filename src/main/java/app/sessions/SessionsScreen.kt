/*
 * Builds the sessions screen from a view model that Koin's global context creates on first use.
 * The view model's state flow is collected as Compose state and handed, with a close-confirmation
 * modal, to ScreenLambda, which lays out the list body below the top bar. SessionRow draws a
 * single session as a device icon, a details column and a status column, followed by a divider.
 * The icon is chosen from the device text alone.
 */
package app.sessions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.list.AppScreens
import app.ui.profile2.ScreenLambda
import com.pelrenor.R
import com.pelrenor.data.network.retrofit.dto.response.Session
import com.pelrenor.uikit.views.modal.types.TextModalData
import com.pelrenor.uikit.views.topbar.TopBar
import org.joda.time.DateTime
import org.koin.core.context.GlobalContext
import typography.captionStyle
import typography.textStyle

/** Route session_history: this device's session first, then the others page by page; the others can be closed. */
@Composable
fun SessionsScreen(viewModel: SessionsViewModel = viewModel { GlobalContext.get().get() }) {
    // collectAsState recomposes the screen each time the state flow emits.
    val state = viewModel.state.collectAsState()
    // The modal's texts are resolved here because stringResource can only be called during
    // composition. Its right button runs refreshSessions.
    val closeModal = TextModalData(
        stringResource(R.string.sessions_close_title), stringResource(R.string.sessions_close_text),
        stringResource(R.string.cancel), stringResource(R.string.sessions_close_confirm), rightButtonAction = { viewModel.refreshSessions() },
    )
    Column(Modifier.fillMaxSize().background(AppScreens.backgroundColor())) {
        // The top bar's back action calls postResult on the view model.
        TopBar(title = stringResource(R.string.profile_security_sessions), navigate = { viewModel.postResult() })
        // ScreenLambda receives the State holder, not its value, so it reads the latest state
        // whenever it recomposes.
        Box { ScreenLambda(state, viewModel, closeModal, 8).PaddingContent(PaddingValues()) }
    }
}

/** One session: device, place, IP, whether it is online and when it began; the current one is marked. */
@Composable
fun SessionRow(session: Session, current: Boolean) {
    // A null device becomes an empty string. It then shows as empty text and matches no keyword,
    // so it gets the desktop icon.
    val device = session.device.orEmpty()
    // The checks ignore case and run in order, so the first match wins. "Android Mobile" hits
    // "android" before "mobile" and gets the Android icon, "iPhone" gets the iOS icon, and
    // "Windows Chrome" falls through to desktop.
    val icon = when {
        device.contains("iphone", true) || device.contains("ios", true) -> R.drawable.ic_device_ios
        // An okhttp client string counts as an Android device.
        device.contains("android", true) || device.contains("okhttp", true) -> R.drawable.ic_device_android
        device.contains("mobile", true) -> R.drawable.ic_device_mobile
        else -> R.drawable.ic_device_desktop
    }
    Row(Modifier.fillMaxWidth().padding(16.dp, 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // A null content description keeps the icon out of accessibility announcements.
        Image(painterResource(icon), null)
        // weight(1f) gives the details column all the width the status column leaves.
        Column(Modifier.weight(1f)) {
            Text(device, color = AppScreens.textColor(), style = Typography.textStyle)
            Text(listOfNotNull(session.city, session.country).filter { it.isNotEmpty() }.joinToString(", ") + " · " + session.ip.orEmpty(), color = AppScreens.secondaryTextColor(), style = Typography.captionStyle)
            // createdUnix is in seconds, and Joda's constructor takes milliseconds, hence the
            // factor of 1000. The time is formatted in the device's default zone. A null timestamp
            // drops the line.
            session.createdUnix?.let { Text(DateTime(it * 1000).toString("dd.MM.yyyy HH:mm"), color = AppScreens.secondaryTextColor(), style = Typography.captionStyle) }
        }
        Column(horizontalAlignment = Alignment.End) {
            // Only the current session gets this label, above its status.
            if (current) Text(stringResource(R.string.sessions_current), color = AppScreens.accentValueColor(), style = Typography.captionStyle)
            // A null online flag counts as offline, for both the text and its colour.
            Text(stringResource(if (session.online == true) R.string.sessions_online else R.string.sessions_offline), color = if (session.online == true) AppScreens.successColor() else AppScreens.secondaryTextColor(), style = Typography.captionStyle)
        }
    }
    // Each row ends with its own divider.
    Divider(color = AppScreens.dividerColor())
}
