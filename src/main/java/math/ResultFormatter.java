/*
 * Rounds a double through BigDecimal and picks plain or exponent text to fit a length limit.
 */
package math;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Turns a Value into the text the calculator shows.
 */
public class ResultFormatter {

    /** Significant digits a double carries. */
    private static final int DOUBLE_DIGITS = 17;

    /**
     * Rounds away the last {@code rounding} of a double's 17 significant digits, so that
     * 0.1+0.2 gives "0.3", and drops trailing zeros and a trailing point. The plain form is used
     * when it fits in maxLen characters, otherwise the exponent form ("1.5E20") with as many
     * digits as fit. Infinite and undefined values give "Infinity", "-Infinity" and "NaN".
     */
    public static String format(Value value, int maxLen, int rounding) {
        double d = value.doubleValue();
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            return Double.toString(d);
        }
        // new BigDecimal(d) holds the double's exact binary value. With rounding 2 it keeps 15
        // digits, turning 0.30000000000000004 into 0.300000000000000.
        BigDecimal number = new BigDecimal(d).round(new MathContext(DOUBLE_DIGITS - rounding));
        // Zero is returned before stripTrailingZeros runs, and always as "0".
        if (number.signum() == 0) {
            return "0";
        }
        number = number.stripTrailingZeros();
        String plain = number.toPlainString();
        if (plain.length() <= maxLen) {
            return plain;
        }
        // Decimal exponent of the leading digit: 1.5E20 stripped is 15 with scale -19, so 2 + 19 -
        // 1 = 20.
        int exponent = number.precision() - number.scale() - 1;
        String exponentText = "E" + exponent;
        // Digits drop one at a time from full precision until the text fits; at one digit it is
        // returned even if still longer than maxLen.
        for (int digits = number.precision(); ; digits--) {
            BigDecimal mantissa = number.movePointLeft(exponent)
                    .round(new MathContext(digits)).stripTrailingZeros();
            String text = mantissa.toPlainString() + exponentText;
            if (text.length() <= maxLen || digits == 1) {
                return text;
            }
        }
    }
}
