package latex;

import java.util.List;
import mathml.node.FractionElement;
import mathml.node.MathNode;
import mathml.node.MathTokenElement;

/**
 * Replaces fraction commands and their two arguments by fraction nodes.
 */
public abstract class FracHandler {

    /** prefix for fraction names, inserted into the source text by latex commands */
    private static String fracPrefix = "\\latexFrac";

    /** names of the fraction commands */
    private static String fracNames = "|frac|binom|sfrac|cfrac|";

    /**
     * Applies the fraction commands in the branch of the given node
     * @param node the root node of the branch to evaluate
     */
    public static void applyFractions(final MathNode node) {
        final List rootChildren = node.getChildren();
        MathNode lookupChild;
        String lookupValue;
        String lookupName;
        boolean binomFlag;
        boolean scaledFlag;
        boolean continuedFlag;
        MathNode numChild;
        MathNode denChild;
        for (int childIndex = 0; childIndex < rootChildren.size(); childIndex++) {
            lookupChild = (MathNode) rootChildren.get(childIndex);
            // A fraction needs two following nodes, so a prefix among the last two children is
            // left as is.
            if (!(lookupChild instanceof MathTokenElement) || 
                    childIndex >= rootChildren.size() - 2) {
            } else {
                lookupValue = lookupChild.getContent();
                if (lookupValue == null || lookupValue.indexOf(
                            fracPrefix) != 0) {
                } else {
                    lookupName = lookupValue.substring(
                            fracPrefix.length(), lookupValue.length());
                    // "frac" sets none of the three flags.
                    binomFlag = "binom".equals(lookupName);
                    scaledFlag = "sfrac".equals(lookupName);
                    continuedFlag = "cfrac".equals(lookupName);
                    numChild = (MathNode) rootChildren.get(childIndex + 
                            1);
                    denChild = (MathNode) rootChildren.get(childIndex + 
                            2);
                    lookupChild = new FractionElement(numChild, denChild, 
                            binomFlag, scaledFlag, continuedFlag);
                    // Each removal shifts the rest left, so three removals at one index drop the
                    // prefix, the numerator and the denominator.
                    rootChildren.remove(childIndex);
                    rootChildren.remove(childIndex);
                    rootChildren.remove(childIndex);
                    rootChildren.add(childIndex, lookupChild);
                }
            }
            // Recursion enters the new fraction node, so fractions nested in its arguments are
            // handled too.
            FracHandler.applyFractions(lookupChild);
        }
    }

    /**
     * Returns the names of fractions
     * @return the names of fractions
     */
    public static String[] getFracNames() {
        // The leading "|" yields an empty first element.
        return fracNames.split("\\|");
    }

    /**
     * Returns the prefix for fractions
     * @return the prefix
     */
    public static String getFracPrefix() {
        return fracPrefix;
    }
}
