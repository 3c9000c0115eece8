/*
 * Shows the new-password form for a recovery hash. The view model defaults to a Koin instance
 * built with that hash. The two password fields live in remembered local state, and the mismatch
 * flag and the save button's enabled state are derived from them on each recomposition. Save hands
 * only the first field's text to the view model, and a preloader covers the form while the view
 * state reports loading.
 */
package app.recovery.password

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
import org.koin.core.parameter.parametersOf

/** Route new_password/{hash}: the new password, typed twice, is saved with the recovery hash. */
@Composable
fun NewPasswordScreen(hash: String, viewModel: NewPasswordViewModel = viewModel { GlobalContext.get().get { parametersOf(hash) } }) {
    // The by delegate re-reads the view state on each recomposition, which is what drives the
    // preloader.
    val state by viewModel.viewState.collectAsState()
    // Both fields start empty and keep their text across recompositions while the screen stays in
    // composition.
    val password = remember { mutableStateOf("") }
    val repeat = remember { mutableStateOf("") }
    // The view model sends the password as its own copy, so both fields must match first.
    val mismatch = repeat.value.isNotEmpty() && repeat.value != password.value
    // A Box lets the preloader overlay the form instead of pushing it down.
    Box(Modifier.fillMaxSize().background(AppScreens.backgroundColor())) {
        Column {
            TopBar(title = stringResource(R.string.new_password_title), navigate = { PasswordFunctionReference(viewModel, 1)(NewPasswordNavAction.BACK) })
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                PasswordTextField(
                    value = password.value, onValueChange = { password.value = it }, modifier = Modifier.fillMaxWidth().testTag("new_password"),
                    labelText = stringResource(R.string.new_password), hint = stringResource(R.string.registration_password_hint), onChangePasswordVisibility = {},
                )
                PasswordTextField(
                    value = repeat.value, onValueChange = { repeat.value = it }, modifier = Modifier.fillMaxWidth().testTag("new_password_repeat"),
                    labelText = stringResource(R.string.new_password_repeat), hint = "", showHints = false, isError = mismatch,
                    errorText = if (mismatch) stringResource(R.string.new_password_mismatch) else "", onChangePasswordVisibility = {},
                )
                // Save is enabled only for a non-empty password typed the same way twice. With
                // "abc" in both fields it is enabled, and with "" in both it is not.
                BtnPrimaryLarge(
                    modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.new_password_save), enabled = password.value.isNotEmpty() && password.value == repeat.value,
                    onClick = { PasswordFunctionReference(viewModel, 0)(password.value) },
                )
            }
        }
        // The preloader is drawn last, so it sits above the form.
        if (state.loading) PreLoaderContent()
    }
}
