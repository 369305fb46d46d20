/*
 * A checked exception whose message names what was found or expected, and in most cases the
 * position.
 */
package math;

/**
 * Thrown by ExpressionParser for text that is not a complete expression.
 */
public class ParseException extends Exception {

    public ParseException(String message) {
        super(message);
    }
}
