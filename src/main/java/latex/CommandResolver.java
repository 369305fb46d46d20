/*
 * Rewrites LaTeX command names in a source string into the chars they stand for, and escapes chars
 * for markup output. resolveCommands moves from backslash to backslash. For each command it finds
 * the longest candidate name in three places: the char command table through SymbolTable, the
 * paired texSymbolNames and altSymbolNames lists, and the entity names. It then puts the winning
 * name's char in place of the backslash and the name. escapeHtml does not depend on the resolver
 * and works one char at a time.
 */
package latex;

import app.symbols.SymbolTable;
import app.symbols.SymbolTables;
import latex.convert.LatexConverter;

/**
 * Contains methods concerning scanning the Latex source.
 */
public abstract class CommandResolver {

    /** command names that are never replaced */
    private static String skipNames = ",sup,inf,#,$,";

    /** command names behind which no replacement is done */
    private static String specialNames = "newline|sfrac|cfrac|prescript";

    /**
     * Resolves latex commands
     * @param source latex source
     * @return the string with commands converted to chars
     */
    public static String resolveCommands(final String source) {
        String returnText = source;
        String specialName;
        boolean special;
        final String[] skipList = specialNames.split("\\|");
        // A negative start is treated as 0 by indexOf, so the first search covers the whole text.
        int backslashIndex = -1;
        while (true) {
            
            // index of command
            backslashIndex = returnText.indexOf("\\", backslashIndex);
            if (backslashIndex < 0) {
                break;
            }
            // the next search starts behind the backslash
            backslashIndex++;
            // The name starts right after the backslash; backslashIndex already points there, so a
            // command that is left unchanged is not found again.
            int nameIndex = backslashIndex;
            
            // exclude latex macros like \newline
            special = false;
            for (int i = 0; i < skipList.length; i++) {
                specialName = skipList[i];
                // The first occurrence from nameIndex equals nameIndex only when the name starts
                // exactly there, so this is a prefix test; "\newlinex" is skipped as well.
                if (returnText.indexOf(specialName, nameIndex) != nameIndex) {
                    continue;
                }
                special = true;
                break;
            }
            if (special) {
                // A skipped command stays in the text as it is, and the search moves on to the
                // next backslash.
                continue;
            }
            
            String symbolName = "";
            String testName = "";

            // find longest match with names in table
            for (int charIndex = nameIndex; charIndex <= returnText.length(); charIndex++) {
                // command starts behind the backslash
                if (charIndex - nameIndex > 0) {
                    testName = returnText.substring(nameIndex, charIndex);
                    if (!SymbolTable.containsPrefix("\\" + 
                            testName)) {
                        // The loop stops at the first length whose text is no longer a prefix of a
                        // table name, so symbolName holds the longest such prefix.
                        break;
                    }
                    symbolName = testName;
                }
            }
            // Only that longest prefix is tested for an exact name; if the text runs into a longer
            // prefix that is not itself a name, no shorter exact name is tried and this table
            // gives no match.
            if (!SymbolTable.containsExact("\\" + symbolName)) {
                symbolName = "";
            } else 
                if (skipNames.indexOf("," + symbolName + 
                    ",") >= 0) {
                // Every name in skipNames has a comma on both sides, so only whole names match;
                // "sup" is excluded but a longer name starting with "sup" is not.
                symbolName = "";
            }

            // find match in special entity table
            final String[] names = SymbolTables.texSymbolNames.split(
                ",");
            String nameWord;
            String altName = "";
            int nameIndex2 = -1;

            // find longest match with names 
            for (int i = 0; i < names.length; i++) {
                nameWord = names[i];
                if (nameWord.length() == 0) {
                    continue;
                }
                if (skipNames.indexOf("," + nameWord + ",") >= 
                    0) {
                    continue;
                }
                if (returnText.indexOf(nameWord, nameIndex) != nameIndex) {
                    continue;
                }
                if (altName.length() >= nameWord.length()) {
                    // On equal lengths the earlier list entry is kept, and nameIndex2 records its
                    // position for the replacement lookup.
                    continue;
                }
                altName = nameWord;
                nameIndex2 = i;
            }

            // find match in entities table
            testName = "";
            String entityName = "";

            // find longest match with names in table
            for (int charIndex = nameIndex; charIndex <= returnText.length(); charIndex++) {
                // at least two chars for matching
                if (charIndex - nameIndex < 2) {
                    // Entity names shorter than two chars are never matched.
                    continue;
                }
                testName = returnText.substring(nameIndex, charIndex);
                final boolean prefixFound = 
                    SymbolTables.entityNames.indexOf("=" + testName) >= 0;
                if (!prefixFound) {
                    break;
                }
                entityName = testName;
            }
            boolean exact = false;
            // An entity name counts as exact only when the table has ";" or "=" right after it,
            // which rules out partial names.
            exact = 
                    SymbolTables.entityNames.indexOf("=" + entityName + ";") >= 0 || 
                    SymbolTables.entityNames.indexOf("=" + entityName + "=") >= 0;
            if (!exact) {
                entityName = "";
            }
            if (skipNames.indexOf("," + entityName + ",") >= 0) {
                entityName = "";
            }

            String replacementChar;

            // the longest match is replaced
            if (entityName.length() == 0 && altName.length() == 0 && symbolName.length() == 0) {
                // No table matched, so the text is unchanged at this command.
                continue;
            } else 
                if (symbolName.length() >= altName.length() && 
                        symbolName.length() >= entityName.length()) {
                // The char command table wins ties; the other two tables need a strictly longer
                // name than both rivals.
                replacementChar = SymbolTable.nameToSymbol("\\" + 
                    symbolName);
                // Cutting at backslashIndex - 1 drops the backslash, and the text after the name
                // is joined behind the char; the next search starts one position past the start of
                // the inserted text.
                returnText = returnText.substring(0, backslashIndex - 
                        1) + replacementChar + 
                            returnText.substring(symbolName.length() + 
                            nameIndex, returnText.length());
            } else 
                if (altName.length() > symbolName.length() && 
                altName.length() > entityName.length()) {
                // set entity name
                replacementChar = SymbolTables.altSymbolNames.
                    split(",")[nameIndex2];
                // The replacement comes from the alternative list at the same position as the
                // matched name and is then resolved as an entity.
                replacementChar = LatexConverter.resolveEntity(replacementChar);
                returnText = returnText.substring(0, backslashIndex - 
                        1) + replacementChar + 
                            returnText.substring(altName.length() + 
                            nameIndex, returnText.length());
            } else 
                if (entityName.length() > symbolName.length() && 
                entityName.length() > altName.length()) {
                replacementChar = LatexConverter.resolveEntity(entityName);
                returnText = returnText.substring(0, backslashIndex - 
                        1) + replacementChar + 
                            returnText.substring(entityName.length() + 
                            nameIndex, returnText.length());
            } else {
                // This branch runs when the alternative and entity names tie as longest. For
                // example, lengths 3, 5 and 5 pass neither strict test, so the command stays in
                // the text.
                continue;
            }
        }
        return returnText;
        
    }

    /**
     * Replaces doubtful chars with their entities.
     * @param source the char string
     * @return the char string with chars encoded as entities, if an entity is known
     */
    public static String escapeHtml(final String source) {
        // A null source gives null, not an empty string.
        if (source == null) {
            return null;
        }
        StringBuffer escapedText = new StringBuffer("");
        String entity;
        for (int i = 0; i < source.length(); i++) {
            entity = null;
            if (source.charAt(i) == '<') {
                entity = "&lt;";
            } else 
                if (source.charAt(i) == '>') {
                entity = "&gt;";
            } else 
                
                if (source.charAt(i) > 127) {
                // Only chars above 127 are looked up; other ASCII chars apart from < and > are
                // copied unchanged.
                entity = 
                        LatexConverter.lookupEntityForCode(source.charAt(
                        i));
                // An empty name means no entity is known, so the char is kept as it is.
                if (entity.length() > 0) {
                    entity = "&" + entity + ";";
                } else {
                    entity = null;
                }
            }
            if (entity == null) {
                entity = "" + source.charAt(i);
            }
            escapedText.append(entity);
            
        }
        return escapedText.toString();
    }

}
