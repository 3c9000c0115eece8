/*
 * Fills a semantics receiver for a text editor. It publishes the layout text, the selection as a
 * TextRange and the editable and single-line markers, then binds each semantics action key to a
 * lambda built from the captured editor state. Most actions share callbacks and focusState, so
 * they all act on the same editor. The receiver is cast to SemanticsConfiguration for the set
 * calls, so any other receiver type throws.
 */
package app.form

import focus.TypedHolderAction
import input.ImeSettings
import input.OffsetHolder
import input.OffsetMapping
import input.TextFieldValue
import input.TextLayoutState
import kotlin.jvm.internal.Lambda
import lambdas.EditorUndoLambda
import app.paging.InputState
import semantics.SemanticsActionHolder
import semantics.SemanticsActionKeys
import semantics.SemanticsConfiguration
import semantics.SemanticsHelpers
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import textmodel.TextRange

class EditorStateLambda(
    val layoutState: TextLayoutState,
    val selection: TextFieldValue,
    val readOnly: Boolean,
    val singleLine: Boolean,
    val style: ImeSettings,
    val enabledFlag: Boolean,
    val callbacks: EditorHolder,
    val transform: OffsetMapping,
    val focusState: InputState,
    val keyboard: TypedHolderAction,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val receiver = p1 as SemanticsReceiver
        val text = layoutState.annotated
        SemanticsKeys.textKey.setValue(receiver, text)
        val selection = this.selection
        SemanticsKeys.selectionKey.setValue(receiver, TextRange(selection.selection))
        // editable is added only when readOnly is false, and singleLine only when singleLine is
        // true. A key whose condition fails is simply not added.
        if (!readOnly) {
            (receiver as SemanticsConfiguration).set(SemanticsKeys.editableKey, Unit)
        }
        if (singleLine) {
            (receiver as SemanticsConfiguration).set(SemanticsKeys.singleLineKey, Unit)
        }
        SemanticsHelpers.onTextLayout(receiver, TextLayoutLambda(callbacks, 2))

        val config = receiver as SemanticsConfiguration
        val setTextLambda = EditorSetTextLambda(enabledFlag, readOnly, callbacks, receiver)
        config.set(SemanticsActionKeys.setText, SemanticsActionHolder(null, setTextLambda))

        val editorMoveLambda = EditorMoveLambda(enabledFlag, readOnly, callbacks, receiver, selection)
        config.set(SemanticsActionKeys.insert, SemanticsActionHolder(null, editorMoveLambda))

        // readOnly fills this lambda's enabled slot, so the copy handler returns false without
        // touching the selection whenever readOnly is false.
        val selectionLambda = PrizeContentLambda(transform, readOnly, selection, focusState, callbacks)
        config.set(SemanticsActionKeys.copy, SemanticsActionHolder(null, selectionLambda))

        val imeAction = style.imeAction
        val editorUndoLambda = EditorUndoLambda(5, callbacks, style)
        config.set(SemanticsKeys.imeAction, OffsetHolder(imeAction))
        config.set(SemanticsActionKeys.cut, SemanticsActionHolder(null, editorUndoLambda))

        // The constructor with kind last builds kind 0. Its handler shows the keyboard only when
        // enabledFlag is false and the editor is valid.
        val actionLambda = ActionLambda(callbacks, keyboard, enabledFlag, 0)
        config.set(SemanticsActionKeys.paste, SemanticsActionHolder(null, actionLambda))

        val focusLambda = FocusLambda(focusState, 1)
        config.set(SemanticsActionKeys.focus, SemanticsActionHolder(null, focusLambda))

        // selectAll and clear need a non-collapsed selection on a multi-line field. clear also
        // requires readOnly with enabledFlag false, which is the same condition that alone adds
        // dismiss.
        if (!TextRange.isCollapsed(selection.selection) && !singleLine) {
            val focusLambda1 = FocusLambda(focusState, 2)
            config.set(SemanticsActionKeys.selectAll, SemanticsActionHolder(null, focusLambda1))

            if (readOnly && !enabledFlag) {
                val focusLambda2 = FocusLambda(focusState, 3)
                config.set(SemanticsActionKeys.clear, SemanticsActionHolder(null, focusLambda2))
            }
        }

        if (readOnly && !enabledFlag) {
            val focusLambda3 = FocusLambda(focusState, 0)
            config.set(SemanticsActionKeys.dismiss, SemanticsActionHolder(null, focusLambda3))
        }

        return Unit
    }
}
