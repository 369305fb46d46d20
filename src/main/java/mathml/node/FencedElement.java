/*
 * Renders children inside an mfenced element whose open and close attributes come from the two
 * delimiter strings given at construction.
 */
package mathml.node;

import latex.CommandResolver;

public final class FencedElement extends MathTokenElement {

    private String openDelimiter;
    private String closeDelimiter;

    public FencedElement(String openDelimiter, String closeDelimiter) {
        super("mfenced");
        this.openDelimiter = openDelimiter;
        this.closeDelimiter = closeDelimiter;
    }

    @Override
    public final String render(int indentLevel) {

        StringBuffer sb = new StringBuffer("");

        String s = ("");
        s += (" open='" + openDelimiter + "'");
        s += (" close='" + closeDelimiter + "'");

        sb.append(indent(indentLevel) + "<mfenced" + attributesString() + s + ">\n");
        // A single child, or none, is written directly; two or more are grouped in one mrow one
        // level deeper.
        if (getChildren().size() < 2) {
            renderChildren(sb, indentLevel);
        }
        else {
            sb.append(indent(indentLevel + 1) + "<mrow>\n");
            renderChildren(sb, indentLevel + 1);
            sb.append(indent(indentLevel + 1) + "</mrow>\n");
        }
        return sb.append(indent(indentLevel) + "</mfenced>\n").toString();
    }

    @Override
    public final void escapeContent() {
        // The delimiters are escaped here because they are written straight into attribute values;
        // the inherited escaping runs afterwards.
        openDelimiter = CommandResolver.escapeHtml(openDelimiter);
        closeDelimiter = CommandResolver.escapeHtml(closeDelimiter);
        super.escapeContent();
    }
}
