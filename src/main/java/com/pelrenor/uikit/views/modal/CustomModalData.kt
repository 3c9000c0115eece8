/*
 * Modal data holding optional custom content; swipe stays enabled by default.
 */
package com.pelrenor.uikit.views.modal

import content.ContentLambda

public abstract class CustomModalData(
    public val customModal: ContentLambda? = null,
    override val disableSwipe: Boolean = false,
) : AppModalData()
