/*
 * Turns spacing commands in a parsed node tree into space nodes. replaceSpaceCommands walks the
 * whole tree and swaps each token whose content starts with the space-command prefix for a space
 * node. expandSymbolCommands splits escaped spacing names out of the direct text children of one
 * node. Both look up a width in two pipe-separated tables, where the key at position k pairs with
 * the width at position k.
 */
package latex;

import java.util.List;

import app.symbols.SymbolTables;
import latex.convert.LatexConverter;
import mathml.node.MathNode;
import mathml.node.MathTokenElement;
import mathml.node.SpaceNode;
import mathml.node.TextNode;

public abstract class SpaceConverter {

    /**
     * Prefix that marks a token as a spacing command; the rest of the token's content is the key
     * looked up in the spacing table.
     */
    private static String spaceCommand = "\\latexSpace";

    /**
     * The break flag is set only when the width word is exactly "newline"; any other word gives an
     * ordinary space.
     */
    private static SpaceNode makeSpaceElement(String spaceWord) {
        boolean isBreak = "newline".equals(spaceWord);
        return new SpaceNode(spaceWord, isBreak);
    }

    // Replace LaTeX spacing commands with the appropriate space

    public static void replaceSpaceCommands(MathNode parent) {

        List children = parent.getChildren();

        for (int i = 0; i < children.size(); i++) {

            MathNode child = (MathNode) children.get(i);

            if (child instanceof MathTokenElement) {

                String content = child.getContent();

                if ((content != null) && (content.indexOf(spaceCommand) == 0)) { // is a space command

					// Example: the content "\latexSpacequad" gives the key "quad", which is then
					// searched for among the table keys.
					String spaceKey = content.substring(spaceCommand.length(), content.length());

					// space dimensions
					
					String dimension = "1em";  // default

					String[] keys = SymbolTables.spacingCommands.split("\\|");
					String[] dimensions = SymbolTables.spacingKeywords.split("\\|");
					
					// The first matching key wins; a key found nowhere keeps the 1em default.
					for (int k = 0; k < keys.length; k++) {
						if (spaceKey.equals(keys[k])) {
							dimension = dimensions[k];
							break;
						}
					}
					
                    MathNode spaceNode = makeSpaceElement(dimension);
                    // The node is replaced in place at index i, so the list size and the loop
                    // index stay unchanged.
                    children.remove(i);
                    children.add(i, spaceNode);
                }
            }
            replaceSpaceCommands(child);
        }
    }

    public static String[] getSpaceCommandNames() {
        return SymbolTables.spacingCommands.split("\\|");
    }

    public static String getSpaceCommand() {
        return spaceCommand;
    }

    // Handle spacing symbols within text tokens

    public static void expandSymbolCommands(MathNode parent) {

    	// The tables are split once here because they do not change during the scan. This method
    	// looks only at the direct children of parent, not deeper.
    	String[] keys = SymbolTables.spacingCommands.split("\\|");
    	String[] dimensions = SymbolTables.spacingKeywords.split("\\|");

        List children = parent.getChildren();

        for (int i = 0; i < children.size(); i++) {

            MathNode child = (MathNode) children.get(i);

            if (child instanceof TextNode) {

                String content = child.getContent();

                for (int k = 0; k < keys.length; k++) {

                    // Empty keys are skipped, since a backslash plus an empty key would match any
                    // backslash in the text.
                    if (keys[k].length() > 0 && content.indexOf("\\" + keys[k]) >= 0) {

                        int pos = content.indexOf("\\" + keys[k]);
                        String lhs = content.substring(0, pos);
                        child.setContent(lhs);

                        MathNode space = makeSpaceElement(dimensions[k]);
                        children.add((i+1), space);

                        // The + 1 skips the backslash. Example: content "a\quad b" with key "quad"
                        // gives pos 1, lhs "a", a space node at i+1 and rhs " b".
                        String rhs = content.substring(pos + 1 + keys[k].length(), content.length());
                        content = lhs;

                        // A remainder that is only whitespace is dropped. A kept one lands at i+2,
                        // so the outer loop reaches it later and scans it for further escapes;
                        // the later keys are looked for in lhs alone.
                        if (LatexConverter.trim(rhs).length() > 0) {
                            MathNode newChild = new TextNode();
                            newChild.setContent(rhs);
                            children.add((i+2), newChild);
                        }
                    }
                }
            }
        }
    }
}
