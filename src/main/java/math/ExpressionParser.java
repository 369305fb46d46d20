/*
 * parse puts the text in a fresh Cursor and calls sum, which descends through product, signed,
 * power, postfix and primary, one method per precedence level. Each level consumes characters and
 * returns an Expression made of lambdas that capture their sub-expressions. No arithmetic happens
 * while parsing; evaluating the result walks the captured tree. Spaces are skipped before each
 * token through take, and parse fails unless only spaces follow what sum used.
 */
package math;

import java.util.ArrayList;
import java.util.List;

/**
 * Recursive-descent parser for the calculator's input text. Lowest to highest precedence:
 * <ul>
 * <li>sums: + - −</li>
 * <li>products: × * ÷ /, and implicit multiplication ("2π", "2(3)", "(1)(2)")</li>
 * <li>signs: unary + - −</li>
 * <li>powers: ^, right-associative, the exponent may carry a sign</li>
 * <li>postfix ! (factorial) and % (hundredth)</li>
 * <li>numbers ("12.5", "1.0E10"), π, e, parentheses, √ and functions called with parentheses
 * and ',' between arguments</li>
 * </ul>
 * Function names ending in "d" (sind, asind, ...) take or give degrees. One parser may be shared:
 * each parse keeps its position in a Cursor of its own.
 */
public class ExpressionParser {

    /**
     * primary takes the first name the text starts with, so longer names must come before their
     * prefixes: "sind" before "sin", or "sind(30)" would read "sin" and then fail on 'd'.
     */
    private static final String[] FUNCTIONS = {
            "log10", "log2", "asind", "acosd", "atand", "acotd", "cothd",
            "sinh", "cosh", "tanh", "coth", "asin", "acos", "atan", "acot",
            "sind", "cosd", "tand", "cotd", "sin", "cos", "tan", "cot", "log", "mod", "ln" };

    public Expression parse(String text) throws ParseException {
        Cursor cursor = new Cursor(text);
        Expression result = cursor.sum();
        cursor.skipSpaces();
        // Text such as "2)" parses "2", stops at ')' and is rejected here.
        if (!cursor.atEnd()) {
            throw new ParseException("unexpected '" + cursor.peek() + "' at " + cursor.pos);
        }
        return result;
    }

    private static double value(Expression e) {
        return e.evaluate().doubleValue();
    }

    private static Expression constant(double d) {
        final Value v = new Value(d);
        // The Value is made once and returned by every evaluate call.
        return () -> v;
    }

    private static double factorial(double n) {
        // Only non-negative whole numbers have a factorial here; 2.5 or -1 give NaN.
        if (n < 0 || n != Math.floor(n)) {
            return Double.NaN;
        }
        double result = 1;
        // The loop stops once the product overflows, so 171! (already infinite) or a huge n ends
        // early instead of looping on.
        for (int i = 2; i <= n && !Double.isInfinite(result); i++) {
            result *= i;
        }
        return result;
    }

    private static double call(String name, double[] a) {
        double x = a[0];
        switch (name) {
            case "sin": return Math.sin(x);
            case "cos": return Math.cos(x);
            case "tan": return Math.tan(x);
            case "cot": return 1 / Math.tan(x);
            case "asin": return Math.asin(x);
            case "acos": return Math.acos(x);
            case "atan": return Math.atan(x);
            case "acot": return Math.atan(1 / x);
            case "sinh": return Math.sinh(x);
            case "cosh": return Math.cosh(x);
            case "tanh": return Math.tanh(x);
            case "coth": return Math.cosh(x) / Math.sinh(x);
            case "ln": return Math.log(x);
            case "log2": return Math.log(x) / Math.log(2);
            case "log10": return Math.log10(x);
            // With two arguments the first is the base: log(2,8) is ln 8 / ln 2 = 3. One argument
            // means base 10.
            case "log": return a.length == 2 ? Math.log(a[1]) / Math.log(a[0]) : Math.log10(x);
            // Floored modulo takes the divisor's sign: mod(-7,3) is -7 - 3·floor(-2.33) = -7 + 9 =
            // 2, where Java's % gives -1.
            case "mod": return a[0] - a[1] * Math.floor(a[0] / a[1]);
            default:
                // degree forms: the forward functions take degrees, the inverse ones give them
                String base = name.substring(0, name.length() - 1);
                if (base.startsWith("a")) {
                    return Math.toDegrees(call(base, a));
                }
                return call(base, new double[] { Math.toRadians(x) });
        }
    }

    private static int arity(String name) {
        // log also accepts two arguments, which function() allows as an exception to this count.
        return name.equals("mod") ? 2 : 1;
    }

    private static class Cursor {
        private final String text;
        /**
         * Index of the next unread character, advanced by every parsing method of this Cursor.
         */
        private int pos = 0;

        Cursor(String text) {
            this.text = text;
        }

        boolean atEnd() {
            return pos >= text.length();
        }

        char peek() {
            // Every caller checks atEnd first, since charAt would throw past the end.
            return text.charAt(pos);
        }

        void skipSpaces() {
            while (!atEnd() && Character.isWhitespace(peek())) {
                pos++;
            }
        }

        /** Consumes c if it is the next character that is not a space. */
        boolean take(char c) {
            skipSpaces();
            if (!atEnd() && peek() == c) {
                pos++;
                return true;
            }
            return false;
        }

        void expect(char c) throws ParseException {
            if (!take(c)) {
                throw new ParseException("'" + c + "' expected at " + pos);
            }
        }

        Expression sum() throws ParseException {
            Expression left = product();
            while (true) {
                // Left-associative: each new operand is folded onto the result so far, so 5-2-1 is
                // (5-2)-1 = 2. The ASCII hyphen and U+2212 both subtract.
                if (take('+')) {
                    final Expression a = left, b = product();
                    left = () -> new Value(value(a) + value(b));
                } else if (take('-') || take('\u2212')) {
                    final Expression a = left, b = product();
                    left = () -> new Value(value(a) - value(b));
                } else {
                    return left;
                }
            }
        }

        Expression product() throws ParseException {
            Expression left = signed();
            while (true) {
                if (take('\u00d7') || take('*')) {
                    final Expression a = left, b = signed();
                    left = () -> new Value(value(a) * value(b));
                } else if (take('\u00f7') || take('/')) {
                    final Expression a = left, b = signed();
                    left = () -> new Value(value(a) / value(b));
                } else if (startsOperand()) {
                    final Expression a = left, b = power();
                    left = () -> new Value(value(a) * value(b));
                } else {
                    return left;
                }
            }
        }

        /** True where an operand follows directly, which makes an implicit multiplication. */
        boolean startsOperand() {
            skipSpaces();
            if (atEnd()) {
                return false;
            }
            char c = peek();
            // Any letter counts, so an unknown letter after an operand fails in primary instead of
            // ending the expression.
            return Character.isDigit(c) || c == '.' || c == '(' || c == '\u221a' || c == '\u03c0'
                    || Character.isLetter(c);
        }

        Expression signed() throws ParseException {
            // Signs nest, so "--2" is 2. Since power is parsed inside signed, "-2^2" is -(2^2) =
            // -4.
            if (take('-') || take('\u2212')) {
                final Expression a = signed();
                return () -> new Value(-value(a));
            }
            if (take('+')) {
                return signed();
            }
            return power();
        }

        Expression power() throws ParseException {
            final Expression base = postfix();
            if (take('^')) {
                // The exponent goes back through signed, so "2^-1" is 0.5 and "2^3^2" is 2^(3^2) =
                // 512.
                final Expression exponent = signed();
                return () -> new Value(Math.pow(value(base), value(exponent)));
            }
            return base;
        }

        Expression postfix() throws ParseException {
            Expression operand = primary();
            while (true) {
                final Expression a = operand;
                // Postfix operators repeat and apply left to right: "3!!" is (3!)! = 720 and "50%"
                // is 0.5.
                if (take('!')) {
                    operand = () -> new Value(factorial(value(a)));
                } else if (take('%')) {
                    operand = () -> new Value(value(a) / 100);
                } else {
                    return operand;
                }
            }
        }

        Expression primary() throws ParseException {
            skipSpaces();
            if (atEnd()) {
                throw new ParseException("operand expected at end");
            }
            char c = peek();
            if (Character.isDigit(c) || c == '.') {
                return number();
            }
            // A parenthesis goes back to sum, so any expression may stand inside it.
            if (take('(')) {
                Expression inner = sum();
                expect(')');
                return inner;
            }
            if (take('\u221a')) {
                // √ takes a whole power as its operand, so "√4^2" is √16 = 4.
                final Expression a = power();
                return () -> new Value(Math.sqrt(value(a)));
            }
            if (take('\u03c0')) {
                return constant(Math.PI);
            }
            // Spaces were already skipped above, and names match case-sensitively.
            for (String name : FUNCTIONS) {
                if (text.startsWith(name, pos)) {
                    pos += name.length();
                    return function(name);
                }
            }
            if (take('e')) {
                return constant(Math.E);
            }
            throw new ParseException("unexpected '" + c + "' at " + pos);
        }

        Expression function(final String name) throws ParseException {
            expect('(');
            final List<Expression> args = new ArrayList<Expression>();
            // At least one argument is needed: "sin()" fails in primary on ')'.
            args.add(sum());
            while (take(',')) {
                args.add(sum());
            }
            expect(')');
            boolean baseForm = name.equals("log") && args.size() == 2;
            if (args.size() != arity(name) && !baseForm) {
                throw new ParseException(name + " takes " + arity(name) + " argument(s)");
            }
            // The arguments are evaluated left to right on each evaluate call.
            return () -> {
                double[] a = new double[args.size()];
                for (int i = 0; i < a.length; i++) {
                    a[i] = value(args.get(i));
                }
                return new Value(call(name, a));
            };
        }

        Expression number() throws ParseException {
            int start = pos;
            // Digits and points are taken greedily, so "1.2.3" is read whole and fails in
            // parseDouble as a ParseException.
            while (!atEnd() && (Character.isDigit(peek()) || peek() == '.')) {
                pos++;
            }
            // exponent as Double.toString writes it: "1.0E10", "1.0E-5"
            if (!atEnd() && peek() == 'E') {
                // Only a capital E starts an exponent; a lowercase e after a number is Euler's
                // number as an implicit factor, so "2e3" is 2·e·3.
                pos++;
                if (!atEnd() && (peek() == '-' || peek() == '+')) {
                    pos++;
                }
                while (!atEnd() && Character.isDigit(peek())) {
                    pos++;
                }
            }
            try {
                return constant(Double.parseDouble(text.substring(start, pos)));
            } catch (NumberFormatException e) {
                throw new ParseException("bad number '" + text.substring(start, pos) + "'");
            }
        }
    }
}
