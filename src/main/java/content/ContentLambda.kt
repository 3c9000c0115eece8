@file:OptIn(ExperimentalMaterialApi::class)

package content

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

/** A custom modal's body; it gets the sheet's state so it can hide the sheet itself. */
typealias ContentLambda = @Composable (ModalBottomSheetState) -> Unit
