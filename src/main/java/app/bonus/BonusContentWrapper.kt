/*
 * Stores the arguments for a later composable call. The content lambda or the Modifier is kept in
 * one untyped field, and invoke casts it back by kind.
 */
package app.bonus

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Re-runs onFireIndicator (kind 0) or drawWrapped (kind 1) with the captured arguments.
 */
class BonusContentWrapper private constructor(
    private val kind: Int,
    private val value: Int,
    private val flags: Int,
    private val content: Any?
) {

    constructor(value: Int, flags: Int, content: (Int) -> Unit, changed: Int) : this(0, value, flags, content)

    constructor(modifier: Modifier, value: Int, changed: Int, defaults: Int) : this(1, value, changed, modifier)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            // The unchecked cast holds only because each constructor stores the type that matches
            // the kind it sets.
            0 -> onFireIndicator(value, flags, content as (Int) -> Unit)
            else -> drawWrapped(value, content as Modifier)
        }
    }
}
