/*
 * Turns text-mode commands in a node tree into styled text nodes. Each command token that has a
 * following sibling is replaced, together with that sibling, by one text node. The node's math
 * variant comes from the command's suffix, and its content is the sibling's content. The
 * recognised suffixes are listed in textModeNames.
 */
package latex;

import java.util.List;

import mathml.node.MathNode;
import mathml.node.MathTokenElement;
import mathml.node.TextNode;
import mathml.style.StyleAttribute;

public abstract class TextModeConverter {

    private static String textModeCommand = "\\latexTextMode";

    /**
     * Each longer name comes before any name that is its prefix, for example textsfbi, textsfb,
     * textsfi and textsf. The leading pipe gives split an empty first element.
     */
    private static String textModeNames =
        "|textnormal|textrm|textit|textbf|textbi|textsfbi|textsfb|textsfi|textsf|texttt|" +
        "textcalb|textcal|textfrakb|textfrak|textbbbi|textbbb|textbbi|textbb|textscrb|textscr|" +
        "mbox|text|emph|";

    public static void applyTextModes(MathNode parent) {

    	List children = parent.getChildren();

    	for (int i = 0; i < children.size(); i++) {

    		MathNode c = (MathNode) children.get(i);

    		if (c instanceof MathTokenElement) {

    			String s = c.getContent();

    			if ((s != null) && (s.indexOf(textModeCommand) == 0)) {

    				// A command with no following sibling is left in place unchanged.
    				if ((i+1) < children.size()) {

    					// Example: "\latexTextModetextbf" gives the mode name "textbf".
    					String textModeName = s.substring(textModeCommand.length(), s.length());

    					MathNode child = (MathNode) children.get(i+1);

    					// Build a new text node

    					MathNode textNode = new TextNode();
    					StyleAttribute attributes = textNode.getAttributes();

                        // textcal and textscr both map to script, and emph maps to bold. A name
                        // not listed here leaves the variant unset.
                        if ("textnormal".equals(textModeName) || ("textrm".equals(textModeName))) {
                            attributes.setMathVariant("normal");
                        } else if ("textit".equals(textModeName)) {
    						attributes.setMathVariant("italic");
    					} else if ("textbf".equals(textModeName) || ("emph".equals(textModeName))) {
    						attributes.setMathVariant("bold");
    					} else if ("textbi".equals(textModeName)) {
    						attributes.setMathVariant("bold-italic");
    					} else if ("textsf".equals(textModeName)) {
    						attributes.setMathVariant("sans-serif");
    					} else if ("textsfb".equals(textModeName)) {
    						attributes.setMathVariant("bold-sans-serif");
    					} else if ("textsfi".equals(textModeName)) {
    						attributes.setMathVariant("sans-serif-italic");
    					} else if ("textsfbi".equals(textModeName)) {
    						attributes.setMathVariant("sans-serif-bold-italic");
    					} else if ("texttt".equals(textModeName)) {
    						attributes.setMathVariant("monospace");
    					} else if ("textfrak".equals(textModeName)) {
    						attributes.setMathVariant("fraktur");
    					} else if ("textfrakb".equals(textModeName)) {
    						attributes.setMathVariant("bold-fraktur");
    					} else if ("textcal".equals(textModeName)) {
    						attributes.setMathVariant("script");
    					} else if ("textcalb".equals(textModeName)) {
    						attributes.setMathVariant("bold-script");
    					} else if ("textbb".equals(textModeName)) {
    						attributes.setMathVariant("double-struck");
    					} else if ("textbbb".equals(textModeName)) {
    						attributes.setMathVariant("bold-double-struck");
    					} else if ("textbbi".equals(textModeName)) {
    						attributes.setMathVariant("double-struck-italic");
    					} else if ("textbbbi".equals(textModeName)) {
    						attributes.setMathVariant("double-struck-bold-italic");
    					} else if ("textscr".equals(textModeName)) {
    						attributes.setMathVariant("script");
    					} else if ("textscrb".equals(textModeName)) {
    						attributes.setMathVariant("bold-script");
    					}

    					// Only the sibling's content string is carried over, not its own children.
    					textNode.setContent(child.getContent());

    					// Remove the original two children (command and child) and
    					// then add the new text node to the parent.

    					children.remove(i);
    					// The second remove at the same index takes the sibling, which moved into
    					// place i after the command was removed.
    					children.remove(i);
    					children.add(i, textNode);

    					// Steps back so the new text node at index i is visited on the next pass.
    					i--;
    				}
    			}
    		}
    		applyTextModes(c);
    	}
    }

    public static String[] getTextModeNames() {
        return textModeNames.split("\\|");
    }

    public static String getTextModeCommand() {
        return textModeCommand;
    }
}
