package results;

/** A scan result together with the numbers read for it (positions or scores, as the result gives). */
public abstract class ResultBase {
    public final float[] floatValue;

    protected ResultBase(float[] floatValue) {
        this.floatValue = floatValue;
    }
}
