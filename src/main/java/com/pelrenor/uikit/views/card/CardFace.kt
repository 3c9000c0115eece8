/*
 * Two card faces, each holding its rotation angle and its opposite face.
 */
package com.pelrenor.uikit.views.card

enum class CardFace(val angle: Float) {
    Front(0f) {
        override val next get() = Back
    },
    Back(180f) {
        override val next get() = Front
    };

    abstract val next: CardFace
}
