/*
 * Chooses an output value from an ordered if/else-if list and writes it to the session table.
 * evaluate walks the conditions list in order, using compare for numeric tests and resolved-string
 * comparison for text tests, both against the same left-hand expression. The first condition that
 * holds has its unit expression resolved and sent under variable through ConfigRunner. If none
 * holds, resultExpression is resolved and sent instead. Callers fill the conditions list through
 * the public field before evaluate runs.
 */
package app.calc;

import app.analytics3.AppUtils;

import app.command.NumberToken;

import app.config.ConfigRunner;

import app.errors.ConflictException;

import app.errors.NotFoundException;

import app.format.AttributeResolver;

import messages.FormatMessages;

import messages.ErrorMessages;

import app.session.InterfaceSession;

import app.util.ScanHelper;

import java.util.Vector;

public final class ConditionEvaluator {
    public String expression = null; //lhs operand expression
    public String variable = null; //contains the output key
    public String resultExpression = null; //contains the output value expression used when no condition is met
    /**
     * Holds NumberToken entries, and evaluate casts each element, so any other element type fails
     * with ClassCastException. Index order is priority order.
     */
    public Vector conditions = null;
    public final InterfaceSession context;

    /**
     * The condition list starts empty, so calling evaluate before any are added writes the default
     * value at once.
     */
    public ConditionEvaluator(InterfaceSession sessionToUse, String expr, String cu, String addr) {
        this.context = sessionToUse;

        this.expression = expr;
        this.variable = cu;
        this.resultExpression = addr;

        this.conditions = new Vector<>();
    }

    /**
     * Compare a simple expression
     * @return true if the condition is met, false if not
     * @throws NotFoundException
     * @throws ConflictException
     */
    public final boolean compare(NumberToken condition) throws NotFoundException, ConflictException {
        //lhs must be a number
        double leftOperand;
        double rightOperand;
        // Both parses share one try. A left side that does not resolve to numeric text, or a
        // failing parseValue, therefore surfaces as a ConflictException naming both expressions; a
        // left side resolving to abc ends here, for example.
        try {
            leftOperand = Double.parseDouble(AttributeResolver.resolve(this.context, this.expression, null));
            rightOperand = condition.parseValue(this.context);
        } catch (Exception e) {
            //formula evaluation error
            throw new ConflictException(ScanHelper.xorTransform(4, ""),
                    new StringBuilder(ScanHelper.xorTransform(2, "")).append(this.expression).append(ScanHelper.xorTransform(5,
                            "")).append(condition.expression).toString());
        }

        // Kind 60, the substring test, has no numeric form here, so a numeric condition with kind
        // 60 drops to the NotFoundException below.
        switch (condition.kind) {
            case 10:
                //==
                return leftOperand == rightOperand;
            case 20:
                //>
                return leftOperand > rightOperand;
            case 30:
                //<
                return leftOperand < rightOperand;
            case 40:
                //<=
                return leftOperand <= rightOperand;
            case 50:
                //>=
                return leftOperand >= rightOperand;
            case 70:
                //!=
                return leftOperand != rightOperand;
        }

        throw new NotFoundException(ScanHelper.xorTransform(5, ""),
                ErrorMessages.finish(1, "",
                        new StringBuilder(ScanHelper.xorTransform(3, "")).append(condition.kind)));
    }

    /**
     * Evaluate an If...Else If...Else If... list
     * @throws NotFoundException
     * @throws ConflictException
     */
    public final void evaluate() throws NotFoundException, ConflictException {
        NumberToken condition;
        for (int i = 0; i < this.conditions.size(); ++i) {
            condition = (NumberToken) this.conditions.elementAt(i);

            boolean isValid = false;
            // The offset selects the comparison mode: 78 is numeric and 83 is text. Any other
            // offset aborts the whole evaluation with NotFoundException.
            switch (condition.offset) {
                case 78:
                    isValid = compare(condition);
                    break;
                case 83:
                    // Text mode resolves both sides afresh for each condition and compares the
                    // strings as they come back, without trimming or parsing them.
                    final String lhs = AttributeResolver.resolve(this.context, this.expression, null);
                    final String rhs = AttributeResolver.resolve(this.context, condition.expression, null);

                    switch (condition.kind) {
                        case 10:
                            //==
                            isValid = lhs.equals(rhs);
                            break;
                        case 20:
                            //>
                            isValid = lhs.compareTo(rhs) > 0;
                            break;
                        case 30:
                            //<
                            isValid = lhs.compareTo(rhs) < 0;
                            break;
                        case 40:
                            //<=
                            isValid = lhs.compareTo(rhs) <= 0;
                            break;
                        case 50:
                            //>=
                            isValid = lhs.compareTo(rhs) >= 0;
                            break;
                        case 60:
                            //in
                            isValid = lhs.indexOf(rhs) >= 0;
                            break;
                        case 70:
                            //<>
                            isValid = !lhs.equals(rhs);
                            break;
                        default:
                            throw new NotFoundException(AppUtils.decryptStringC(2, 55, ""),
                                    FormatMessages.buildMessage(3, 13, "",
                                            new StringBuilder(AppUtils.decryptStringC(3, 125, ""))
                                                    .append(condition.kind)));
                    }
                    break;
                default:
                    throw new NotFoundException(AppUtils.decryptStringC(6, 69, ""),
                            FormatMessages.buildMessage(3, 57, "",
                                    new StringBuilder(AppUtils.decryptStringC(2, 41, ""))
                                            .append(condition.offset)));
            }

            // The first true condition wins. Its unit expression is resolved and stored under
            // variable, and the return skips later conditions and the default.
            if (isValid) {
                ConfigRunner.getInstance().sendToTable(this.variable,
                        AttributeResolver.resolve(this.context, condition.unit, null), this.context);
                return;
            }
        }

        // Reached only when no condition held, including when the list is empty.
        ConfigRunner.getInstance().sendToTable(this.variable,
                AttributeResolver.resolve(this.context, this.resultExpression, null), this.context);

    }
}
