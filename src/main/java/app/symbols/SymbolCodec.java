package app.symbols;

import latex.convert.LatexConverter;
import token.TokenGroup;

/**
 * Contains conversion methods concerning symbols and the entries
 * of the symbol tables.
 */
public abstract class SymbolCodec  {

    /**
     * Collects the operator tokens and the chars of all symbol property
     * entries whose names contain no space
     * @return a string containing the names, separated by ";"
     */ 
     public static String encodeNames() {
        // The result starts with the operator tokens as they stand, then one char plus ";" per
        // property entry.
        final StringBuffer names = new StringBuffer("");
        final String paramTable = SymbolTables.operatorTokens;
        int currentIndex = -1;
        names.append(paramTable);
        final String symbolData = SymbolTables.symbolProperties;
        while (true) {
            // Each "=" ends an entry name, and the name runs back to the preceding ";". In
            // ";0041=..." the name is "0041".
            currentIndex = symbolData.indexOf("=", currentIndex);
            if (currentIndex >= 0) {
                // next entry
                int previousIndex = symbolData.lastIndexOf(";", currentIndex);
                String name = symbolData.substring(previousIndex + 1, currentIndex);
                // Names holding a space are skipped, so only single hex codes are converted.
                if (name.indexOf(" ") == -1) {
                    names.append(LatexConverter.charFromHex(name)+";");
                }
                // Stepping past the "=" keeps the next search from finding the same one.
                currentIndex++;
            } else {
                return names.toString();
            }
        }
    }

    
    /**
     * Creates a token group with the infix form
     * @return a new instance of the group 
     */ 
     public static TokenGroup createInfixGroup() {
        final TokenGroup group = new TokenGroup();
        group.setForm("infix");
        return group;
    }

    /**
     * Builds a token group for the given char or operator token
     * The atoms are taken from the symbol properties; the sized and
     * spaced status of the group are determined as well.
     * @param display a char or operator token
     * @return the corresponding group of atoms
     */ 
     public static TokenGroup buildGroup(final String display) {
        final TokenGroup group = createInfixGroup();
        String actualDisplay = null;
        // Tokens are bounded by ";" on both sides, so only a whole token of the list matches.
        int tokenIndex = SymbolTables.operatorTokens.indexOf(";" + display + ";");
        // operator tokens are converted char by char
        if (tokenIndex >= 0) {
            actualDisplay = "";
            for (int i = 0; i < display.length(); i++) {
                // Each char becomes its hex code with one space between codes. The leading space
                // from the first round is trimmed afterwards.
                actualDisplay = actualDisplay + " " + LatexConverter.hexCharAt(display, i);
            }
            actualDisplay = LatexConverter.trim(actualDisplay);
        } else {
            if (display.length() == 1) {
                // single char
                actualDisplay = LatexConverter.hexCharAt(display, 0);
            } else {
                // A multi-char display that is not an operator token gets no atoms.
                actualDisplay = null;
            }
        }
        if (actualDisplay != null && actualDisplay.length() > 0) {
            // the atoms are read from the symbol properties
            String entry = lookupValue(actualDisplay);
            if (entry == null) {
                // When the hex code has no properties entry, it is mapped through the entity
                // lookup and tried once more.
                actualDisplay = LatexConverter.lookupEntity(actualDisplay);
                if (actualDisplay != null) {
                    entry = lookupValue(actualDisplay);
                }
            }
            if (entry != null) {
                group.parseAtoms(entry);
            }
        }
        // determine the sizing status of the char
        String code;
        if (display == null || display.length() == 0 || 
                display.length() > 1) {
            code = null;
        } else {
            code = LatexConverter.hexOfFirstChar(display);
            // Only four-digit codes are compared, matching the four-digit fields of the code
            // lists.
            if (code.length() != 4) {
                code = null;
            }
        }
        boolean sized = false;
        if ((code != null) && SymbolTables.integralCodePoints.
                indexOf(";" + code + ";") >= 0) {
            sized = true;
        }
        group.setSized(sized);
        // the lookup of the invisible operator codes does not change the group
        boolean large = false;
        if (display == null || display.length() == 0 || 
                display.length() > 1) {
            code = null;
        } else {
            code = LatexConverter.hexOfFirstChar(display);
            if (code.length() != 4) {
                code = null;
            }
        }
        if ((code != null) && SymbolTables.invisibleOperatorCodes.
                indexOf(";" + code + ";") >= 0) {
            large = true;
        }
        // A display containing "+" or "-" anywhere is spaced, including multi-char tokens.
        group.setSpaced((display != null) && 
                (display.indexOf("+") >= 0 || display.
                        indexOf("-") >= 0));
        return group;
    }

    /**
     * Determines whether a symbol is a spacing element
     * @param symbol a unicode char
     * @return true if the symbol is a spacing element, false otherwise
     */ 
     public static boolean isSpacingSymbol(final String symbol) {
        final String[] names = splitEntry(symbol);
        if (names == null) {
            return false;
        }
        // Field 1 of the entry is its kind, and kinds starting with "SV" or "SB" count as spacing.
        boolean verticalSpace = names[1].indexOf("SV") == 0;
        boolean horizontalSpace = names[1].indexOf("SB") == 0;
        return (verticalSpace || horizontalSpace);
    }

    /**
     * Finds the table entry for the four hex code of the first char of the symbol
     * @param symbol a unicode char
     * @return the table entry, or null if not found
     */ 
     public static String normalizeCode(final String symbol) {
        String scanIndex = LatexConverter.hexOfFirstChar(symbol);
        // These two codes are looked up under other codes, so their chars share those table
        // entries.
        if ("FE38".equals(scanIndex)) {
            scanIndex = "23DF";
        } else 
            if ("FE37".equals(scanIndex)) {
            scanIndex = "23DE";
        }
        // Zero padding matches the four-digit table keys, e.g. "41" becomes "0041".
        while (scanIndex.length() < 4) {
            scanIndex = "0" + scanIndex;
        }
        return findEntry(scanIndex);
    }

    /**
     * Finds the given entry in the symbol table 
     * @param entry either the name id of a symbol, or the four hex code of a char
     * @return the content of the given entry, or null if not found
     */ 
     public static String findEntry(final String entry) {
        final String symbolData = SymbolTables.glyphOutlineData;
        // The key must be preceded by ";" and followed by a space, so "00A" cannot match inside
        // "00A0".
        int currentIndex = symbolData.indexOf(";" + entry + " ");
        int nextIndex;
        if (currentIndex >= 0) {
            nextIndex = symbolData.indexOf(";", currentIndex + 1);
            // The returned entry keeps its leading ";" and its fields are space separated, so
            // field 0 is ";" plus the code and field 1 is the kind.
            return symbolData.substring(currentIndex, nextIndex);
        }
        return null;
    }

    /**
     * Extracts the encoded atoms for the given char
     * @param entry the hex code of a char
     * @return the entire string of encoded atoms, or null if not found
     */ 
     private static String lookupValue(final String entry) {
        // The key is bounded by ";" and "=", so a code cannot match part of a longer one. The
        // value ends at the next ";".
        final String selector = ";" + entry + "=";
        final String symbolData = SymbolTables.symbolProperties;
        final int index = symbolData.indexOf(selector);
        if (index >= 0) {
            final int endIndex = symbolData.indexOf(";", index + selector.length());
            return symbolData.substring(index + selector.length(), endIndex);
        }
        return null;
    }

    /**
     * Splits the table entry of this symbol into its fields
     * @param symbol the unicode maths char
     * @return the fields of the table entry, or null if not found
     */ 
     private static String[] splitEntry(final String symbol) {
        // Only null or multi-char symbols are rejected here.
        if (symbol == null || symbol.length() > 1) {
            return null;
        }
        String entry = normalizeCode(symbol);
        if (entry == null) {
            return null;
        }
        String[] names = entry.split(" ");
        // entries of these kinds are replaced by the entry named in the third field
        if (names[1].indexOf("sym") == 0 || 
                names[1].equals("eq") || names[1].indexOf("eqs") == 0) {
            // Only one level of reference is followed. The fields of the named entry are returned
            // instead.
            entry = findEntry(names[2]);
            return entry.split(" ");
        }
        return names;
    }

}
