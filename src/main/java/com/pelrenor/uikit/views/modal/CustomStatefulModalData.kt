/*
 * Titled typical modal data that also holds optional stateful custom content and passes its title
 * to the parent.
 */
package com.pelrenor.uikit.views.modal

import content.ContentLambda

public abstract class CustomStatefulModalData(
    public val customStatefulModal: ContentLambda? = null,
    override val disableSwipe: Boolean = false,
    override val title: String,
) : TypicalModalData(title = title)
