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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import app.home.MainScreenViewModel
import app.home.ModalOverlayContent
import app.home.NavListenerRegistration
import app.navigation2.ActivityFlowCollector
import app.navigation2.SplashScreen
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
fun MainScreen(viewModel: MainScreenViewModel) {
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
    LaunchedEffect(navController) { ActivityFlowCollector(viewModel.getStateHolder().stateFlow, context as Activity, navController)(this) }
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
    }
}
