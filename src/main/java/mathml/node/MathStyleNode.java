/*
 * Renders its content inside an mstyle element whose variant defaults to italic; when no inline
 * mode is set, the block is framed by newline breaks and preceded by a fixed-width space.
 */
package mathml.node;

/*
 * Display mode/text mode node.
 */
public final class MathStyleNode extends MathTokenElement {

	private int spaceWidth;
	private boolean suppressed;
	private String text; 
	
	public MathStyleNode() {
		super("mathmode");
		this.text = "";
		this.spaceWidth = 80;
		this.suppressed = false;
		getAttributes().setMathVariant("italic");
	}
	
	@Override
	public final String render(int level) {
		StringBuffer s = new StringBuffer("");
		// In display mode the leading line break can be suppressed, but the spacer of spaceWidth
		// (80 unless changed) is always written.
		if (getAttributes().getInlineMode() == null) {
			if (!suppressed) s.append(indent(level) + 
					"<mspace linebreak='newline'></mspace>\n");
			s.append(indent(level) + "<mspace width='" + spaceWidth + "'></mspace>\n");
		}		
		s.append(indent(level) + "<mstyle" + attributesString() + ">\n");
		renderContent(s, level);
		s.append(indent(level) + "</mstyle>\n");
		if (getAttributes().getInlineMode() == null && !suppressed) 
			s.append(indent(level) + "<mspace linebreak='newline'></mspace>\n");
		return s.toString();
	}

	@Override
	public final String attributesString() {
		StringBuffer s = new StringBuffer("");
		s.append(super.attributesString());
		// Inline mode turns displaystyle off so the content uses text style.
		if (getAttributes().getInlineMode() != null)
			s.append(" displaystyle='false'");
		return s.toString();
	}

	public final void setSuppressed(boolean suppressed) {
		this.suppressed = suppressed;
	}

	public final void setText(String text) {
		this.text = text;
	}

	public final boolean isSuppressed() {
		return suppressed;
	}

	public final String getText() {
		return text;
	}
}
