package latex;

import java.util.List;
import mathml.node.MathNode;
import mathml.node.MathTokenElement;
import mathml.node.RootNode;

/**
 * Replaces root commands, their optional degree and their argument by root nodes.
 */
public abstract class RootHandler {

    /** prefix for root names, inserted into the source text by latex commands */
    private static String rootPrefix = "\\latexRoot";

    /** names of the root commands */
    private static String rootNames = "|sqrt|";

    /**
     * Applies the root commands in the branch of the given node
     * @param node the root node of the branch to evaluate
     */
    public static void applyRoots(final MathNode node) {
        final List rootChildren = node.getChildren();
        MathNode lookupChild;
        MathNode nextChild;
        String lookupValue;
        String degreeText;
        RootNode rootNode;
        for (int childIndex = 0; childIndex < rootChildren.size(); childIndex++) {
            lookupChild = (MathNode) rootChildren.get(childIndex);
            // A root needs at least one following node as its argument.
            if (!(lookupChild instanceof MathTokenElement) || 
                    childIndex >= rootChildren.size() - 1) {
            } else {
                lookupValue = lookupChild.getContent();
                if (lookupValue == null || lookupValue.indexOf(
                            rootPrefix) != 0) {
                } else {
                    nextChild = (MathNode) rootChildren.get(childIndex + 
                            1);
                    // determine whether a degree has been specified
                    degreeText = null;
                    // A degree is a node whose content starts with "[" and whose first "]" is its
                    // last char, followed by one more node. "[3]" gives degree "3".
                    if (childIndex < rootChildren.size() - 2 && 
                            (lookupValue = 
                                    nextChild.
                                    getContent()) != null && 
                            lookupValue.indexOf("[") == 0 && 
                            lookupValue.indexOf("]") == 
                            lookupValue.length() - 1) {
                        degreeText = lookupValue.substring(1, 
                                    lookupValue.length() - 1);
                        nextChild = (MathNode) rootChildren.get(childIndex + 
                                2);
                        // With a degree, this removal and the two below drop the prefix, the
                        // degree and the radicand.
                        rootChildren.remove(childIndex);
                    }
                    // The degree stays null when none was given.
                    rootNode = new RootNode(nextChild, degreeText);
                    rootChildren.remove(childIndex);
                    rootChildren.remove(childIndex);
                    rootChildren.add(childIndex, rootNode);
                }
            }
        }
        // This second pass runs after all replacements, so it also descends into the new root
        // nodes.
        for (int childIndex = 0; childIndex < rootChildren.size(); childIndex++) {
            lookupChild = (MathNode) rootChildren.get(childIndex);
            RootHandler.applyRoots(lookupChild);
        }
    }

    /**
     * Returns the names of roots
     * @return the names of roots
     */
    public static String[] getRootNames() {
        return rootNames.split("\\|");
    }

    /**
     * Returns the prefix for roots
     * @return the prefix
     */
    public static String getRootPrefix() {
        return rootPrefix;
    }
}
