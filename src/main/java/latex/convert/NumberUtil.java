/*
 * Parsing helpers that turn bad input into a default or NaN instead of an exception; parseHex is
 * the exception and lets it throw.
 */
package latex.convert;

public abstract class NumberUtil {

	public NumberUtil() {
		super();
	}

	/**
	 * Retries after cutting at the first '.', so '12.7' gives 12; 'x.5' becomes 'x', fails with no
	 * dot left, and returns defaultValue.
	 */
	public static int parseIntOrDefault(String s, int defaultValue) {
		while (s != null) {
			try {
				return Integer.parseInt(s);
			} catch (Exception e) {

				if (s.indexOf(".") >= 0) {
					s = s.substring(0, s.indexOf("."));
				} else {
					return defaultValue;
				}
			}
		}
		return defaultValue;
	}

	public static boolean isNumeric(String s) {
		return !Double.isNaN(parseDouble(s));
	}

	public static double parseDouble(String s) {
		try {
			return Double.parseDouble(s);
		} catch (Exception e) {
		}
		return Double.NaN;
	}

	public static String charToString(int i) {
		char c = (char) i;
		return "" + c;
	}

	public static int parseHex(String s) {
		return Integer.decode("0x"+s);
	}
}
