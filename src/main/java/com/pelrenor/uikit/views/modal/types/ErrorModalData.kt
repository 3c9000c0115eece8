/*
 * Holds the texts for ErrorModalContent; title and crossAction go to the TypicalModalData
 * constructor, crossAction defaults to null and disableSwipe to false.
 */
package com.pelrenor.uikit.views.modal.types

import com.pelrenor.uikit.views.modal.TypicalModalData

data class ErrorModalData(
    override val title: String,
    val description: String,
    val modalCloseText: String,
    override val crossAction: (() -> Unit)? = null,
    override val disableSwipe: Boolean = false
) : TypicalModalData(title, crossAction)
