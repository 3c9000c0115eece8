/*
 * Configures an info modal with an optional drawable and a button; unlike ErrorModalData,
 * crossAction here is required, and the button is shown by default and runs its own action.
 */
package com.pelrenor.uikit.views.modal.types

import androidx.annotation.DrawableRes
import com.pelrenor.uikit.views.modal.TypicalModalData

data class InfoModalData(
    override val title: String,
    override val crossAction: () -> Unit,
    val description: String,
    val buttonText: String,
    val buttonAction: () -> Unit,
    @DrawableRes val imageRes: Int? = null,
    override val disableSwipe: Boolean = false,
    val showButton: Boolean = true
) : TypicalModalData(title, crossAction)
