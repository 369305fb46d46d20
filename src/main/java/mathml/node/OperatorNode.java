/*
 * Renders its text content as an mo element; content that SymbolCodec reports as a spacing symbol
 * also gets maxsize='1'.
 */
package mathml.node;

import app.symbols.SymbolCodec;

public final class OperatorNode extends MathTokenElement {
	
	public OperatorNode(String content) {
		super("mo");
		setContent(content);
	}
	
	@Override
	public final String render(int level) {
		StringBuffer s = new StringBuffer("");
		String props = SymbolCodec.isSpacingSymbol(getContent()) ? " maxsize='1'" : ""; 
		s.append(indent(level) + "<mo" + props + attributesString() + ">" + 
				getContent() + "</mo>\n");
		return s.toString();
	}
}
