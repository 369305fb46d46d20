/*
 * Applies font styles and colours to a node tree in which style commands appear as token nodes
 * whose content starts with a prefix. applyStyles walks each child list, removes each prefix token
 * and sets the font style of the sibling that followed it. For textcolor, that sibling holds the
 * colour: the colour is copied to the sibling after it, and then the colour node is removed. Every
 * child is then visited recursively. The getters return the command names and the prefix.
 */
package latex;

import java.util.List;
import mathml.node.MathNode;
import mathml.node.MathTokenElement;
import mathml.style.StyleAttribute;

/**
 * Changes the style attributes for specified style names.
 * The style names are given as latex commands, eg \mathit,
 * and are applied to the node following the command.
 */
public abstract class FontStyleHandler {

    /** prefix for style names, inserted into the source text by latex commands */
    private static String stylePrefix = "\\latexStyle";

    /** names of the style commands */
    private static String styleNames = "|mathnormal|mathrm|mathit|mathbfup|" + 
        "mathbf|mathbi|mathsfbi|mathsfb|mathsfi|mathsf|" + 
        "mathtt|mathfrakb|mathfrak|mathcalb|mathcal|" + 
        "mathbbbi|mathbbb|mathbbi|mathbb|mathscrb|" + 
        "mathscr|textcolor|emph|";

    /**
     * Applies the style commands in the branch of the given node
     * @param node the root node of the branch to evaluate
     */
    public static void applyStyles(final MathNode node) {
        // The list is changed in place, so the removals below change the node's own children.
        final List rootChildren = node.getChildren();
        MathNode lookupChild;
        MathNode nextChild;
        MathNode thirdChild;
        StyleAttribute lookupAttributes;
        String lookupValue;
        String lookupName;
        for (int childIndex = 0; childIndex < rootChildren.size(); childIndex++) {
            lookupChild = (MathNode) rootChildren.get(childIndex);
            // The next and third siblings are read before any removal, so they still refer to the
            // nodes behind the prefix token after it is removed.
            nextChild = (childIndex + 1 < rootChildren.size() ? 
                (MathNode) rootChildren.get(childIndex + 
                1) : 
                null);
            thirdChild = (childIndex + 2 < rootChildren.size() ? 
                (MathNode) rootChildren.get(childIndex + 
                2) : 
                null);
            if (lookupChild instanceof MathTokenElement) {
                // source text may indeed be at a token node
                lookupValue = lookupChild.getContent();
                if (lookupValue == null || lookupValue.indexOf(
                            stylePrefix) != 0) {
                } else {
                    // The name is the content after the prefix; for example, "\latexStylemathit"
                    // gives "mathit".
                    lookupName = lookupValue.substring(
                            stylePrefix.length(), lookupValue.length());
                    // remove style prefix
                    rootChildren.remove(childIndex);
                    // After the removal, the index is lowered by one so that the loop's increment
                    // lands on the node that followed the prefix, and that node is then checked
                    // and visited in turn.
                    childIndex--;
                    // apply style
                    lookupValue = "";
                    lookupAttributes = null;
                    if (nextChild != null) {
                        // Several names share a style: emph gives bold, and mathcal and mathscr
                        // both give script.
                        if ("mathnormal".equals(lookupName) || 
                            "mathrm".equals(lookupName)) {
                            lookupAttributes = nextChild.getAttributes();
                            lookupValue = "normal";
                        } else if ("mathit".equals(lookupName)) {
                            lookupAttributes = nextChild.getAttributes();
                            lookupValue = "italic";
                        } else if ("mathbfup".equals(lookupName) || 
                                "mathbf".equals(lookupName) || 
                                "emph".equals(lookupName)) {
                            lookupAttributes = nextChild.getAttributes();
                            lookupValue = "bold";
                        } else if ("mathbi".equals(lookupName)) {
                            lookupAttributes = nextChild.getAttributes();
                            lookupValue = "bold-italic";
                        } else if ("mathsf".equals(lookupName)) {
                            lookupAttributes = nextChild.getAttributes();
                            lookupValue = "sans-serif";
                        } else if ("mathsfb".equals(lookupName)) {
                            lookupAttributes = nextChild.getAttributes();
                            lookupValue = "bold-sans-serif";
                        } else if ("mathsfi".equals(lookupName)) {
                            lookupAttributes = nextChild.getAttributes();
                            lookupValue = "sans-serif-italic";
                        } else if ("mathsfbi".equals(lookupName)) {
                            lookupAttributes = nextChild.getAttributes();
                            lookupValue = "sans-serif-bold-italic";
                        } else if ("mathbb".equals(lookupName)) {
                            lookupAttributes = nextChild.getAttributes();
                            lookupValue = "double-struck";
                        } else if ("mathbbb".equals(lookupName)) {
                            lookupAttributes = nextChild.getAttributes();
                            lookupValue = "bold-double-struck";
                        } else if ("mathbbi".equals(lookupName)) {
                            lookupAttributes = nextChild.getAttributes();
                            lookupValue = "double-struck-italic";
                        } else if ("mathbbbi".equals(lookupName)) {
                            lookupAttributes = nextChild.getAttributes();
                            lookupValue = "double-struck-bold-italic";
                        } else if ("mathfrak".equals(lookupName)) {
                            lookupAttributes = nextChild.getAttributes();
                            lookupValue = "fraktur";
                        } else if ("mathfrakb".equals(lookupName)) {
                            lookupAttributes = nextChild.getAttributes();
                            lookupValue = "bold-fraktur";
                        } else if ("mathcal".equals(lookupName) || 
                                "mathscr".equals(lookupName)) {
                            lookupAttributes = nextChild.getAttributes();
                            lookupValue = "script";
                        } else if ("mathcalb".equals(lookupName) || 
                                "mathscrb".equals(lookupName)) {
                            lookupAttributes = nextChild.getAttributes();
                            lookupValue = "bold-script";
                        } else if ("mathtt".equals(lookupName)) {
                            lookupAttributes = nextChild.getAttributes();
                            lookupValue = "monospace";
                        }
                        // set font style if a style name matched
                        if (lookupValue.length() > 0) {
                            // lookupAttributes is set only when lookupValue was set, so a style is
                            // written only for a matched name.
                            lookupAttributes.setFontStyle(lookupValue);
                        }
                    }
                    // textcolor needs two siblings, the colour argument and the node to colour;
                    // with only one, the prefix is removed and the colour node stays in the list.
                    if (thirdChild != null && "textcolor".equals(
                                lookupName)) {
                        // The index is already lowered by one, so childIndex + 1 now addresses the
                        // colour argument; removing it moves the coloured node into its place.
                        lookupAttributes = thirdChild.getAttributes();
                        // shift color back to the node to colour
                        lookupAttributes.setColor(nextChild.getContent());
                        // remove argument of textcolor
                        rootChildren.remove(childIndex + 1);
                    }
                }
            }
            // The recursion also runs on the removed prefix token, because lookupChild still
            // refers to it; the nodes that follow are reached through the loop.
            FontStyleHandler.applyStyles(lookupChild);
        }
    }

    /**
     * Returns the names of styles
     * @return the names of styles
     */
    public static String[] getStyleNames() {
        // The leading "|" gives an empty first element, and split drops the trailing empty one:
        // "|a|b|" gives "", "a" and "b".
        return styleNames.split("\\|");
    }

    /**
     * Returns the prefix for styles
     * @return the prefix
     */
    public static String getStylePrefix() {
        return stylePrefix;
    }
}
