/*
 * Keeps the arguments of one of two composables so that composable can be called again with them.
 * Each public constructor fixes the kind and the argument types; invoke casts the stored values
 * back and calls the matching screen with the given composer.
 */
package app.operations.history

import B0.C_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.list.AppScreens
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import loader.ComposableUtils
import recovery.RecoveryPasswordDataActions

// Restart lambda shared by two composables; kind selects which one is re-invoked.
class OperationsScreenLambda private constructor(
    val kind: Int,
    val value: Any,
    val list: Any,
    val id: Long,
    val source: Any,
    val flags: Int
) : Function2<Composer, Int, Unit>{

    /**
     * Kind 0 recalls the operations screen; the other constructor, kind 1, recalls the phone
     * recovery screen.
     */
    constructor(
        value: String,
        list: String,
        source: C_2,
        id: Long,
        flags: Int
    ) : this(0, value, list, id, source, flags)

    constructor(
        value: PhoneValue,
        list: List<*>,
        id: Long,
        source: RecoveryPasswordDataActions,
        flags: Int
    ) : this(1, value, list, id, source, flags)


    override fun invoke(
        arg0: Composer,
        int0: Int
    ) {
        // Sets the lowest bit of the stored flags before passing them through updateChangedFlags;
        // the result is the changed-flags argument of the called screen.
        val int1 = updateChangedFlags(flags or 1)
        when (kind) {
            0 -> AppScreens.OperationsScreen(
                value as String,
                list as String,
                source as C_2,
                id,
                arg0,
                int1
            )
            else -> ComposableUtils.PhoneRecoveryScreen(
                value as PhoneValue,
                list as List<*>,
                id,
                source as RecoveryPasswordDataActions,
                arg0,
                int1
            )
        }
    }

}
