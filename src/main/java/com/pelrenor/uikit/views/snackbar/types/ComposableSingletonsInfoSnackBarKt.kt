/*
 * Defines two stored composable lambdas that render InfoSnackBar with a fixed sample title and
 * description and a close callback that does nothing. They differ only in the SnackBarInfoData
 * value passed.
 */
package com.pelrenor.uikit.views.snackbar.types

import androidx.compose.runtime.Composable
import com.pelrenor.uikit.views.snackbar.SnackBarInfoData

object ComposableSingletonsInfoSnackBarKt {
    /**
     * Renders the INFO variant of the snack bar.
     */
    internal val lambda_1: @Composable () -> Unit = {
        InfoSnackBar(
            data = SnackBarInfoData.INFO,
            title = "title",
            description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
                    "Maecenas turpis" +
                    "faucibus consectetur tempus. Nibh mi egestas pulvinar aliquet.",
            close = {},
        )
    }

    /**
     * Renders the SUCCESS variant; every other argument matches lambda_1.
     */
    internal val lambda_2: @Composable () -> Unit = {
        InfoSnackBar(
            data = SnackBarInfoData.SUCCESS,
            title = "title",
            description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
                    "Maecenas turpis" +
                    "faucibus consectetur tempus. Nibh mi egestas pulvinar aliquet.",
            close = {},
        )
    }
}
