package com.pelrenor.uikit.views.modal.types

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Empty Material 3 scaffold whose body fills the space left by the scaffold's insets.
@OptIn(ExperimentalMaterial3Api::class)
internal val infoModalScaffoldContent: @Composable () -> Unit = {
    Scaffold { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
        }
    }
}
