/*
 * Draws the change-password route: three password fields held in local Compose state, a save
 * button that passes them to ProfileNavigator.changePassword, and the server's success message.
 * The screen reads loading and message from the view model's flows, so it redraws when a request
 * starts, ends or succeeds; a refusal goes through the view model's handleResponse and never
 * reaches this screen.
 */
package app.password

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.list.AppScreens
import com.pelrenor.R
import com.pelrenor.uikit.views.button.BtnPrimaryLarge
import com.pelrenor.uikit.views.loading.PreLoaderContent
import com.pelrenor.uikit.views.textfield.password.PasswordTextField
import com.pelrenor.uikit.views.topbar.TopBar
import org.koin.core.context.GlobalContext

/** Route change_password: the current password, the new one and its repeat; the server checks them. */
@Composable
fun ChangePasswordScreen(viewModel: ProfileNavigator = viewModel { GlobalContext.get().get() }) {
    // True from the moment changePassword launches until its response has been handled.
    val loading by viewModel.loadingState.collectAsState()
    val message by viewModel.message.collectAsState()
    // Each label is paired with its own remembered text, starting empty; the list never changes,
    // so each remember keeps its slot across recompositions.
    val fields = listOf(R.string.change_password_current, R.string.new_password, R.string.new_password_repeat).map { it to remember { mutableStateOf("") } }
    Box(Modifier.fillMaxSize().background(AppScreens.backgroundColor())) {
        Column {
            TopBar(title = stringResource(R.string.profile_security_change_password), navigate = { viewModel.navigateBack() })
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The test tags follow the list order: password_0 is the current password and
                // password_2 is the repeat.
                fields.forEachIndexed { index, (label, value) ->
                    PasswordTextField(
                        value = value.value, onValueChange = { value.value = it }, modifier = Modifier.fillMaxWidth().testTag("password_$index"),
                        labelText = stringResource(label), hint = "", showHints = false, onChangePasswordVisibility = {},
                    )
                }
                // After a success with no message in the body, this draws an empty text.
                message?.let { Text(it, color = AppScreens.successColor()) }
                // The button is always enabled; the passwords are checked only by the server.
                BtnPrimaryLarge(
                    modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.new_password_save),
                    onClick = { viewModel.changePassword(fields[0].second.value, fields[1].second.value, fields[2].second.value) },
                )
            }
        }
        // It is drawn last in the Box, so the preloader covers the form while a request runs.
        if (loading) PreLoaderContent()
    }
}
