/*
 * Walks a MathNode tree and rewrites each child list in place. A \left token, everything up to its
 * matching \right, and the delimiters written right after each command become one FencedElement.
 * The fence tokens and the used delimiter text are removed, and the new node goes where \left
 * stood. The recursion then enters that node, so nested pairs are fenced later in the same walk.
 * Delimiters are matched against the comma-separated command and entity tables in SymbolTables,
 * which are paired by index.
 */
package latex;

import java.util.ArrayList;
import java.util.List;

import app.symbols.SymbolTables;
import latex.convert.LatexConverter;
import mathml.node.FencedElement;
import mathml.node.MathNode;
import mathml.node.MathTokenElement;

/**
 * Replaces a \left ... \right pair and what stands between them by a fenced node.
 */
public abstract class FenceHandler {

    /** prefix for fence names, inserted into the source text by latex commands */
    private static String fencePrefix = "\\latexFence";

    /** names of the fence commands */
    private static String fenceNames = "|left|right|";

    /**
     * Applies the fence commands in the branch of the given node. The delimiter is taken from the
     * start of the node after each command; a \left without its \right fences the rest of the
     * list.
     * @param node the root node of the branch to evaluate
     */
    public static void applyFences(final MathNode node) {
        final List rootChildren = node.getChildren();
        // The size is read again on every pass because the list shrinks and grows inside the loop.
        for (int childIndex = 0; childIndex < rootChildren.size(); childIndex++) {
            MathNode lookupChild = (MathNode) rootChildren.get(childIndex);
            if (isFence(lookupChild, "left")) {
                // Once \left is removed, childIndex points at the node after it, which should
                // begin with the opening delimiter.
                rootChildren.remove(childIndex);
                String open = takeDelimiter(rootChildren, childIndex);
                String close = "";
                List inside = new ArrayList();
                // Counts nested \left tokens, which go into the inside list unchanged and are
                // fenced when the recursion below reaches the new node.
                int depth = 0;
                while (childIndex < rootChildren.size()) {
                    MathNode inner = (MathNode) rootChildren.remove(childIndex);
                    // The \right test reads depth before decrementing: with one nested \left,
                    // depth is 1, the first \right drops it to 0 and stays inside, and the second
                    // sees 0 and closes. The closing token itself is never added to inside.
                    if (isFence(inner, "left")) {
                        depth++;
                    } else if (isFence(inner, "right") && depth-- == 0) {
                        // Nodes were removed at childIndex, so it now points at the node after
                        // \right, where the closing delimiter should be.
                        close = takeDelimiter(rootChildren, childIndex);
                        break;
                    }
                    inside.add(inner);
                }
                // Without a matching \right, close stays empty and the loop has already moved the
                // rest of the list into inside.
                lookupChild = new FencedElement(open, close);
                lookupChild.getChildren().addAll(inside);
                rootChildren.add(childIndex, lookupChild);
            }
            // The recursion runs for ordinary nodes too, so the whole tree is visited.
            FenceHandler.applyFences(lookupChild);
        }
    }

    private static boolean isFence(MathNode node, String name) {
        return node instanceof MathTokenElement && (fencePrefix + name).equals(node.getContent());
    }

    /**
     * Removes the delimiter from the start of the node at index and returns its MathML value;
     * a node left empty is removed.
     */
    private static String takeDelimiter(List children, int index) {
        if (index >= children.size()) {
            return "";
        }
        MathNode next = (MathNode) children.get(index);
        String content = next.getContent();
        if (content == null) {
            return "";
        }
        content = LatexConverter.trimLeading(content);
        // Commands are split with trailing empty entries dropped and entities with them kept, so
        // equal indexes still pair a command with its entity.
        String[] commands = SymbolTables.delimiterCommands.split(",");
        String[] entities = SymbolTables.delimiterEntities.split(",", -1);
        int found = -1;
        // The longest matching command wins, so a command that is a prefix of another is not
        // picked. Empty entries are skipped because every string starts with "".
        for (int i = 0; i < commands.length; i++) {
            if (commands[i].length() > 0 && content.startsWith(commands[i])
                    && (found < 0 || commands[i].length() > commands[found].length())) {
                found = i;
            }
        }
        if (found < 0) {
            return "";
        }
        String rest = content.substring(commands[found].length());
        // If only spaces follow the delimiter the node is removed; otherwise it keeps the rest of
        // its text, already trimmed at the front.
        if (LatexConverter.trim(rest).length() == 0) {
            children.remove(index);
        } else {
            next.setContent(rest);
        }
        // Entries beginning with '&' are entity references and are decoded to characters; others
        // are returned as written.
        return entities[found].startsWith("&") ? LatexConverter.decodeEntity(entities[found])
                : entities[found];
    }

    /**
     * Returns the names of the fence commands
     * @return the names of the fence commands
     */
    public static String[] getFenceNames() {
        // Splitting "|left|right|" gives "", "left" and "right": the leading empty entry stays and
        // the trailing one is dropped.
        return fenceNames.split("\\|");
    }

    /**
     * Returns the prefix for fence commands
     * @return the prefix
     */
    public static String getFencePrefix() {
        return fencePrefix;
    }
}
