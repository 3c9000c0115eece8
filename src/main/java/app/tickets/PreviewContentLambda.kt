/*
 * Invokes ValueContent with the stored value, from AccountScreens for kind 0 and from AppScreens
 * otherwise. The incoming p2 is ignored. The stored flags, with their lowest bit set and passed
 * through updateChangedFlags, are given instead.
 */
package app.tickets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.event.AccountScreens
import app.ui.list.AppScreens

class PreviewContentLambda(
    private val value: Long,
    private val received: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                AccountScreens.ValueContent(value,
                    p1, updateChangedFlags(received or 1))
            }
            else -> AppScreens.ValueContent(value,
                        p1, updateChangedFlags(received or 1))
        }
    }
}
