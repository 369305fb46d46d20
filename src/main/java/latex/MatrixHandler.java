package latex;

import java.util.List;
import latex.convert.LatexConverter;
import mathml.node.MathNode;
import mathml.node.MathTokenElement;
import mathml.node.MatrixNode;

/**
 * Converts the latex matrix environments into matrix nodes.
 */
public abstract class MatrixHandler {

    /** prefix for matrix names, inserted into the source text for matrix environments */
    private static String matrixPrefix = "\\matrixLatex";

    /** names of the matrix environments */
    private static String matrixNames = 
        "|array|smallmatrix|matrix|matrix*|pmatrix|pmatrix*|" + 
        "bmatrix|bmatrix*|Bmatrix|Bmatrix*|vmatrix|vmatrix*|" + 
        "Vmatrix|Vmatrix*|cases|";

    /**
     * Preprocesses the matrix environments
     * @param source the latex formula of the matrix environment
     * @return the processed matrix environment
     */
    public static String convertEnvironments(final String source) {
        String returnText = source;
        String lookupText;
        final String[] names = matrixNames.split("\\|");
        for (int i = 0; i < names.length; i++) {
            lookupText = names[i];
            // The leading "|" yields an empty name, which is skipped.
            if (lookupText.length() <= 0) {
                continue;
            }
            // For each name, begin commands are rewritten before end commands.
            returnText = MatrixHandler.replaceEnvironment(
                    returnText, "begin{" + 
                        lookupText + "}", lookupText, true);
            returnText = MatrixHandler.replaceEnvironment(
                    returnText, "end{" + 
                        lookupText + "}", lookupText, false);
        }
        return returnText;
    }

    /**
     * Replaces matrix begin and end commands by braces,
     * the begin command getting the matrix macro
     * @param text the entire source text to process
     * @param lookupText the begin or end command
     * @param matrixName the name of the matrix environment
     * @param begin true for begin, false for end
     * @return the text with replaced commands
     */
    private static String replaceEnvironment(final String text, 
            final String lookupText, final String matrixName, 
            final boolean begin) {
        String returnText = text;
        int currentIndex = -1;
        while (true) {
            // The search looks for the backslash plus the command, e.g. "\begin{pmatrix}".
            currentIndex = returnText.indexOf("\\" + lookupText, 
                    currentIndex);
            if (currentIndex != -1) {
                // Starred environments carry "*" in their name.
                final int matrixIndex = matrixName.indexOf("*");
                String hasOptions;
                hasOptions = "T";
                // for starred environments, the square brackets of the
                // optional argument are changed to braces
                if (matrixIndex >= 0) {
                    // The char right after the command decides whether options follow; the + 1
                    // accounts for the backslash. "\begin{array}{cc}" has "{" there and gets "T";
                    // a command that ends the text has no char there and gets "F".
                    if (currentIndex + lookupText.length() + 1 < returnText.length()
                            && returnText.charAt(currentIndex + 
                                lookupText.length() + 1) == '[') {
                        returnText = LatexConverter.replaceFirst(
                                returnText, currentIndex, "[", "{");
                        returnText = LatexConverter.replaceFirst(
                                returnText, currentIndex, "]", "}");
                    } else {
                        hasOptions = "F";
                    }
                } else {
                    if (currentIndex + lookupText.length() + 1 >= returnText.length()
                            || returnText.charAt(currentIndex + 
                                lookupText.length() + 1) != '{') {
                        hasOptions = "F";
                    }
                }
                // The begin command becomes "{" + prefix + name + flag + "}{", opening a group
                // that the "}" from the end command closes.
                if (begin) {
                    returnText = returnText.substring(0, currentIndex) + 
                        "{" + matrixPrefix + matrixName + hasOptions + 
                        "}{" + 
                        returnText.substring(currentIndex + 
                                1 + lookupText.length(), 
                                returnText.length());
                    // This skips the inserted text, which is the prefix plus the name plus four
                    // chars for "{", the flag and "}{".
                    currentIndex += matrixPrefix.length() + 
                        matrixName.length() + 4;
                } else {
                    returnText = returnText.substring(0, currentIndex) + 
                        "}" + 
                        returnText.substring(currentIndex + 
                                1 + lookupText.length(), 
                                returnText.length());
                }
                continue;
            }
            return returnText;
        }
    }

    /**
     * Applies the matrix macros in the branch of the given node
     * @param node the root node of the branch to evaluate
     */
    public static void applyMatrices(final MathNode node) {
        List rootChildren = node.getChildren();
        MathNode lookupChild;
        MathNode tableContentsToken;
        List tableContentsChildren;
        String lookupValue;
        String lookupName;
        String columnLines;
        for (int childIndex = 0; childIndex < rootChildren.size(); childIndex++) {
            lookupChild = (MathNode) rootChildren.get(childIndex);
            // The macro needs a following node that holds the table contents.
            if (!(lookupChild instanceof MathTokenElement) || 
                    childIndex >= rootChildren.size() - 1) {
            } else {
                // source text may indeed be at a token node
                lookupValue = lookupChild.getContent();
                if (lookupValue == null || lookupValue.indexOf(
                            matrixPrefix) != 0) {
                } else {
                    lookupName = lookupValue.substring(
                            matrixPrefix.length(), lookupValue.length());
                    // the last char tells whether the first child
                    // holds the column specification
                    columnLines = null;
                    // The last char is the T/F flag added by replaceEnvironment, and it is
                    // stripped before the node is built. "arrayT" gives "array" with a column
                    // specification.
                    if ("T".equals(
                                lookupName.substring(
                                    lookupName.length() - 
                                    1, lookupName.length()))) {
                        columnLines = "T";
                    } else {
                        columnLines = "F";
                    }
                    lookupName = lookupName.substring(0, 
                            lookupName.length() - 1);
                    
                    final MatrixNode matrixNode = 
                        new MatrixNode(lookupName);
                    tableContentsToken = (MathNode) rootChildren.get(childIndex + 
                            1);
                    tableContentsChildren = tableContentsToken.getChildren();
                    for (int childIndex2 = 0; childIndex2 < tableContentsChildren.size(); childIndex2++) {
                        // With "T", the first child is the column specification text and not a
                        // cell.
                        if ("T".equals(columnLines) && childIndex2 == 0) {
                            final String columnLinesString = 
                                ((MathNode) tableContentsChildren.
                                get(childIndex2)).getContent();
                            matrixNode.setColumnLines(
                                    columnLinesString);
                        } else {
                            matrixNode.getChildren().add(
                                    tableContentsChildren.
                                    get(childIndex2));
                        }
                    }
                    // Two removals at one index drop the macro and the contents node.
                    rootChildren.remove(childIndex);
                    rootChildren.remove(childIndex);
                    rootChildren.add(childIndex, matrixNode);
                    // The slot now holds the matrix node, which is not a token node, so the
                    // revisit passes it over.
                    childIndex--;
                }
            }
        }
        // Recursion runs in a second pass after all replacements, so it descends into the new
        // matrix nodes.
        rootChildren = node.getChildren();
        for (int childIndex = 0; childIndex < rootChildren.size(); childIndex++) {
            lookupChild = (MathNode) rootChildren.get(childIndex);
            MatrixHandler.applyMatrices(lookupChild);
        }
    }
}
