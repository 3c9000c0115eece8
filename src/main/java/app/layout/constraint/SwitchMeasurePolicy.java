/*
 * Supplies the measure step of a layout. Given a measure scope, the measurables and the incoming
 * constraints, it builds a measure context from the scope, the measurables and stateHolder. It
 * then has the Measurer compute a packed size from the constraints, that context, scope and the
 * measurables, and reads lazyValue. It returns a layout of that size whose placement is done by a
 * LayoutBlock holding the same measurer and measurables. The only per-instance choice is
 * caseIndex, fixed at construction, and it decides nothing but the integer passed to LayoutBlock.
 */
package app.layout.constraint;

import state.ComposeState;
import state.MutableState;

import constraintlayout.Measurer;
import constraintlayout.TransitionDirection;

import java.util.List;

import display.MeasureContext;
import measure.MeasureResult;
import ui.compose.internal.MeasureScope;
import measure.VariablesContinuation;
import helpers.StringBuilderHelper;

/**
 * All five fields are final and set only by the constructor, so a given policy always takes the
 * same branch in measure_3p2s80s.
 */
public final class SwitchMeasurePolicy implements VariablesContinuation {
    /**
     * Chooses the switch branch. Values 0 through 24 select the case of the same number, and any
     * other value, including negatives and 25 or above, falls to the default branch, which passes
     * 25 to LayoutBlock.
     */
    public final int caseIndex;
    /**
     * Used twice per measure pass: first to compute the packed size, then captured by the new
     * LayoutBlock, so placement works with the same Measurer instance that did the measuring.
     */
    public final Measurer measurer;
    /**
     * Read once in every branch after measuring, and the value it returns is discarded, so only
     * the act of reading matters to this class.
     */
    public final MutableState lazyValue;
    /**
     * Passed only to prepareMeasure in every branch; it never reaches measureLayout or LayoutBlock
     * directly.
     */
    public final MutableState stateHolder;
    /**
     * Passed unchanged as the third argument to measureLayout in every branch; nothing else in
     * this class uses it.
     */
    public final TransitionDirection scope;

    /**
     * The parameter order differs from the field order: the Measurer comes second and caseIndex
     * last, so callers must pass stateHolder, measurer, scope, lazyValue, caseIndex in that order.
     */
    public SwitchMeasurePolicy(MutableState stateHolder, Measurer measurer, TransitionDirection scope, MutableState lazyValue, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateHolder = stateHolder;
        this.measurer = measurer;
        this.scope = scope;
        this.lazyValue = lazyValue;
    }

    // Every case measures the same way; only the index handed to the placement block differs
    @Override
    public final MeasureResult measure_3p2s80s(final MeasureScope measurepolicy, final List measurables, final long constraintsarg) {
        final int caseIndex = this.caseIndex;
        final Measurer measurer = this.measurer;
        // Assigning the MutableState field to a ComposeState local compiles only because
        // MutableState is a ComposeState subtype; getValue is called through that wider type
        // below.
        final ComposeState lazyValue = this.lazyValue;
        final MutableState stateHolder = this.stateHolder;
        // Every branch performs the same steps, so a caseIndex outside 0 to 24 still measures
        // normally and differs only in the index 25 handed to placement.
        switch (caseIndex) {
            case 0:
                // The scope and the measurables are each passed beside a label string, with
                // stateHolder last; the context returned here is what measureLayout receives, so
                // this call must come first.
                final MeasureContext context = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                // The long returned here is a packed size rather than constraints, and it is split
                // into two ints below. The incoming constraints go in first, and the constant 257
                // is the same in every branch.
                final long constraints = measurer.measureLayout(constraintsarg, context, scope, measurables, 257);
                // The read comes after measureLayout and before layout in every branch, so it
                // always happens during the measure pass; the returned value is not used.
                lazyValue.getValue();
                // The high 32 bits become the first size argument and the low 32 bits the second,
                // so a packed value of 0x00000064000000C8 gives 100 and 200. A fresh LayoutBlock
                // is made on each call with the list just measured, so placement sees exactly what
                // was measured.
                return MeasureScope.layout(measurepolicy, (int)(constraints >> 32), (int)(constraints & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 0));
            // Case 1 differs from case 0 only in passing 1 to LayoutBlock, and the same holds for
            // each case up to 24, each passing its own number.
            case 1:
                final MeasureContext context2 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints2 = measurer.measureLayout(constraintsarg, context2, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints2 >> 32), (int)(constraints2 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 1));
            case 2:
                final MeasureContext context3 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints3 = measurer.measureLayout(constraintsarg, context3, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints3 >> 32), (int)(constraints3 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 2));
            case 3:
                final MeasureContext context4 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints4 = measurer.measureLayout(constraintsarg, context4, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints4 >> 32), (int)(constraints4 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 3));
            case 4:
                final MeasureContext context5 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints5 = measurer.measureLayout(constraintsarg, context5, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints5 >> 32), (int)(constraints5 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 4));
            case 5:
                final MeasureContext context6 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints6 = measurer.measureLayout(constraintsarg, context6, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints6 >> 32), (int)(constraints6 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 5));
            case 6:
                final MeasureContext context7 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints7 = measurer.measureLayout(constraintsarg, context7, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints7 >> 32), (int)(constraints7 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 6));
            case 7:
                final MeasureContext context8 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints8 = measurer.measureLayout(constraintsarg, context8, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints8 >> 32), (int)(constraints8 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 7));
            case 8:
                final MeasureContext context9 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints9 = measurer.measureLayout(constraintsarg, context9, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints9 >> 32), (int)(constraints9 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 8));
            case 9:
                final MeasureContext context10 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints10 = measurer.measureLayout(constraintsarg, context10, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints10 >> 32), (int)(constraints10 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 9));
            case 10:
                final MeasureContext context11 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints11 = measurer.measureLayout(constraintsarg, context11, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints11 >> 32), (int)(constraints11 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 10));
            case 11:
                final MeasureContext context12 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints12 = measurer.measureLayout(constraintsarg, context12, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints12 >> 32), (int)(constraints12 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 11));
            case 12:
                final MeasureContext context13 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints13 = measurer.measureLayout(constraintsarg, context13, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints13 >> 32), (int)(constraints13 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 12));
            case 13:
                final MeasureContext context14 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints14 = measurer.measureLayout(constraintsarg, context14, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints14 >> 32), (int)(constraints14 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 13));
            case 14:
                final MeasureContext context15 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints15 = measurer.measureLayout(constraintsarg, context15, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints15 >> 32), (int)(constraints15 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 14));
            case 15:
                final MeasureContext context16 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints16 = measurer.measureLayout(constraintsarg, context16, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints16 >> 32), (int)(constraints16 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 15));
            case 16:
                final MeasureContext context17 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints17 = measurer.measureLayout(constraintsarg, context17, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints17 >> 32), (int)(constraints17 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 16));
            case 17:
                final MeasureContext context18 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints18 = measurer.measureLayout(constraintsarg, context18, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints18 >> 32), (int)(constraints18 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 17));
            case 18:
                final MeasureContext context19 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints19 = measurer.measureLayout(constraintsarg, context19, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints19 >> 32), (int)(constraints19 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 18));
            case 19:
                final MeasureContext context20 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints20 = measurer.measureLayout(constraintsarg, context20, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints20 >> 32), (int)(constraints20 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 19));
            // Any change to the measuring steps must be made in every branch alike, since each
            // branch repeats the same four calls under its own local names. Editing only some
            // branches would make measurement depend on caseIndex and not just placement.
            case 20:
                final MeasureContext context21 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints21 = measurer.measureLayout(constraintsarg, context21, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints21 >> 32), (int)(constraints21 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 20));
            case 21:
                final MeasureContext context22 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints22 = measurer.measureLayout(constraintsarg, context22, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints22 >> 32), (int)(constraints22 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 21));
            case 22:
                final MeasureContext context23 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints23 = measurer.measureLayout(constraintsarg, context23, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints23 >> 32), (int)(constraints23 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 22));
            case 23:
                final MeasureContext context24 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints24 = measurer.measureLayout(constraintsarg, context24, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints24 >> 32), (int)(constraints24 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 23));
            case 24:
                final MeasureContext context25 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints25 = measurer.measureLayout(constraintsarg, context25, scope, measurables, 257);
                lazyValue.getValue();
                return MeasureScope.layout(measurepolicy, (int)(constraints25 >> 32), (int)(constraints25 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 24));
            // Catches every caseIndex outside 0 to 24. For example, caseIndex 30 or -1 lands here,
            // and LayoutBlock receives 25, just as it would for a caseIndex of 25.
            default:
                final MeasureContext context26 = StringBuilderHelper.prepareMeasure(measurepolicy, "$this$MeasurePolicy", measurables, "measurables", stateHolder);
                final long constraints26 = measurer.measureLayout(constraintsarg, context26, scope, measurables, 257);
                lazyValue.getValue();
                // The fixed 25 here, not caseIndex, is what reaches LayoutBlock, so all
                // out-of-range indices place identically.
                return MeasureScope.layout(measurepolicy, (int)(constraints26 >> 32), (int)(constraints26 & 0xFFFFFFFFL), new LayoutBlock(measurer, measurables, 25));
        }
    }
}
