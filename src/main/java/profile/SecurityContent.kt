/*
 * Shows the security menu: three rows that navigate to the change-password, two-factor and
 * session-history routes by their base paths.
 */
package profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation2.ChangePasswordScreen
import app.navigation2.SessionHistoryScreen
import app.navigation2.TwoFactorScreen
import com.pelrenor.R
import com.pelrenor.uikit.views.topbar.TopBar
import palette.Palette

/** The security route: the way to the password, two-factor and active-sessions screens. */
@Composable
fun SecurityContent(viewModel: CheckoutViewModel) {
    Column(Modifier.fillMaxSize().background(Palette.background)) {
        // Back posts a result through the view model to leave this route.
        TopBar(stringResource(R.string.profile_menu_security), navigate = { viewModel.postResult() })
        Column(Modifier.padding(16.dp)) {
            // Each row navigates to a bare basePath, so no arguments are appended to the route.
            MenuRow(stringResource(R.string.profile_security_change_password)) { viewModel.navigate(ChangePasswordScreen.INSTANCE.basePath) }
            MenuRow(stringResource(R.string.profile_security_two_factor)) { viewModel.navigate(TwoFactorScreen.INSTANCE.basePath) }
            MenuRow(stringResource(R.string.profile_security_sessions)) { viewModel.navigate(SessionHistoryScreen.INSTANCE.basePath) }
        }
    }
}
