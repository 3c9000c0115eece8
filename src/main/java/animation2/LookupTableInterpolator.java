/*
 * Maps an input fraction onto a table of evenly spaced samples: inputs at or past 0 and 1 return
 * those bounds, and any other input picks the pair of entries around it and a weight within that
 * segment.
 */
package animation2;

import android.view.animation.Interpolator;

import sizing.ChangeSizeStringKt;

public abstract class LookupTableInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public LookupTableInterpolator(float[] values) {
        this.values = values;
        this.step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {

        if (input >= 1f) {
            return 1f;
        }
        if (input <= 0f) {
            return 0f;
        }

        // Five values give a step of 0.25, so an input of 0.6 gives position 2, diff 0.1 and
        // weight 0.4.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);

        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;

        // Blends the two table entries around the input position
        return ChangeSizeStringKt.interpolate(values[position + 1], values[position], weight, values[position]);
    }

}
