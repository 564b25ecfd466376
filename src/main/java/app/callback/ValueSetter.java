/*
 * Callback contract that receives an integer value paired with a text.
 */
package app.callback;

public interface ValueSetter {
    public void setValue(int value, String text);
}
