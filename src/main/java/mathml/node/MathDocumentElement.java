/*
 * Builds the root math element from a LaTeX source string. parseDocument strips an optional
 * document class and document environment, takes a size option from the class brackets, normalises
 * breaks and whitespace, and stores the body as one text child. prepare then hoists a lone
 * unsuppressed style group and gives each suppressed style group the next label from a numbering
 * sequence. render reads the flag set there to choose between a labelled table and plain content.
 */
package mathml.node;

import java.util.ArrayList;
import java.util.List;

import latex.convert.LatexConverter;
import util.NumberingSequence;

public final class MathDocumentElement extends MathTokenElement {

    /**
     * These markers are searched for in the trimmed source. The end marker is found with
     * lastIndexOf, so the body runs up to its last occurrence.
     */
    private String documentClassMarker = "\\documentclass";
    private String beginDocumentMarker = "\\begin{document}";
    private String endDocumentMarker = "\\end{document}";

    /**
     * Set only by prepare; render lays the children out as a labelled table only when it is true.
     */
    private boolean hasEquationLabels = false;
    /**
     * Size option taken from the document class brackets; null means no mathsize attribute is
     * written.
     */
    private String mathSize = null;

    private NumberingSequence equationNumbers;

    public MathDocumentElement(String content) {
        super("document");
        setContent(content);
        equationNumbers = new NumberingSequence();
    }

    /**
     * Writes all pending nodes into one shared table row and cell; an empty list writes nothing.
     */
    private void appendRow(StringBuffer sb, int indentLevel, List rows) {

        if (rows.size() > 0) {
            sb.append(indent(indentLevel + 2) + "<mtr>\n");
            sb.append(indent(indentLevel + 3) + "<mtd>\n");
            for (int k = 0; k < rows.size(); k++) {
                MathNode r = (MathNode) rows.get(k);
                sb.append(r.render(indentLevel + 4));
            }
            sb.append(indent(indentLevel + 3) + "</mtd>\n");
            sb.append(indent(indentLevel + 2) + "</mtr>\n");
        }
    }

    @Override
    public final String render(int indentLevel) {

        StringBuffer sb = new StringBuffer("");

        sb.append(indent(indentLevel) + "<math" + attributesString() + ">\n");

        if (hasEquationLabels) {

            sb.append(indent(indentLevel + 1) + "<mtable columnalign='left'>\n");

            List pending = new ArrayList();
            List children = getChildren();

            for (int i = 0; i < children.size(); i++) {

                MathNode c = (MathNode) children.get(i);

                // Each suppressed style group gets its own labelled row, with the label text in
                // the first cell and the rendered group in the second.
                if (c instanceof MathStyleNode && ((MathStyleNode) c).isSuppressed()) {

                    MathStyleNode e = (MathStyleNode) c;

                    // Unlabelled children collected so far are flushed first, so the output keeps
                    // the children's order.
                    appendRow(sb, indentLevel, pending);
                    pending.clear();

                    sb.append(indent(indentLevel + 2) + "<mlabeledtr>\n");
                    sb.append(indent(indentLevel + 3) + "<mtd>\n");
                    sb.append(indent(indentLevel + 4) + e.getText() + "\n");
                    sb.append(indent(indentLevel + 3) + "</mtd>\n");
                    sb.append(indent(indentLevel + 3) + "<mtd>\n");
                    sb.append(e.render(indentLevel + 4));
                    sb.append(indent(indentLevel + 3) + "</mtd>\n");
                    sb.append(indent(indentLevel + 2) + "</mlabeledtr>\n");
                }
                else {
                    pending.add(c);
                }
            }

            // Flushes the unlabelled children that follow the last labelled row.
            appendRow(sb, indentLevel, pending);

            sb.append(indent(indentLevel + 1) + "</mtable>\n");

        } else {
            renderContent(sb, indentLevel);
        }

        return sb.append(indent(indentLevel) + "</math>\n").toString();
    }

    @Override
    public final void prepare() {

        // If the only child is a style group that is not suppressed, copy it

        if (getChildren().size() == 1) {

            MathNode child = (MathNode) getChildren().get(0);

            if (child instanceof MathStyleNode) {

                MathStyleNode e = (MathStyleNode) child;

                if (!e.isSuppressed()) {
                    // The child is removed before copyFrom, so the document does not keep it as a
                    // child once its state has been taken over.
                    getChildren().remove(0);
                    copyFrom(child);
                }
            }
        }

        // Allocate equation labels

        for (int i = 0; i < getChildren().size(); i++) {

            MathNode c = (MathNode) getChildren().get(i);

            if (c instanceof MathStyleNode) {

                MathStyleNode e = (MathStyleNode) c;

                // Labels are handed out in child order, so the first suppressed group gets the
                // sequence's first label.
                if (e.isSuppressed()) {

                    hasEquationLabels = true;
                    e.setText(equationNumbers.nextLabel());
                }
            }
        }
        // Children are prepared only after the labels have been set.
        prepareChildren();
    }

    @Override
    public final String attributesString() {

        StringBuffer sb = new StringBuffer("");
        sb.append(super.attributesString());

        // Any inline style marks the whole math element for inline display.
        if (getAttributes().getInlineStyle() != null) {
            sb.append(" display='inline'");
        }

        return sb.append((mathSize != null) ? " mathsize='" + mathSize + "'" : "").toString();
    }

    public final void parseDocument() {

        // The source is trimmed first, so every marker position refers to the trimmed string.
        String s = LatexConverter.trimTrailing(LatexConverter.trimLeading(getContent()));

        int pos1 = s.indexOf(documentClassMarker);
        int pos2 = s.indexOf(beginDocumentMarker);
        int pos3 = s.lastIndexOf(endDocumentMarker);

        // A class marker requires both environment markers. Without a class marker, a begin marker
        // alone requires an end marker. With neither marker, the whole trimmed string is the body.
        if (pos1 >= 0) {
            if (pos2 == -1) {
                throw new RuntimeException("No \\begin{document} for \\documentclass");
            }
            if (pos3 == -1) {
                throw new RuntimeException("No \\end{document} for \\documentclass");
            }

            // Document class

            String documentClass = s.substring(pos1 + documentClassMarker.length(), pos2);

            String sizeAttribute = null;

            // The option is read only when "[" directly follows the class marker. Example:
            // "\documentclass[12pt]{article}\begin{document}x\end{document}" gives mathSize "12pt"
            // and body "x".
            if (documentClass.indexOf("[") == 0) {
                int pos = documentClass.indexOf("[");
                int pos4 = documentClass.indexOf("]");

                if (pos4 >= 0) {
                    sizeAttribute = documentClass.substring(pos + 1, pos4);
                }
            }

            this.mathSize = sizeAttribute;

            // Handle the body

            s = s.substring(pos2 + beginDocumentMarker.length(), pos3);

        } else if (pos2 >= 0) {
            if (pos3 == -1) {
                throw new RuntimeException("No \\end{document} for \\begin{document}");
            }

            s = s.substring(pos2 + beginDocumentMarker.length(), pos3);
        }

        // Substitute breaks

        s = LatexConverter.trim(s);
        // Paragraph breaks and the LaTeX "\\" line break become "\newline" before single newlines
        // turn into spaces. Done the other way round, the double newlines would already be gone.
        s = LatexConverter.replaceAll(s, "\n\n", "\\newline");
        s = LatexConverter.replaceAll(s, "\r\r", "\\newline");
        s = LatexConverter.replaceAll(s, "\n\r\n\r", "\\newline");
        s = LatexConverter.replaceAll(s, "\r\n\r\n", "\\newline");
        s = LatexConverter.replaceAll(s, "\\\\", "\\newline");

        // Substitute line breaks with whitespace

        s = LatexConverter.replaceAll(s, "\n", " ");
        s = LatexConverter.replaceAll(s, "\t", " ");
        s = LatexConverter.replaceAll(s, "  ", " ");

        // Add the new node to the document element

        MathNode textNode = new TextNode();
        textNode.setContent(s);
        getChildren().add(textNode);

        // Clear the content of document element

        setContent(null);
    }
}
