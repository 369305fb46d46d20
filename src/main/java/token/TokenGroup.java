package token;

import java.util.ArrayList;
import java.util.List;
import latex.convert.NumberUtil;

/**
 * Contains the atoms of a symbol together with the status flags of the group.
 */
public final class TokenGroup {

    /** flag 1 of the group data */
    private boolean leading = false;

    /** flag 2 of the group data */
    private boolean postfix = false;

    /** flag 4 of the group data */
    private boolean large = false;

    /** spaced status of the group */
    private boolean spaced = false;

    /** sized status of the group */
    private boolean sized = false;

    /** atoms contained in the group  */
    private List atoms = new ArrayList();

	/**
	 * Returns flag 2 of the group data
	 * @return the postfix status
	 */
	public final boolean getPostfix() {
		return this.postfix;
	}

	/**
	 * Indicates whether the char should be sized
	 * @return yes or no
	 */
	public final boolean getSized() {
		return this.sized;
	}

    /**
     * Reads a string of atoms as serialized in the symbol properties.
     * @param atomData the serialized data of multiple atoms
     */
    public final void parseAtoms(final String atomData) {
        // Data shorter than two chars leaves both the flags and the atoms unchanged.
        if (atomData.length() < 2) {
            return;
        }
        // The first two chars form a hex byte of group flags: 1 leading, 2 postfix, 4 large. "06"
        // sets postfix and large.
        final int flags = NumberUtil.parseHex(atomData.substring(0, 2));
        if ((flags & 1) != 0) {
            this.leading = true;
        } else {
            this.leading = false;
        }
        if ((flags & 2) != 0) {
            this.postfix = true;
        } else {
            this.postfix = false;
        }
        if ((flags & 4) != 0) {
            this.large = true;
        } else {
            this.large = false;
        }
        // create the atoms
        String atomsData = atomData.substring(2, atomData.length());
        TokenStyle newAtom;
        // Earlier atoms are dropped, so parsing replaces the atoms rather than adding to them.
        this.atoms.clear();
        // a single atom is six chars
		while (atomsData.length() > 5) {
            newAtom = new TokenStyle();
            newAtom.decode(atomsData.substring(0, 6));
            this.atoms.add(newAtom);
            atomsData = atomsData.substring(6, atomsData.length());
		}
    }

    /**
     * Changes the sized status of this group
     * @param sized true if the char is sized
     */
    public final void setSized(final boolean sized) {
        this.sized = sized;
    }

    /**
     * Changes the form (prefix, infix or postfix) of this group
     * @param form one of "prefix", "infix" or "postfix"
     */
    public final void setForm(final String form) {
        final String font;
        if ("prefix".equals(form)) {
            font = "p";
        } else 
            if ("infix".equals(form)) {
            font = "i";
        } else 
            if ("postfix".equals(form)) {
            font = "o";
        } else {
            // Unknown forms map to null, so no atom matches the form and the infix fallback
            // applies.
            font = null;
        }
        // keep only the atom of the requested form,
        // or else the infix atom
        if (this.atoms.size() > 0) {
            TokenStyle templateAtom = null;
            TokenStyle defaultAtom = null;
            for (int atomIndex = 0; atomIndex < this.atoms.size(); atomIndex++) {
                    final TokenStyle atom = (TokenStyle) this.atoms.get(atomIndex);
                    // When several atoms share the form, the last one wins.
                    if (font != null && font.equals(atom.getFamily())) {
                        templateAtom = atom;
                    } else if ("i".equals(atom.getFamily())) {
                        defaultAtom = atom;
                    }
            }
            // With neither a matching atom nor an infix atom, all atoms are kept.
            if (templateAtom != null) {
                this.atoms.clear();
                this.atoms.add(templateAtom);
            } else 
                if (defaultAtom != null) {
                this.atoms.clear();
                this.atoms.add(defaultAtom);
            }
        }
        // only add an atom if the group did not contain one
        if (this.atoms.size() == 0) {
            final TokenStyle atom = new TokenStyle();
            // For an unknown form the new atom's family is null.
            atom.setFamily(font);
            this.atoms.add(atom);
        }
    }

    /**
     * Changes the spaced status of this group
     * @param spaced true if the char should get a spacing around it
     */
    public final void setSpaced(final boolean spaced) {
        this.spaced = spaced;
    }
}
