/*
 * Captures every argument of a text field call and, when invoked with an N.n_2, forwards them to
 * one of three functions picked by kind, in the parameter order each one expects. The first
 * constructor fixes kind to 2 and takes an H0.B_2 receiver and H0.o_2 options. The second takes
 * any receiver, a KeyboardOptions and an explicit kind. Receiver and options are checked only by
 * the casts inside invoke.
 */
package app.form

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class TextFieldLambda : Lambda<Unit>, Function2<N.n_2, Int, Unit> {
    val kind: Int
    /**
     * Holds a String for kind 0 and an H0.B_2 for every other kind, which is why it is typed Any.
     */
    val receiver: Any
    val onChange: Function1<Any?, Unit>
    val modifier: Z.r_2
    val textStyle: B0.C_2
    val visualTransformation: H0.M_2
    val onTextLayout: Function1<Any?, Unit>
    val interaction: u.n_2
    val cursorBrush: f0.n_2
    val enabled: Boolean
    val maxLines: Int
    val minLines: Int
    /**
     * Holds a KeyboardOptions from the second constructor or an H0.o_2 from the first. invoke
     * casts it to KeyboardOptions for kinds 0 and 1 and to H0.o_2 for any other kind.
     */
    val keyboardOptions: Any
    val keyboardActions: KeyboardActions
    val readOnly: Boolean
    val singleLine: Boolean
    val decorationBox: a8.l_2
    /**
     * On every invoke the lowest bit is set before the value passes through N.t_2.K; changedFlags2
     * goes through N.t_2.K without that change.
     */
    val changedFlags: Int
    val changedFlags2: Int
    /**
     * Passed to the target unchanged.
     */
    val defaultFlags: Int

    /**
     * Its parameter order matches T3.a_2.s, the target for kind 2.
     */
    constructor(
        receiver: H0.B_2,
        onChange: Function1<Any?, Unit>,
        modifier: Z.r_2,
        textStyle: B0.C_2,
        visualTransformation: H0.M_2,
        onTextLayout: Function1<Any?, Unit>,
        interaction: u.n_2,
        cursorBrush: f0.n_2,
        enabled: Boolean,
        maxLines: Int,
        minLines: Int,
        keyboardOptions: H0.o_2,
        keyboardActions: KeyboardActions,
        readOnly: Boolean,
        singleLine: Boolean,
        decorationBox: a8.l_2,
        changedFlags: Int,
        changedFlags2: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.kind = 2
        this.receiver = receiver
        this.onChange = onChange
        this.modifier = modifier
        this.textStyle = textStyle
        this.visualTransformation = visualTransformation
        this.onTextLayout = onTextLayout
        this.interaction = interaction
        this.cursorBrush = cursorBrush
        this.enabled = enabled
        this.maxLines = maxLines
        this.minLines = minLines
        this.keyboardOptions = keyboardOptions
        this.keyboardActions = keyboardActions
        this.readOnly = readOnly
        this.singleLine = singleLine
        this.decorationBox = decorationBox
        this.changedFlags = changedFlags
        this.changedFlags2 = changedFlags2
        this.defaultFlags = defaultFlags
    }

    /**
     * Its parameter order matches S4.m_2.d and S4.m_2.c. Kind 0 needs a String receiver, and every
     * other kind needs an H0.B_2.
     */
    constructor(
        receiver: Any,
        onChange: Function1<Any?, Unit>,
        modifier: Z.r_2,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: B0.C_2,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: H0.M_2,
        onTextLayout: Function1<Any?, Unit>,
        interaction: u.n_2,
        cursorBrush: f0.n_2,
        decorationBox: a8.l_2,
        changedFlags: Int,
        changedFlags2: Int,
        defaultFlags: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.receiver = receiver
        this.onChange = onChange
        this.modifier = modifier
        this.enabled = enabled
        this.readOnly = readOnly
        this.textStyle = textStyle
        this.keyboardOptions = keyboardOptions
        this.keyboardActions = keyboardActions
        this.singleLine = singleLine
        this.maxLines = maxLines
        this.minLines = minLines
        this.visualTransformation = visualTransformation
        this.onTextLayout = onTextLayout
        this.interaction = interaction
        this.cursorBrush = cursorBrush
        this.decorationBox = decorationBox
        this.changedFlags = changedFlags
        this.changedFlags2 = changedFlags2
        this.defaultFlags = defaultFlags
    }

    /**
     * The Int argument is not used. Kind 0 goes to S4.m_2.d, kind 1 to S4.m_2.c and any other kind
     * to T3.a_2.s. Each target also receives p1, the adjusted flag words and defaultFlags.
     */
    override fun invoke(p1: N.n_2, p2: Int) {
        when (kind) {
            // A receiver or options object of the wrong type throws ClassCastException here, not
            // at construction.
            0 -> S4.m_2.d(receiver as String, onChange, modifier, enabled, readOnly, textStyle, keyboardOptions as KeyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interaction, cursorBrush, decorationBox, p1, N.t_2.K(changedFlags or 0x1), N.t_2.K(changedFlags2), defaultFlags)
            1 -> S4.m_2.c(receiver as H0.B_2, onChange, modifier, enabled, readOnly, textStyle, keyboardOptions as KeyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interaction, cursorBrush, decorationBox, p1, N.t_2.K(changedFlags or 0x1), N.t_2.K(changedFlags2), defaultFlags)
            else -> T3.a_2.s(receiver as H0.B_2, onChange, modifier, textStyle, visualTransformation, onTextLayout, interaction, cursorBrush, enabled, maxLines, minLines, keyboardOptions as H0.o_2, keyboardActions, readOnly, singleLine, decorationBox, p1, N.t_2.K(changedFlags or 0x1), N.t_2.K(changedFlags2), defaultFlags)
        }
    }
}
