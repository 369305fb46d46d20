/*
 * Rewrites flat child lists so that subscripts, superscripts, prescripts and bars become script
 * nodes. bracketScriptsInTokens first wraps the single characters on each side of "_" and "^" in
 * style-group content in braces. attachScripts folds each base, operator and script triple into a
 * script node, reading an optional limits mode from a preceding command token.
 * convertPrescriptAndBar turns prescript and bar commands into script nodes with pre-scripts or an
 * overline. Both tree passes edit the list while iterating and move the index back so that the new
 * node is visited again.
 */
package latex;

import java.util.List;

import latex.convert.LatexConverter;
import mathml.node.MathNode;
import mathml.node.MathStyleNode;
import mathml.node.MathTokenElement;
import mathml.node.OperatorNode;
import mathml.node.ScriptsNode;

public abstract class SubSupConverter {

    /**
     * The leading and trailing pipes make split return an empty first element before the three
     * names.
     */
    private static String limitWords = "|nolimits|limits|prescript|";
    /**
     * Prefix of a token that carries a limits mode, or the prescript or bar keyword, after it.
     */
    private static String subSupCommand = "\\latexSubSup";

    /**
     * Trims whitespace around each token occurrence and braces the one character next to it on
     * each side, unless that character already is a closing or opening brace. Example: "x_2"
     * becomes "{x}_{2}", and "ab_c" becomes "a{b}_{c}" because only the character touching the
     * token is wrapped.
     */
    private static String bracketScript(String content, String token) {

        int pos = -1;

        // The first search starts from -1, which indexOf treats as 0. Later searches start just
        // past the token just handled, so a rewritten token is not found twice.
        while ((pos = content.indexOf(token, pos)) != -1) {

            String n = content.substring(0, pos);
            String d = content.substring(pos + 1, content.length());

            n = LatexConverter.trimTrailing(LatexConverter.trimLeading(n));
            d = LatexConverter.trimTrailing(LatexConverter.trimLeading(d));

            content = n + token + d;
            // newPos is where the token now sits after trimming; it moves right by two when braces
            // are added on its left.
            int newPos = n.length();

            if (newPos > 0) {
                char ch = content.charAt(newPos - 1);
                if (ch != '}') {
                    content = content.substring(0, newPos - 1) + "{" + ch + "}" + content.substring(newPos, content.length());
                    newPos += 2;
                }
            }

            // Guards the character after the token; a token at the very end gets no right-hand
            // braces.
            if (newPos < content.length() - 1) {
                char ch = content.charAt(newPos + 1);
                if (ch != '{') {
                    content = content.substring(0, (newPos + 1)) + "{" + ch + "}" + content.substring(newPos + 2, content.length());
                }
            }

            pos = newPos + token.length();
        }

        return content;
    }

    /**
     * Only direct children that are style groups are rewritten, and their content goes through the
     * subscript pass before the superscript pass.
     */
    public static void bracketScriptsInTokens(MathNode parent) {

        List children = parent.getChildren();

        for (int i = 0; i < children.size(); i++) {

            MathNode c = (MathNode) children.get(i);

            if (c instanceof MathStyleNode) {
                String s = c.getContent();
                s = bracketScript(s, "_");
                s = bracketScript(s, "^");
                c.setContent(s);
            }
        }
    }

    public static String[] getLimitWords() {
        return limitWords.split("\\|");
    }

    public static String getSubSupCommand() {
        return subSupCommand;
    }

    // Attach scripts

    public static void attachScripts(MathNode parent) {

        List children = parent.getChildren();

        for (int i = 0; i < children.size(); i++) {

            MathNode base = (MathNode) children.get(i);

            // The token must have a sibling on both sides, so a leading or trailing "_" or "^" is
            // left as is.
            if ((i > 0 && i < children.size() - 1) && (base instanceof MathTokenElement)) {

                String s = base.getContent();

                if ((s != null) && ("_".equals(s) || ("^".equals(s)))) {

                    MathNode main = (MathNode) children.get(i - 1);
                    MathNode script = (MathNode) children.get(i + 1);

                    // Removing the script before the operator keeps index i pointing at the
                    // operator for the second removal.
                    children.remove(i + 1);
                    children.remove(i);

                    ScriptsNode scripts;

                    // A base that already is a script node collects the extra script, which is how
                    // x_1^2 ends up as one node.
                    if (main instanceof ScriptsNode) {
                        scripts = (ScriptsNode) main;
                    } else {
                        String limitsMode = null;

                        // When the element before the operator is a command token such as
                        // "\latexSubSuplimits", the suffix becomes the limits mode and the real
                        // base is the element two places back.
                        if ((main.getContent() != null) && (main.getContent().indexOf(subSupCommand) == 0) && (i>1)) {
                            String preCommand = main.getContent();
                            limitsMode = preCommand.substring(subSupCommand.length(), preCommand.length());
                            main = (MathNode) children.get(i - 2);
                        }

                        scripts = new ScriptsNode(main);
                        scripts.setLimitsMode(limitsMode);
                        // The command or plain base at i-1 is replaced by the new script node.
                        // With a limits mode, the old base at i-2 is then dropped and i is lowered
                        // to match the shorter list.
                        children.remove(i - 1);
                        children.add(i - 1, scripts);
                        if (limitsMode != null) {
                            children.remove(i - 2);
                            i--;
                        }
                    }

                    if ("_".equals(s)) {
                        scripts.addSubscript(script);
                    } else {
                        scripts.addSuperscript(script);
                    }

                    // Stepping back two places makes the loop revisit the new script node, so a
                    // following "^" or "_" is attached to it. Example: [a, _, b, ^, c] first
                    // becomes [S, ^, c], with i ending at -1 and the next step at 0.
                    i -= 2;
                }
            }
            attachScripts(base);
        }
    }

    // Deal with prescript and bar

    public static void convertPrescriptAndBar(MathNode parent) {

        List children = parent.getChildren();

        for (int i = 0; i < children.size(); i++) {

            MathNode m = (MathNode) children.get(i);

            // The bar needs one sibling after the command, the prescript three.
            if ((i < children.size() - 1) && (m instanceof MathTokenElement)) {

                String s = m.getContent();

                if (s != null) {

                    // The size check ensures that the pre-subscript, pre-superscript and base
                    // exist at i+1 to i+3.
                    if ((i < children.size() - 3) && s.equals(subSupCommand + "prescript")) {

                        // Deal with pre superscripts and subscripts

                        MathTokenElement preSub = (MathTokenElement) children.get(i + 1);
                        MathTokenElement preSup = (MathTokenElement) children.get(i + 2);
                        MathTokenElement main = (MathTokenElement) children.get(i + 3);

                        ScriptsNode scripts;

                        if (main instanceof ScriptsNode) {
                            scripts = (ScriptsNode) main;
                        } else {
                            scripts = new ScriptsNode(main);
                            // The base is wrapped before the three earlier siblings are removed,
                            // and the removals run from the highest index down so that the lower
                            // indices stay valid.
                            children.remove(i + 3);
                            children.add(i + 3, scripts);
                        }

                        children.remove(i +2);
                        children.remove(i + 1);
                        children.remove(i);

                        scripts.addPreSuperscript(preSup);
                        scripts.addPreSubscript(preSub);

                        // The script node now sits at index i, and stepping back lets the loop
                        // visit it again.
                        i--;
                    }
                    else if (s.equals(subSupCommand + "bar")) {

                        // Deal with bar expressions

                        MathTokenElement main = (MathTokenElement) children.get(i + 1);

                        ScriptsNode scripts;

                        scripts = new ScriptsNode(main);
                        // The bar is an overline placed as a superscript in limits mode, so it
                        // sits directly above the base.
                        scripts.setLimitsMode("limits");
                        children.remove(i + 1);
                        children.add(i + 1, scripts);
                        children.remove(i);

                        scripts.addSuperscript(new OperatorNode(LatexConverter.decodeEntity("&oline;")));

                        i--;
                    }
                }
            }
            convertPrescriptAndBar(m);
        }
    }
}
