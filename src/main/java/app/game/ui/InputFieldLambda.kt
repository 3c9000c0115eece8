/*
 * Forwards stored arguments to one of two composable screen functions. The first constructor
 * captures expand/collapse arguments for `ExpandCollapseKt.render`; the second captures
 * input-field arguments for `AccountScreens.inputField`. Both constructors write into the same
 * untyped fields, and `invoke` casts them back according to `kind`, so each field's meaning
 * depends on which constructor ran.
 */
package app.game.ui

import app.event.AccountScreens
import com.pelrenor.uikit.views.textfield.InputType
import foundation.LayoutScope
import recovery.RecoveryAction
import recovery.RecoveryPasswordDataActions
import runtime.Composer
import runtime.ComposerUtils
import kotlin.ranges.IntRange

class InputFieldLambda : (Composer, Int) -> Unit {
    /**
     * `kind` is 0 from the first constructor and 1 from the second; `invoke` treats every value
     * other than 0 as the second form.
     */
    val kind: Int
    val changedFlags: Int
    val state: Any?
    val items: Any?
    val style: Any?
    val label: Any?
    val inputType: Any?
    val config: Any?
    val onChange: (Any?) -> Unit

    constructor(
        stateLong: Long?,
        onChange: (Any?) -> Unit,
        holder: ValueHolder,
        range: IntRange,
        spec: ContinuationState,
        sizeSpec: SizeSpec,
        clip: ClipSpec,
        changedFlags: Int,
    ) {
        this.kind = 0
        this.state = stateLong
        this.onChange = onChange
        this.items = holder
        this.style = range
        this.label = spec
        this.inputType = sizeSpec
        this.config = clip
        this.changedFlags = changedFlags
    }

    constructor(
        layoutScope: LayoutScope,
        list: List<Any?>,
        action: RecoveryAction,
        text: String,
        type: InputType,
        actions: RecoveryPasswordDataActions,
        onChange: (Any?) -> Unit,
        changedFlags: Int,
    ) {
        this.kind = 1
        this.state = layoutScope
        this.items = list
        this.style = action
        this.label = text
        this.inputType = type
        this.config = actions
        this.onChange = onChange
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // These casts must mirror the assignments in the first constructor; a field
                // written in a different slot fails here with a `ClassCastException`. `state` may
                // be null because the stored `Long` is nullable.
                val l = state as Long?
                val holder = items as ValueHolder
                val r = style as IntRange
                val n = label as ContinuationState
                val w = inputType as SizeSpec
                val clip = config as ClipSpec
                // The stored changed flags get their lowest bit set before `updateChangedFlags`,
                // and the result goes to the callee with the same composer.
                val x = ComposerUtils.updateChangedFlags(changedFlags or 1)
                ExpandCollapseKt.render(l, onChange, holder, r, n, w, clip, p1, x)
                return
            }
            else -> {
                // These casts mirror the second constructor's assignments field by field, so the
                // two must be changed together.
                val layoutScope = state as LayoutScope
                @Suppress("UNCHECKED_CAST")
                val list = items as List<Any?>
                val action = style as RecoveryAction
                val text = label as String
                val type = inputType as InputType
                val actions = config as RecoveryPasswordDataActions
                val x = ComposerUtils.updateChangedFlags(changedFlags or 1)
                AccountScreens.inputField(layoutScope, list, action, text, type, actions, onChange, p1, x)
            }
        }
    }
}
