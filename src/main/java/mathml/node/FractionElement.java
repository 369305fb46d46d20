/*
 * Holds a numerator and a denominator and renders them as an mfrac. When the fenced-table flag is
 * set, they are instead rendered as a fenced two-row table with one operand per row.
 */
package mathml.node;

public final class FractionElement extends MathTokenElement {

    /**
     * Only one extra attribute is kept. If both bevelled and smallSize are true, the later
     * smallSize assignment wins and only mathsize is written.
     */
    private String sizeAttribute = "";
    private boolean fencedTable;

    public FractionElement(MathNode a, MathNode b, boolean fencedTable, boolean bevelled, boolean smallSize) {

        super("mfrac");

        this.fencedTable = fencedTable;

        if (bevelled) {
            sizeAttribute = " bevelled='true'";
        }

        if (smallSize) {
            sizeAttribute = " mathsize='75%'";
        }

        // render reads children 0 and 1 as the top and bottom operands.
        getChildren().add(a);
        getChildren().add(b);
    }

    @Override
    public final String render(int indentLevel) {

        StringBuffer sb = new StringBuffer("");

        // The table form writes neither the size attribute nor the node's own attributes.
        if (fencedTable) {
       	 sb.append(indent(indentLevel) + "<mfenced>\n");
       	 sb.append(indent(indentLevel + 1) + "<mtable>\n");
       	 sb.append(indent(indentLevel + 2) + "<mtr>\n");
       	 sb.append(indent(indentLevel + 3) + "<mtd>\n");
       	 sb.append(((MathNode) getChildren().get(0)).render(indentLevel + 4));
       	 sb.append(indent(indentLevel + 3) + "</mtd>\n");
       	 sb.append(indent(indentLevel + 2) + "</mtr>\n");
       	 sb.append(indent(indentLevel + 2) + "<mtr>\n");
       	 sb.append(indent(indentLevel + 3) + "<mtd>\n");
       	 sb.append(((MathNode) getChildren().get(1)).render(indentLevel + 4));
       	 sb.append(indent(indentLevel + 3) + "</mtd>\n");
       	 sb.append(indent(indentLevel + 2) + "</mtr>\n");
       	 sb.append(indent(indentLevel + 1) + "</mtable>\n");
       	 sb.append(indent(indentLevel) + "</mfenced>\n");
        }
        else {
       	 sb.append(indent(indentLevel) + "<mfrac" + sizeAttribute + attributesString() + ">\n");
       	 sb.append(((MathNode) getChildren().get(0)).render(indentLevel + 1));
       	 sb.append(((MathNode) getChildren().get(1)).render(indentLevel + 1));
       	 sb.append(indent(indentLevel) + "</mfrac>\n");
        }
        return sb.toString();
    }
}
