/*
 * Maps input in [0,1] by linear interpolation between evenly spaced table values, returning
 * exactly 0 and 1 at or beyond the ends.
 */
package ui.animation;

import android.view.animation.Interpolator;

import app.script.ProtoJsonCodec;

public abstract class TableInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public TableInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / ((float) (values.length - 1));
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        // Example: five values give step 0.25; input 0.6 picks index 2 and lands 40% of the way
        // from values[2] to values[3]. The min keeps index+1 inside the array.
        int index = Math.min((int) ((((float) this.values.length) - 1.0f) * input), this.values.length - 2);
        float start = this.values[index];
        return (this.values[index + 1] - start) * ((input - (((float) index) * this.step)) / this.step) + start;
    }
}
