/*
 * A new instance starts at 0, and each nextLabel raises the count before formatting it.
 */
package util;

/**
 * Numbers equation rows 1, 2, 3... in the order they are asked for.
 */
public class NumberingSequence {

	private int count = 0;

	/**
	 * The next row's label as a complete MathML element, e.g. {@code <mtext>(1)</mtext>}.
	 */
	public String nextLabel() {
		// Incrementing first makes the first label (1) rather than (0).
		count++;
		return "<mtext>(" + count + ")</mtext>";
	}
}
