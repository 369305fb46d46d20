package mathml.node;

/*
 * Text node.
 */
public final class TextNode extends MathTokenElement {

	public TextNode() {
		super("textmode");
	}
	
	@Override
	public final String render(int level) {
		return new StringBuffer("").
		         append(indent(level) + "<mtext" + attributesString() + ">").
		         append(nullToEmpty(getContent())).
                 append("</mtext>\n").toString();
	}

	/**
	 * Null becomes empty, and only one space at each end is converted. Example: "  a " gives
	 * "&nbsp; a&nbsp;".
	 */
	@Override
	public final String nullToEmpty(String s) {
		String content = ""; 
		
		if (s == null) 
			s = "";
		else {
			// Keep a leading or trailing space visible by turning it into &nbsp;.
			if (s.indexOf(" ") == 0) 
				s = "&nbsp;" + s.substring(1, s.length());
			// The length check keeps "" out: lastIndexOf gives -1, which equals length()-1, and
			// substring(0, -1) would throw.
			if (s.length() > 0 && s.lastIndexOf(" ") == s.length()-1)
				s = s.substring(0, s.length()-1) + "&nbsp;";
			content = s;
		}
		return content;
	}
}
