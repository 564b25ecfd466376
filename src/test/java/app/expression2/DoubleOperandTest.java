package app.expression2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DoubleOperandTest {

    @Test
    public void arithmeticIsDecimalAndComparisonsGiveBooleans() {
        // Decimal sums: 0.1 + 0.2 is 0.3, not 0.30000000000000004
        assertEquals(0.3, new DoubleOperand(0.1).applyOperator(new DoubleOperand(0.2), "+").getValue());
        // A quotient that does not end is rounded rather than refused
        assertEquals(1.0 / 3, (Double) new DoubleOperand(1).applyOperator(new DoubleOperand(3), "/").getValue(), 1e-15);
        // A unary minus has no right operand
        assertEquals(-2.5, new DoubleOperand(2.5).applyOperator(null, "-").getValue());
        Operand greater = new DoubleOperand(2).applyOperator(new DoubleOperand(10), ">");
        assertEquals(2, greater.getType());
        assertEquals(false, greater.getValue());
    }
}
