package forceupdate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import profile.koinScreenViewModel
import app.home.ForceUpdateCheck
import app.ui.list.AppScreens
import app.update.UpdateViewModel
import com.pelrenor.R
import com.pelrenor.main.MainActivity
import com.pelrenor.uikit.views.loading.AppLinearProgressBar

/** ForceUpdateActivity's content: the update screen, whose button downloads and installs the new package. */
@Suppress("UNCHECKED_CAST")
object ForceUpdateComposables {
    val content: @Composable () -> Unit = { UpdateScreen(koinScreenViewModel()) }

    /** MainActivity's force_update route (the backend's 409): ForceUpdateCheck opens the update screen and closes MainActivity. */
    @Composable
    fun ForceUpdateRoute() {
        val activity = LocalContext.current as MainActivity
        LaunchedEffect(activity) { (ForceUpdateCheck(activity, null) as suspend (Boolean) -> Unit)(true) }
    }

    @Composable
    fun UpdateScreen(viewModel: UpdateViewModel) {
        val state by viewModel.state.collectAsState()
        Scaffold { padding -> UpdateContent(padding, state.loading, state.progress, viewModel::download) }
    }

    @Composable
    fun UpdateContent(padding: PaddingValues, downloading: Boolean, progress: Float, download: () -> Unit) {
        Column(
            Modifier.fillMaxSize().background(AppScreens.backgroundColor()).padding(padding).padding(24.dp),
            Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.force_update_title), color = AppScreens.textColor())
            Text(stringResource(R.string.force_update_text), color = AppScreens.textColor())
            if (downloading) AppLinearProgressBar(progress, Modifier.fillMaxWidth())
            Button(download, Modifier.fillMaxWidth(), enabled = !downloading) { Text(stringResource(R.string.force_update_button)) }
        }
    }
}
