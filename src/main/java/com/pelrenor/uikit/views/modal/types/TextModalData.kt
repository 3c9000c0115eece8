/*
 * Holds a modal's title, description text, two optional button labels with their callbacks, and
 * swipe and close-cross settings.
 */
package com.pelrenor.uikit.views.modal.types

import com.pelrenor.uikit.views.modal.TypicalModalData

/**
 * Button actions default to do-nothing lambdas, and only title and crossAction go to the
 * TypicalModalData constructor.
 */
data class TextModalData(
    override val title: String,
    val description: String,
    val leftButtonText: String?,
    val rightButtonText: String?,
    val leftButtonAction: () -> Unit = {},
    val rightButtonAction: () -> Unit = {},
    override val crossAction: (() -> Unit)? = null,
    override val disableSwipe: Boolean = false,
) : TypicalModalData(title, crossAction)
