/*
 * Stores a composable lambda that renders LoginPopupContent with copies of the preview view state,
 * text and resource data, a default MainToolbarActions and two no-op callbacks.
 */
package com.pelrenor.uikit.views.topbar.main.content

import androidx.compose.runtime.Composable
import com.pelrenor.uikit.views.topbar.main.MainToolbarActions
import com.pelrenor.uikit.views.topbar.main.toolbarResourceDataPreview
import com.pelrenor.uikit.views.topbar.main.toolbarTextDataPreview
import com.pelrenor.uikit.views.topbar.main.toolbarViewStatePreview

/**
 * Holds the composable content that renders [LoginPopupContent] with the preview mock data.
 */
internal object ComposableSingletons {

    /**
     * The preview factories run each time the lambda is invoked, because they are called inside
     * its body rather than when the object is initialised.
     */
    internal val lambda1: @Composable () -> Unit = {
        LoginPopupContent(
            toolbarViewStatePreview().copy(),
            toolbarTextDataPreview().copy(),
            toolbarResourceDataPreview().copy(),
            MainToolbarActions(),
            {},
            {}
        )
    }
}
