/*
 * Renders a node either as an mrow of its children or as a single token element chosen from its
 * content.
 */
package mathml.node;

import latex.convert.NumberUtil;

public class MathTokenElement extends MathNode {

    public MathTokenElement(String tag) {
        super(tag);
    }

    @Override
    public String render(int indentLevel) {

        StringBuffer sb = new StringBuffer("");
        String closure;

        // Children are rendered only when there is no content; a node with content renders as a
        // token even if it has children.
        if ((getContent() == null) && (getChildren().size() > 0)) {
            sb.append(indent(indentLevel) + "<mrow" + attributesString() + ">\n");
            renderChildren(sb, indentLevel);
            closure = indent(indentLevel) + "</mrow>\n";
        }
        else {
            String str = nullToEmpty(getContent());

            // Numeric text becomes mn, a single non-numeric character becomes mi, and anything
            // longer becomes mtext; for example "x" gives mi and "sin" gives mtext.
            if (NumberUtil.isNumeric(str)) {
                sb.append(indent(indentLevel) + "<mn" + attributesString() + ">");
                sb.append(str);
                closure = "</mn>\n";
            } else if (str.length() == 1) {
                sb.append(indent(indentLevel) + "<mi" + attributesString() + ">");
                sb.append(str);
                closure = "</mi>\n";
            } else {
                sb.append(indent(indentLevel) + "<mtext" + attributesString() + ">");
                sb.append(str);
                closure = "</mtext>\n";
            }
        }
        return sb.append(closure).toString();
    }

    public String nullToEmpty(String str) {
        return (str == null) ? "" : str;
     }
}
