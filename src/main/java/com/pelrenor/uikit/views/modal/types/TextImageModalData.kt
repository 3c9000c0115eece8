/*
 * Holds the title, image, texts and two button callbacks for a modal built on TypicalModalData.
 */
package com.pelrenor.uikit.views.modal.types

import com.pelrenor.uikit.views.modal.TypicalModalData

/**
 * Only title and crossAction reach the superclass constructor; the analytics callback is a var, so
 * it can be set after construction.
 */
data class TextImageModalData(
    override val title: String,
    val imageRes: Int,
    val description: String,
    val subTitle: String? = null,
    val leftButtonText: String,
    val rightButtonText: String,
    val leftButtonAction: () -> Unit,
    val rightButtonAction: () -> Unit,
    override val crossAction: (() -> Unit)? = null,
    override val disableSwipe: Boolean = false,
    var analyticsModalIsVisibleEvent: (() -> Unit)? = null
) : TypicalModalData(title, crossAction)
