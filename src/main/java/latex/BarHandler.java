package latex;

import java.util.List;
import mathml.node.FunctionElement;
import mathml.node.MathNode;
import mathml.node.MathTokenElement;

/**
 * Replaces the bar command and its argument by a function node.
 */
public abstract class BarHandler {

    /** names of the hardcoded commands */
    private static String barNames = "|bar|";

    /** prefix for hardcoded names, inserted into the source text by latex commands */
    private static String barPrefix = "\\latexHardcoded";

    /**
     * Applies the bar commands in the branch of the given node
     * @param node the root node of the branch to evaluate
     */
    public static void applyBars(final MathNode node) {
        final List rootChildren = node.getChildren();
        MathNode lookupChild;
        MathTokenElement lookupChild2;
        FunctionElement functionToken;
        String lookupValue;
        for (int childIndex = 0; childIndex < rootChildren.size(); childIndex++) {
            lookupChild = (MathNode) rootChildren.get(childIndex);
            // Only prefix nodes with a following sibling, the argument, are handled.
            if (childIndex < rootChildren.size() - 1 && lookupChild instanceof MathTokenElement) {
                lookupValue = lookupChild.getContent();
                // The content must equal the prefix plus "bar" exactly, not merely start with the
                // prefix.
                if (lookupValue == null || 
                        !lookupValue.equals(barPrefix + "bar")) {
                } else {
                    // The argument is cast to a token node, so any other node type throws
                    // ClassCastException.
                    lookupChild2 = (MathTokenElement) rootChildren.get(childIndex + 
                            1);
                    // remove overline macro and insert function
                    functionToken = new FunctionElement("bar", 
                            lookupChild2);
                    // The argument is replaced in place by the function node and then the prefix
                    // is removed. The decrement makes the loop visit the function node next.
                    rootChildren.remove(childIndex + 1);
                    rootChildren.add(childIndex + 1, functionToken);
                    rootChildren.remove(childIndex);
                    childIndex--;
                }
            }
            BarHandler.applyBars(lookupChild);
        }
    }

    /**
     * Returns the names of the hardcoded commands
     * @return the names of the hardcoded commands
     */
    public static String[] getBarNames() {
        return barNames.split("\\|");
    }

    /**
     * Returns the prefix for hardcoded commands
     * @return the prefix
     */
    public static String getBarPrefix() {
        return barPrefix;
    }
}
