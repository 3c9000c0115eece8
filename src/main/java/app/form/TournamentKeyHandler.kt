/*
 * Works as a three-argument composable lambda that keeps one PreparedSelection and one DeadKeys
 * across recompositions. It builds a KeyInputProcessor from the captured field parameters plus
 * those two objects. It then passes a reference to the processor's process method to
 * androidx.compose.ui.input.key.a_2.d and returns that call's result. Only the composer argument
 * p2 is read; p1 and p3 are ignored.
 */
package app.form

import groups.GroupHelpers
import input.EditValue
import input.OffsetMap
import kotlin.jvm.internal.Lambda
import lambda.ThreeArgFunction
import runtime.ComposerConstants
import runtime.UiComposer
import runtime.UiComposerImpl
import selection.PreparedSelection
import selection.SelectionController

/**
 * Builds the key-event modifier that forwards hardware key presses to a [KeyInputProcessor].
 */
class TournamentKeyHandler(
    val fieldState: FieldState,
    val manager: SelectionController,
    val value: EditValue,
    val editable: Boolean,
    val singleLine: Boolean,
    val offsetMap: OffsetMap,
    val history: EditHistory,
    imeHandler: ImeActionHandler,
    val imeAction: Int,
) : Lambda<Any?>(3), ThreeArgFunction {
    val onImeAction: Function1<*, *> = imeHandler

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as UiComposer
        val impl = composer as UiComposerImpl
        // ComposerConstants.empty marks a slot that was never filled, so the PreparedSelection is
        // created and stored only on first composition and the same instance is reused afterwards.
        var rememberedSelection = GroupHelpers.startAndRemember(impl, 2057323757, -492369756)
        val empty = ComposerConstants.empty
        if (rememberedSelection === empty) {
            rememberedSelection = PreparedSelection()
            impl.updateRememberedValue(rememberedSelection)
        }
        impl.endGroup(false)
        val preparedSelection = rememberedSelection as PreparedSelection
        impl.startGroup(-492369756)
        var rememberedKeys = impl.rememberedValue()
        if (rememberedKeys === empty) {
            rememberedKeys = DeadKeys()
            impl.updateRememberedValue(rememberedKeys)
        }
        impl.endGroup(false)
        val deadKeys = rememberedKeys as DeadKeys
        // The processor is rebuilt on every invocation with the latest value and flags, while
        // selection and dead-key state persist through the two remembered objects.
        val keyInput = KeyInputProcessor(
            fieldState, manager, value, editable, singleLine, preparedSelection,
            offsetMap, history, deadKeys, onImeAction, imeAction,
        )
        val result = androidx.compose.ui.input.key.a_2.d(
            KeyProcessReference(
                1, keyInput, KeyInputProcessor::class.java, "process",
                "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0,
            ),
        )
        impl.endGroup(false)
        return result
    }
}
