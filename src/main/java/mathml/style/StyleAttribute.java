/*
 * Four optional style fields, where null or a negative size means unset. copyFrom and copy
 * overwrite every field, unset ones included. merge fills only the fields unset here, so values
 * already set here win.
 */
package mathml.style;

/**
 * Style of a MathML node: the math variant (also set as a font style), size, colour and inline
 * mode. MathNode.attributesString writes out what is set; a negative size means unset.
 */
public class StyleAttribute {

	private String mathVariant = null;
	/**
	 * This class has no setter for the size; it changes only through copyFrom or merge.
	 */
	private int mathSize = -1;
	private String mathColor = null;
	private String inline = null;

	public StyleAttribute() {
	}

	/**
	 * Takes every field as it is, so a field set here becomes unset if other's is unset.
	 */
	public void copyFrom(StyleAttribute other) {
		mathVariant = other.mathVariant;
		mathSize = other.mathSize;
		mathColor = other.mathColor;
		inline = other.inline;
	}

	/**
	 * An independent copy: changing it leaves this one as it is.
	 */
	public StyleAttribute copy() {
		StyleAttribute result = new StyleAttribute();
		result.copyFrom(this);
		return result;
	}

	/**
	 * Fills the fields that are unset here from other, e.g. from a block that is being removed.
	 */
	public void merge(StyleAttribute other) {
		// Set fields stay as they are: size 12 here with 14 in other stays 12, while -1 here
		// becomes 14.
		if (mathVariant == null) mathVariant = other.mathVariant;
		if (mathSize < 0) mathSize = other.mathSize;
		if (mathColor == null) mathColor = other.mathColor;
		if (inline == null) inline = other.inline;
	}

	public String getMathVariant() {
		return mathVariant;
	}

	public void setMathVariant(String mathVariant) {
		this.mathVariant = mathVariant;
	}

	/**
	 * The font style is written out as the math variant.
	 */
	public void setFontStyle(String fontStyle) {
		// Writes the same field as setMathVariant, so the later of the two calls wins.
		this.mathVariant = fontStyle;
	}

	public int getMathSize() {
		return mathSize;
	}

	public String getMathColor() {
		return mathColor;
	}

	public void setColor(String color) {
		this.mathColor = color;
	}

	public void setInline(String inline) {
		this.inline = inline;
	}

	public String getInlineMode() {
		return inline;
	}

	/**
	 * Returns the same field as getInlineMode.
	 */
	public String getInlineStyle() {
		return inline;
	}
}
