package app.symbols;

import java.util.ArrayList;
import java.util.List;
import latex.convert.LatexConverter;

/**
 * Lookups of LaTeX command names in the table of symbol commands.
 */
public abstract class SymbolTable {

    /** unused list */
    private static List items = new ArrayList();

    /** unused list */
    private static List entries = new ArrayList();

    /**
     * Determines whether the table includes a name starting with the argument
     * This method is used to find symbol names, partial matches are returned
     * so the next chars can be added to see if a longer match can be found
     * @param name the name of the symbol
     * @return true if the name is contained as a prefix of a key
     */ 
     public static boolean containsPrefix(final String name) {
        // The table is one string of "|"-separated fields, so a prefix test is a substring search
        // for "|" followed by the name.
        final String symbolData = SymbolTables.latexCharCommands;
        return symbolData.indexOf("|" + name) >= 0;
    }

    /**
     * Determines whether the table includes the argument exactly
     * @param name the name of the symbol
     * @return true if the name is contained as a key
     */ 
     public static boolean containsExact(final String name) {
        final String symbolData = SymbolTables.latexCharCommands;
        // Wrapping the name in "|" on both sides matches only a whole field, so a key that merely
        // starts with the name does not count.
        return symbolData.indexOf("|" + name + "|") >= 0;
    }

    /**
     * Finds the symbol with the given name
     * The hex code in front of the name is converted to the char
     * @param name the name of the symbol
     * @return the char, or null if the name is not found
     */ 
     public static String nameToSymbol(final String name) {
        final String symbolData = SymbolTables.latexCharCommands;
        final int index = symbolData.indexOf("|" + name + "|");
        String hex = null;
        if (index == -1) {
            hex = null;
        } else {
            // The hex code is the field just before the name. It runs from the previous "|" up to
            // the name's own leading "|".
            hex = symbolData.substring(symbolData.lastIndexOf("|", index - 1) + 1, index);
        }
        if (hex == null) {
            return null;
        }
        return LatexConverter.charFromHex(hex);
    }

}
