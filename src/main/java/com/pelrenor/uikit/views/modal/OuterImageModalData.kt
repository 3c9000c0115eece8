/*
 * Modal data with a subtitle and description; crossAction defaults to an empty lambda.
 */
package com.pelrenor.uikit.views.modal

public abstract class OuterImageModalData(
    public open val crossAction: (() -> Unit)? = {},
    public open val subTitle: String,
    public open val description: String,
) : AppModalData()
