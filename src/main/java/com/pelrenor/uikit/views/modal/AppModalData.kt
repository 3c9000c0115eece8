/*
 * Base modal data: a swipe flag, plus settable hide and shown callbacks.
 */
package com.pelrenor.uikit.views.modal

public sealed class AppModalData(
    public open val disableSwipe: Boolean = false,
) {
    public var onHide: (() -> Unit)? = null
    public var onShowed: (() -> Unit)? = null
}
