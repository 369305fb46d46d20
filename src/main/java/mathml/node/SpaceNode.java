/*
 * Renders an mspace: with linebreak set it is a newline break and width is ignored, otherwise
 * width is written verbatim; MatrixNode treats any SpaceNode as a row separator.
 */
package mathml.node;

public final class SpaceNode extends MathTokenElement {

	private boolean linebreak;
	private String width;
	
	public SpaceNode(String width, boolean linebreak) {
		super("mspace");
		this.width = width;
		this.linebreak = linebreak;
	}

	@Override
	public final String render(int level) {
		StringBuilder s = new StringBuilder(indent(level));
		if (linebreak) {
			s.append("<mspace linebreak='newline'");
			s.append(attributesString());
			s.append("></mspace>\n");
		} else {
			s.append("<mspace");
			s.append(attributesString());
			s.append(" width='" + width + "'></mspace>\n");
		}
		return s.toString();
	}
}
