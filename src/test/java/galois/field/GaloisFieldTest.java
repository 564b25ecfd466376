package galois.field;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GaloisFieldTest {

    @Test
    public void inverseTimesValueIsOne() {
        GaloisField field = GaloisField.instance;
        for (int value : new int[]{1, 2, 3, 500, 928}) {
            assertEquals(1, field.multiply(field.inverse(value), value));
        }
        assertEquals(0, field.multiply(0, 17));
    }

    @Test(expected = ArithmeticException.class)
    public void zeroHasNoInverse() {
        GaloisField.instance.inverse(0);
    }
}
