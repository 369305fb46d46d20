package latex;

import java.util.List;
import mathml.node.MathNode;
import mathml.node.MathTokenElement;
import app.symbols.SymbolTables;

/**
 * Marks the token nodes carrying the function prefix as functions
 * and sets their font style to normal.
 */
public abstract class FunctionHandler {

    /** prefix for function names, inserted into the source text by latex commands */
    private static String functionPrefix = "\\latexFunction";

    /**
     * Applies the function commands in the branch of the given node
     * @param node the root node of the branch to evaluate
     */
    public static void applyFunctions(final MathNode node) {
        final List rootChildren = node.getChildren();
        MathNode lookupChild;
        String lookupValue;
        for (int childIndex = 0; childIndex < rootChildren.size(); childIndex++) {
            lookupChild = (MathNode) rootChildren.get(childIndex);
            if (!(lookupChild instanceof MathTokenElement)) {
            } else {
                // source text may indeed be at a token node
                lookupValue = lookupChild.getContent();
                // The content must start with the prefix. The rest, e.g. "sin" from
                // "\latexFunctionsin", becomes the node's content.
                if (lookupValue == null || lookupValue.indexOf(
                            functionPrefix) != 0) {
                } else {
                    // The node stays in place with only its label, content and style changed, so
                    // no index adjustment is needed.
                    lookupChild.setLabel("FUNCTION");
                    lookupChild.setContent(lookupValue.substring(
                            functionPrefix.length(), 
                            lookupValue.length()));
                    lookupChild.getAttributes().setFontStyle("normal");
                }
            }
            FunctionHandler.applyFunctions(lookupChild);
        }
    }

    /**
     * Returns the names of functions
     * @return the names of functions
     */
    public static String[] getFunctionNames() {
        // Function names are comma separated in the table.
        return SymbolTables.functionNames.split(",");
    }

    /**
     * Returns the prefix for functions
     * @return the prefix
     */
    public static String getFunctionPrefix() {
        return functionPrefix;
    }
}
