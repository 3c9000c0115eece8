/*
 * Pairs any key with its ComposableContent; equality and hashCode use both fields.
 */
package app.ui.compose

import functions.ComposableContent

data class FadeInFadeOutAnimationItem(
    val key: Any?,
    val transition: ComposableContent,
)
