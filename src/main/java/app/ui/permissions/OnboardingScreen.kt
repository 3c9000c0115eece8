package app.ui.permissions

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.bespoke.BaseViewModel
import app.navigation2.HomeScreen
import app.navigation2.SplashScreen

/** The splash route's view model: the notification permission is asked for there, then it leads home. */
class OnboardingViewModel : BaseViewModel()

/** The notification bell, while NotificationPermissionRequester asks for the permission; home follows the answer. */
@Composable
fun OnboardingScreen(viewModel: OnboardingViewModel) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        viewModel.getStateHolder().tryNavigateTo(HomeScreen.INSTANCE.pathTemplate, SplashScreen.INSTANCE.pathTemplate, true)
    }
    LaunchedEffect(viewModel) { NotificationPermissionRequester(viewModel, launcher).invoke(this) }
    Scaffold { PaddedBoxContent(it) }
}
