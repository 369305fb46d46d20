/*
 * Pins down the text ResultFormatter makes from a Value: binary noise rounded away, trailing zeros
 * dropped, exponent form where needed, and the names of non-finite values.
 */
package math;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResultFormatterTest {

    private static String format(double d) {
        return ResultFormatter.format(new Value(d), 18, 2);
    }

    @Test
    public void roundsAwayTheLastDigitsAndDropsTrailingZeros() {
        // 0.1+0.2 is 0.30000000000000004 as a double and 1/3 keeps fifteen threes, so digits past
        // about fifteen are rounded away; -0.0 prints as plain 0.
        assertEquals("0.3", format(0.1 + 0.2));
        assertEquals("2", format(2.0));
        assertEquals("0.5", format(Math.sin(Math.toRadians(30))));
        assertEquals("0.333333333333333", format(1.0 / 3));
        assertEquals("-1234.5", format(-1234.5));
        assertEquals("0", format(-0.0));
        assertEquals("0.0000001", format(1e-7));
    }

    @Test
    public void exponentFormWhereThePlainFormDoesNotFit() {
        // 123456789012345678 keeps 15 significant digits and stays plain at 18 characters, while
        // 1e20 switches to exponent form; 1.2345678901235E20 is exactly 18 characters, and the 17
        // case below yields exactly 17.
        assertEquals("123456789012346000", format(123456789012345678.0));
        assertEquals("1E20", format(1e20));
        assertEquals("1.2345678901235E20", format(123456789012345678901.0));
        assertEquals("1.234E-30", format(1.234e-30));
        assertEquals("-1.2345678901E-21",
                ResultFormatter.format(new Value(-1.23456789012e-21), 17, 2));
    }

    @Test
    public void infinityAndNaN() {
        // Non-finite values print with Java's own names.
        assertEquals("Infinity", format(1.0 / 0));
        assertEquals("-Infinity", format(-1.0 / 0));
        assertEquals("NaN", format(0.0 / 0));
    }
}
