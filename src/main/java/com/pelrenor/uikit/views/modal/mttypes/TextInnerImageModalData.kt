/*
 * Holds the content for a modal (title, optional image, subtitle, sum, description, an optional
 * timer value with unit labels, and up to two buttons) and passes the title and cross action to
 * TypicalModalData.
 */
package com.pelrenor.uikit.views.modal.mttypes

import com.pelrenor.uikit.views.modal.TypicalModalData
import androidx.compose.ui.graphics.ImageBitmap

/**
 * Both button actions default to empty lambdas, while crossAction defaults to null.
 */
data class TextInnerImageModalData(
    override val title: String,
    override val crossAction: (() -> Unit)? = null,
    val imageBitmap: ImageBitmap?,
    val subTitle: String? = null,
    val sum: String? = null,
    val description: String,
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
) : TypicalModalData(title, crossAction)
