package web;

/**
 * Settings of the input fields of a web form.
 */
public final class WebInputForm {
    /** The position that the cursor of a field is put back to. */
    public static Integer zeroValue = 0;
}
