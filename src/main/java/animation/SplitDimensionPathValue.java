/*
 * Combines two PathAnimations into one SplitDimensionKeyframeValue, creating each side's animation
 * separately and passing first's before second's. It counts as static only when both halves are
 * static, and it keeps no keyframe list of its own.
 */
package animation;

import animator.KeyframeAnimation;
import animator.PathKeyframeValue;
import animator.SplitDimensionKeyframeValue;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue {
    public final PathAnimation first;

    public final PathAnimation second;

    public SplitDimensionPathValue(PathAnimation first, PathAnimation second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean isStatic() {
        return first.isStatic() && second.isStatic();
    }

    @Override
    public final KeyframeAnimation createValue() {
        KeyframeAnimation xKf = this.first.createValue();
        KeyframeAnimation yKf = this.second.createValue();
        // The casts hold because PathAnimation.createValue always returns a PathKeyframeValue.
        return new SplitDimensionKeyframeValue(
                (PathKeyframeValue) xKf,
                (PathKeyframeValue) yKf);
    }

    @Override
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }
}
