package token;

import latex.convert.NumberUtil;

/**
 * Style information of a single atom of a token group,
 * decoded from a six-char entry of the symbol properties.
 */
public final class TokenStyle {

    /** form of the atom, "p" for prefix, "i" for infix, "o" for postfix */
    private String family = "p";

    /** value of the second char of the entry */
    private int size = 5;

	/** value of the third char of the entry */
    private int weight = 5;

    /** flag 1 of the last char of the entry */
    private boolean visible = false;

    /** flag 2 of the last char of the entry */
    private boolean stretchy = false;

	/**
	 * The form of the atom
	 * @return one of p,i,o
	 */
	public final String getFamily() {
		return this.family;
	}

    /**
     * Converts a compact six-char atom config to the atom style config
     * The string contains the form, two digits, two more digits that are
     * parsed but not kept, and a hex digit holding the flags
     * @param atomData the six-char config of a single atom
     */
    public final void decode(final String atomData) {
        // Any other length leaves every field at its previous value.
        if (atomData.length() != 6) {
            return;
        }
        this.family = atomData.substring(0, 1);
        // The second and third chars are parsed with 0 as the fallback value, while the field
        // defaults are 5.
        this.size = NumberUtil.parseIntOrDefault(atomData.substring(1, 2), 0);
        this.weight = NumberUtil.parseIntOrDefault(atomData.substring(2, 3), 0);
        NumberUtil.parseIntOrDefault(atomData.substring(3, 5), 0);
        final int flags = NumberUtil.parseHex(atomData.substring(5, 6));
        // Bit 1 of the last hex digit sets visible and bit 2 sets stretchy. "3" sets both, "2"
        // sets only stretchy.
        if ((flags & 1) != 0) {
            this.visible = true;
        } else {
            this.visible = false;
        }
        if ((flags & 2) != 0) {
            this.stretchy = true;
        } else {
            this.stretchy = false;
        }
    }

    /**
     * Changes the family of this atom
     * @param family the new family as one of p,i,o
     */
    public final void setFamily(final String family) {
        this.family = family;
    }
}
