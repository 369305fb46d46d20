/*
 * Holds the double produced by Expression.evaluate; doubleValue reads it back.
 */
package math;

/**
 * The result of evaluating an Expression.
 */
public class Value {

    private final double number;

    public Value(double number) {
        this.number = number;
    }

    public double doubleValue() {
        return number;
    }
}
