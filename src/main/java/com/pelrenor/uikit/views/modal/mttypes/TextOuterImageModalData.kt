/*
 * Bundles an image, texts, an optional timer value with unit labels, and button texts and actions
 * into one immutable value for an outer-image modal.
 */
package com.pelrenor.uikit.views.modal.mttypes

import com.pelrenor.uikit.views.modal.OuterImageModalData
import androidx.compose.ui.graphics.ImageBitmap

/**
 * Only crossAction, subTitle and description reach the superclass constructor; disableSwipe is
 * overridden as a property instead.
 */
data class TextOuterImageModalData(
    override val crossAction: (() -> Unit)? = {},
    val imageBitmap: ImageBitmap?,
    override val subTitle: String,
    val sum: String? = null,
    override val description: String,
    val timerData: Long? = null,
    val daysText: String? = "d",
    val hoursText: String? = "h",
    val minutesText: String? = "min",
    val secondsText: String? = "s",
    val leftPrimaryButtonText: String?,
    val rightSecondaryButtonText: String? = null,
    val leftPrimaryButtonAction: (() -> Unit)? = {},
    val rightSecondaryButtonAction: (() -> Unit)? = {},
    override val disableSwipe: Boolean = false
) : OuterImageModalData(crossAction, subTitle, description)
