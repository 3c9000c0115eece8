package com.pelrenor.main

import android.app.Activity
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.launch
import app.home.MainScreenViewModel
import app.home.ModalOverlayContent
import app.home.NavListenerRegistration
import app.home.RouteNavigation
import app.home.SnackBarCollector
import app.navigation2.ActivityFlowCollector
import app.navigation2.SplashScreen
import app.network.NetworkState
import app.ui.screen.ScreenRootLambda
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.pelrenor.uikit.views.modal.AppModalData
import theme.AppTheme

/**
 * MainActivity's content: the modal overlay over the bottom-sheet frame, which holds the main
 * toolbar, the navigation host (opened on the splash route, which hands over to home) and the bottom navigation.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun MainScreen(viewModel: MainScreenViewModel, onOrientation: (Int) -> Unit) {
    val state = viewModel.toolbarState.collectAsState()
    val modal = remember { mutableStateOf<AppModalData?>(null) }
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    val navController = rememberNavController(bottomSheetNavigator)
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The screen mode follows the destination shown, and the view models' navigation requests
    // reach the navigation host.
    LaunchedEffect(navController) { NavListenerRegistration(viewModel, navController).registerListener() }
    // The route shown: the requested orientation follows it, and the view models wait for or react to it (pendingRoute).
    val route = navController.currentBackStackEntryAsState().value?.destination?.route.orEmpty()
    LaunchedEffect(route) { RouteNavigation(route, onOrientation, viewModel, route).navigate() }
    LaunchedEffect(navController) { ActivityFlowCollector(viewModel.getStateHolder().stateFlow, context as Activity, navController)(this) }
    // The app's snack bars (AppViewModel.showSnackBar) and modals (AppViewModel.showModal: error answers, broker and
    // marketing popups): the stack's head shows in the sheet and leaves the stack once the sheet is hidden.
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    LaunchedEffect(scaffoldState) { SnackBarCollector(viewModel, focusManager, { keyboard?.hide() }, scaffoldState).collect() }
    val modals = viewModel.getStateHolder().modalStack
    LaunchedEffect(sheetState) {
        modals.items.collect { list -> list.firstOrNull()?.takeIf { it !== modal.value }?.let { modal.value = it; launch { sheetState.show() } } }
    }
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.isVisible }.collect { visible ->
            if (!visible && modals.modalVisible.value) modal.value?.let { shown -> modals.items.value -= shown }
            modals.modalVisible.value = visible
        }
    }
    AppTheme {
        ModalOverlayContent(
            handler = sheetState,
            state = modal,
            route = SplashScreen.INSTANCE.pathTemplate,
            handler2 = Modifier,
            bottomSheet = bottomSheetNavigator,
            snackBarState = scaffoldState,
            navController = navController,
            destination = viewModel.getStateHolder().navigator.actionHandlers(),
            argument = "main",
            scope = scope,
            context = context,
            viewModel = viewModel,
            bannerState = state,
            kind = 1,
        )()
        // NetworkMonitor reports no connection: the lost-connection screen covers the main screen.
        if (state.value.networkStatus == NetworkState.Disconnected) ScreenRootLambda { viewModel.networkStatusHelper.retry() }
    }
}
