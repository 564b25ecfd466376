package result;

/** A result that carries no value: the step it stands for is done. */
public final class Result2 {

    public Result2() {
    }
}
