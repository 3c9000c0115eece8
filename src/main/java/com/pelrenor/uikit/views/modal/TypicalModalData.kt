package com.pelrenor.uikit.views.modal

// что видно в модалке
public abstract class TypicalModalData(
    public open val title: String,
    public open val crossAction: (() -> Unit)? = null,
    override val disableSwipe: Boolean = false,
) : AppModalData()
