/*
 * Holder whose stored keyframe list becomes a PathKeyframeValue; mode goes to the base holder
 * unchanged.
 */
package animation;

import animator.KeyframeAnimation;
import animator.PathKeyframeValue;

import base.AnimatableHolder;

import java.util.List;

public final class PathAnimation extends AnimatableHolder {
    public PathAnimation(Object list, int mode) {
        super(list, mode);
    }

    @Override
    public final KeyframeAnimation createValue() {
        // value must be a List, otherwise this cast throws ClassCastException.
        return new PathKeyframeValue((List) this.value);
    }
}
