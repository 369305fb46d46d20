package latex;

import java.util.List;
import mathml.node.MathNode;
import mathml.node.MathTokenElement;
import mathml.node.PhantomNode;

/**
 * Replaces phantom commands and their argument by phantom nodes.
 */
public abstract class PhantomHandler {

    /** prefix for phantom names, inserted into the source text by latex commands */
    private static String phantomPrefix = "\\latexPhantom";

    /** names of the phantom commands */
    private static String phantomNames = "|phantom|hphantom|";

    /**
     * Applies the phantom commands in the branch of the given node
     * @param node the root node of the branch to evaluate
     */
    public static void applyPhantoms(final MathNode node) {
        final List rootChildren = node.getChildren();
        MathNode lookupChild;
        MathNode lookupChild2;
        String lookupValue;
        for (int childIndex = 0; childIndex < rootChildren.size(); childIndex++) {
            lookupChild = (MathNode) rootChildren.get(childIndex);
            // A phantom needs a following node as argument, so a prefix at the end of the list
            // stays.
            if (!(lookupChild instanceof MathTokenElement) || 
                    childIndex >= rootChildren.size() - 1) {
            } else {
                lookupValue = lookupChild.getContent();
                if (lookupValue == null || lookupValue.indexOf(
                            phantomPrefix) != 0) {
                } else {
                    lookupChild2 = (MathNode) rootChildren.get(childIndex + 
                            1);
                    // Every phantom name builds the same node, because the text after the prefix
                    // is not read.
                    lookupChild = new PhantomNode(lookupChild2);
                    // Two removals at one index drop the prefix and its argument before the
                    // phantom node takes the slot.
                    rootChildren.remove(childIndex);
                    rootChildren.remove(childIndex);
                    rootChildren.add(childIndex, lookupChild);
                }
            }
        }
        // This second pass runs after all replacements, so it also descends into the new phantom
        // nodes.
        for (int childIndex = 0; childIndex < rootChildren.size(); childIndex++) {
            lookupChild = (MathNode) rootChildren.get(childIndex);
            PhantomHandler.applyPhantoms(lookupChild);
        }
    }

    /**
     * Returns the names of phantoms
     * @return the names of phantoms
     */
    public static String[] getPhantomNames() {
        return phantomNames.split("\\|");
    }

    /**
     * Returns the prefix for phantoms
     * @return the prefix
     */
    public static String getPhantomPrefix() {
        return phantomPrefix;
    }
}
