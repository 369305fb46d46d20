/*
 * Checks ExpressionParser on the calculator's own symbols (× ÷ − √ π and postfix ! and %), named
 * functions, implicit multiplication and the rejection of malformed text. Each case parses a
 * string, evaluates it and compares the double within 1e-12.
 */
package math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ExpressionParserTest {

    /**
     * JUnit creates a new instance for each test method, so no parser state carries between tests.
     */
    private final ExpressionParser parser = new ExpressionParser();

    private double eval(String text) throws ParseException {
        return parser.parse(text).evaluate().doubleValue();
    }

    private void assertEval(double expected, String text) throws ParseException {
        assertEquals(text, expected, eval(text), 1e-12);
    }

    @Test
    public void precedenceSignsAndAssociativity() throws ParseException {
        // 2^3^2 is 2^9 = 512, so ^ groups to the right; −2^2 is −(2^2) = −4, so a leading minus
        // binds looser than ^; 8-4-3 = 1 and 8÷4÷2 = 1 group to the left. ASCII - and / work
        // beside − and ÷.
        assertEval(14, "2+3×4");
        assertEval(-1, "2−3");
        assertEval(2.5, "10÷4");
        assertEval(0.2, "1/5");
        assertEval(512, "2^3^2");
        assertEval(-4, "−2^2");
        assertEval(0.5, "2^-1");
        assertEval(-6, "2×−3");
        assertEval(1, "8-4-3");
        assertEval(1, "8÷4÷2");
    }

    @Test
    public void implicitMultiplication() throws ParseException {
        assertEval(2 * Math.PI, "2π");
        assertEval(6, "2(3)");
        assertEval(2, "(1)(2)");
        assertEval(2 * Math.E, "2e");
        // A number before a root multiplies it: 2√9 = 2×3 = 6.
        assertEval(6, "2√9");
    }

    @Test
    public void numbersPostfixAndRoots() throws ParseException {
        assertEval(1234, "1234.0");
        assertEval(1e10, "1.0E10");
        assertEval(1e-5, "1.0E-5");
        assertEval(120, "5!");
        // % divides by 100, and postfix ! chains: 3!! is (3!)! = 6! = 720; a non-integer factorial
        // evaluates to NaN rather than failing to parse.
        assertEval(0.5, "50%");
        assertEval(720, "3!!");
        assertTrue(Double.isNaN(eval("2.5!")));
        assertEval(4, "√16");
        assertEval(4, "√(16)");
        // √ applies only to the parenthesised group, so √(16)+5 is 4+5 = 9.
        assertEval(9, "√(16)+5");
    }

    @Test
    public void functionsInRadiansAndDegrees() throws ParseException {
        // Plain names take radians and the d suffix takes degrees; acot(2) is atan(1/2), and cothd
        // converts 60 degrees to radians before taking 1/tanh.
        assertEval(Math.sin(30), "sin(30)");
        assertEval(0.5, "sind(30)");
        assertEval(1, "tand(45)");
        assertEval(1, "cotd(45)");
        assertEval(60, "acosd(0.5)");
        assertEval(45, "acotd(1)");
        assertEval(1 / Math.tanh(Math.toRadians(60)), "cothd(60)");
        assertEval(Math.atan(0.5), "acot(2)");
        assertEval(1 / Math.tanh(2), "coth(2)");
        assertEval(Math.cosh(1), "cosh(1)");
    }

    @Test
    public void logarithmsAndMod() throws ParseException {
        assertEval(2, "log(100)");
        // Two-argument log takes the base first: log(2,8) = 3.
        assertEval(3, "log(2,8)");
        assertEval(3, "log2(8)");
        assertEval(3, "log10(1000)");
        assertEval(1, "ln(e)");
        assertEval(1, "mod(7,3)");
        // mod(-7,3) = 2 takes the divisor's sign, where Java's -7 % 3 gives -1.
        assertEval(2, "mod(-7,3)");
    }

    @Test
    public void incompleteOrUnknownTextDoesNotParse() {
        String[] bad = { "", "5×", "(5", "5)", "sin 30", "mod(7)", "sin(1,2)", "x+1", "1..2", "2^",
                "3+*2" };
        for (String text : bad) {
            try {
                parser.parse(text);
                // fail throws AssertionError, which this catch does not take, so a string that
                // parses still fails the test.
                fail("parsed: " + text);
            } catch (ParseException expected) {
            }
        }
    }
}
