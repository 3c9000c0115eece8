/*
 * Carries the texts and Boolean checkbox callback for a modal, passing the title and optional
 * cross action up to TypicalModalData.
 */
package com.pelrenor.uikit.views.modal.types

import com.pelrenor.uikit.views.modal.TypicalModalData

class ToggleFreebetModalData(
    override val title: String,
    val onChecked: (Boolean) -> Unit,
    val description: String,
    val checkBoxText: String,
    val checkBoxValidationMessage: String,
    val closeText: String,
    override val crossAction: (() -> Unit)? = null,
) :
    TypicalModalData(title, crossAction)
