/*
 * Contract for typed expression values: a type code, a raw value, and operator application.
 */
package app.expression2;

public interface Operand {

    int getType();

    Object getValue();

    Operand applyOperator(Operand operand2, String operator);
}
