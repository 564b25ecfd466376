package values;

/**
 * Three values held together: a text first, then two values of any kind.
 */
public final class ValueTriple {
    public final String first;
    public final Object second;
    public final Object third;

    public ValueTriple(String first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
