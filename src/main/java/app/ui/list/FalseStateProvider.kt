/*
 * Each call makes a new state holding false through StringHelper.mutableStateOf.
 */
package app.ui.list

import app.ui2.StringHelper

internal object FalseStateProvider : () -> Any {
    override fun invoke(): Any {
        return StringHelper.mutableStateOf(false, N.q1_2.a)
    }
}
