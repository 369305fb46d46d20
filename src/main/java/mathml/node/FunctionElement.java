/*
 * Wraps one argument under a function name. render writes markup only for "bar", as an mover with
 * an accent overline, and returns an empty string for any other name.
 */
package mathml.node;

public final class FunctionElement extends MathTokenElement {

    private String functionName;

    public FunctionElement(String functionName, MathTokenElement argument) {
        super("func");
        this.functionName = functionName;

        getChildren().add(argument);
    }

    @Override
    public final String render(int indentLevel) {

        StringBuffer sb = new StringBuffer("");

        if ("bar".equals(functionName)) {
            sb.append(indent(indentLevel) + "<mover" + attributesString() + ">\n");
            sb.append(((MathNode) getChildren().get(0)).render(indentLevel + 1));
            sb.append(indent(indentLevel + 1) + "<mo accent='true'>&oline;</mo>\n");
            sb.append(indent(indentLevel) + "</mover>\n");
        }
        return sb.toString();
    }
}
