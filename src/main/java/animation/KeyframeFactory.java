/*
 * Builds keyframe animations from a keyframe list, choosing the animation class by an integer mode
 * fixed at construction. One constructor takes any list and mode. The other takes gradient
 * keyframes, aligns each start/end pair's stop positions before handing the list to the base
 * holder, and fixes mode 1. createValue then wraps the stored list in the animation class for the
 * mode.
 */
package animation;

import animator.ClosedShapeSource;
import animator.ColorKeyframeValue;
import animator.DiscreteKeyframeValue;
import animator.KeyframeAnimation;
import animator.ShapeKeyframeValue;
import animator.TextKeyframeValue;

import base.AnimatableHolder;

import keyframe.KeyframeValue;

import model.GradientStops;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class KeyframeFactory extends AnimatableHolder {

    /**
     * Selects the animation class in createValue: 0 to 5 each have their own case, and any other
     * value picks TextKeyframeValue.
     */
    public final int mode;

    public KeyframeFactory(List list, int mode) {
        super(list, 2);
        this.mode = mode;
    }

    public KeyframeFactory(ArrayList list) {
        // Alignment runs before super, so the holder stores the aligned list; that list is the
        // caller's own object, changed in place.
        super(alignGradientStops(list), 2);
        this.mode = 1;
    }

    // Puts the start and end gradient of each keyframe onto one shared, sorted set of stop positions.
    private static ArrayList alignGradientStops(ArrayList list) {
        for (int i = 0; i < list.size(); i++) {
            KeyframeValue keyframe = (KeyframeValue) list.get(i);
            GradientStops start = (GradientStops) keyframe.startValue;
            GradientStops end = (GradientStops) keyframe.endValue;
            if (start != null && end != null) {
                float[] startPositions = start.positions;
                int length = startPositions.length;
                float[] endPositions = end.positions;
                // Only differing stop counts trigger alignment; equal counts with different
                // positions are left as they are.
                if (length != endPositions.length) {
                    int total = startPositions.length + endPositions.length;
                    float[] merged = new float[total];
                    System.arraycopy(startPositions, 0, merged, 0, startPositions.length);
                    System.arraycopy(endPositions, 0, merged, startPositions.length, endPositions.length);
                    Arrays.sort(merged);
                    // NaN compares unequal to every float, so the first sorted position is always
                    // kept and later equal neighbours are dropped. Example: {0, 0.5, 1} and {0, 1}
                    // merge to {0, 0, 0.5, 1, 1} and compact to {0, 0.5, 1}, count 3.
                    float previous = Float.NaN;
                    int count = 0;
                    for (int j = 0; j < total; j++) {
                        float position = merged[j];
                        if (position != previous) {
                            merged[count] = position;
                            count++;
                            previous = merged[j];
                        }
                    }
                    float[] positions = Arrays.copyOfRange(merged, 0, count);
                    GradientStops alignedStart = start.withPositions(positions);
                    GradientStops alignedEnd = end.withPositions(positions);
                    keyframe = new KeyframeValue(alignedStart, alignedEnd);
                }
            }
            // Writes back either the original keyframe or its aligned copy, so every slot of the
            // caller's list is reassigned.
            list.set(i, keyframe);
        }
        return list;
    }

    @Override
    public final KeyframeAnimation createValue() {
        int i = this.mode;
        switch (i) {
            case 0:
                return new DiscreteKeyframeValue((List) this.value);
            case 1:
                // Modes 1, 3 and 4 share ClosedShapeSource and differ only in the second argument,
                // 0, 1 or 2.
                return new ClosedShapeSource((List) this.value, 0);
            case 2:
                return new ColorKeyframeValue((List) this.value);
            case 3:
                return new ClosedShapeSource((List) this.value, 1);
            case 4:
                return new ClosedShapeSource((List) this.value, 2);
            case 5:
                return new ShapeKeyframeValue((List) this.value);
            default:
                return new TextKeyframeValue((List) this.value);
        }
    }
}
