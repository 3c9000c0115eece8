package app.ui.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import android.content.Context
import android.content.ContextWrapper
import app.home.LocaleCookieReset
import com.pelrenor.main.MainActivity
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelrenor.uikit.views.image.AnyImage
import com.pelrenor.R
import com.pelrenor.data.network.retrofit.dto.response.Language
import com.pelrenor.uikit.views.loading.PreLoaderContent
import com.pelrenor.uikit.views.modal.types.TextModalData
import com.pelrenor.uikit.views.switch_.AppSwitch
import com.pelrenor.uikit.views.topbar.TopBar
import palette.Palette
import profile.MenuRow
import profile.ProfileCard
import typography.bodyStyle
import typography.captionStyle

/** The settings route with its languages; a chosen language is applied through the activity. */
@Composable
fun SettingsRoute(viewModel: ProfileViewModel) {
    val languages by viewModel.languages.collectAsState()
    val context = LocalContext.current
    ProfileSettingsScreen(viewModel, languages) { language -> context.mainActivity()?.let { changeLanguage(it, language) } }
}

private tailrec fun Context.mainActivity(): MainActivity? = when (this) {
    is MainActivity -> this
    is ContextWrapper -> baseContext.mainActivity()
    else -> null
}

/**
 * Switches the app to language: the locale is kept for the server's requests and the cookies of the
 * old one go (LocaleCookieReset), and the activity's locale delegate recreates it in the new one.
 */
fun changeLanguage(activity: MainActivity, language: Language) {
    val country = language.fullCode.substringAfter('-', "")
    activity.viewModel.viewModelScope.launch { LocaleCookieReset(language.code, country, activity.viewModel).reset() }
    activity.localeController.setLanguage(activity, language.code, country)
}

/**
 * The settings route: the e-mail and SMS newsletter switches (switching off asks first), the
 * app's language and the log-out (asks first).
 */
@Composable
fun ProfileSettingsScreen(viewModel: ProfileViewModel, languages: List<Language>, onLanguage: (Language) -> Unit) {
    val state by viewModel.state.collectAsState()
    val profile = state.profile
    val logout = logoutModal(viewModel)
    Column(Modifier.fillMaxSize().background(Palette.background)) {
        TopBar(stringResource(R.string.settings_title), navigate = { viewModel.postResult() })
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                if (profile != null) ProfileCard {
                    NotificationSwitch(stringResource(R.string.settings_email_news), profile.emailNotificationDisabled != true,
                        ToggleModalAction(0, viewModel, switchOffModal(viewModel, 0, R.string.settings_email_off_title)))
                    NotificationSwitch(stringResource(R.string.settings_sms_news), profile.smsNotificationDisabled != true,
                        ToggleModalAction(1, viewModel, switchOffModal(viewModel, 1, R.string.settings_sms_off_title)))
                }
                Text(stringResource(R.string.settings_language), Modifier.padding(top = 16.dp), color = Palette.textSecondary, style = kotlin.text.Typography.captionStyle)
                val current = LocalConfiguration.current.locales[0].language
                // A language's row (app/navigation4/CountryFlagLambda.kt): its flag, its name, the check mark on the one in force.
                languages.forEach { language ->
                    Row(Modifier.fillMaxWidth().clickable { onLanguage(language) }.padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                        AnyImage(language.flagUrl, Modifier.size(24.dp), isCircle = true)
                        Text(language.name, Modifier.weight(1f).padding(start = 12.dp), color = Palette.textPrimary, fontSize = 14.sp)
                        if (language.code == current) Image(painterResource(R.drawable.ic_check_mark), "", Modifier.padding(end = 16.dp))
                    }
                }
                if (profile != null) MenuRow(stringResource(R.string.settings_logout)) { viewModel.showModal(logout) }
            }
            if (state.loading) PreLoaderContent()
        }
    }
}

@Composable
private fun NotificationSwitch(title: String, on: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), color = Palette.textPrimary, style = kotlin.text.Typography.bodyStyle)
        // The switch shows the stored value, so one whose switching off is not confirmed stays on.
        AppSwitch(on, onChange, ignoreCheckedState = true)
    }
}

/** Asks before a newsletter goes off: the left button switches it off (ToggleFunction), the right one keeps it. */
@Composable
private fun switchOffModal(viewModel: ProfileViewModel, id: Int, title: Int) = TextModalData(
    title = stringResource(title),
    description = stringResource(R.string.settings_off_description),
    leftButtonText = stringResource(R.string.settings_off_confirm),
    rightButtonText = stringResource(R.string.settings_off_keep),
    leftButtonAction = { ToggleFunction(id, viewModel)(false) },
)

/** Asks before logging out: the left button logs out, the right one closes the modal (ProfileCallbackRef 1 and 0). */
@Composable
private fun logoutModal(viewModel: ProfileViewModel) = TextModalData(
    title = stringResource(R.string.settings_logout_title),
    description = stringResource(R.string.settings_logout_text),
    leftButtonText = stringResource(R.string.settings_logout),
    rightButtonText = stringResource(R.string.cancel),
    leftButtonAction = ProfileCallbackRef(1, viewModel),
    rightButtonAction = ProfileCallbackRef(0, viewModel),
)
