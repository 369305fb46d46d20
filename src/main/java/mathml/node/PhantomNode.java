/*
 * Wraps one node in an mphantom element, which reserves its space without drawing it.
 */
package mathml.node;

import java.util.List;

public final class PhantomNode extends MathTokenElement {

	public PhantomNode(MathNode node)	{
		super("mphantom");
		getChildren().add(node);
	}
	
	@Override
	public final String render(int level) {
		StringBuffer s = new StringBuffer("");

		s.append(indent(level) + "<mphantom" + attributesString() + ">\n");
		renderContent(s, level);
		s.append(indent(level) + "</mphantom>\n");
		return s.toString();
	}

	/**
	 * A lone contentless token child is unwrapped: its data is copied here and it is removed from
	 * the old list, which copyFrom has already swapped out.
	 */
	@Override
	public final void prepare() {

		List nodes = getChildren(); 

		if (nodes.size() == 1) {
			MathNode node = (MathNode) nodes.get(0);
			if (node instanceof MathTokenElement && node.getContent() == null) {
				this.copyFrom(node);
				nodes.remove(0);
			}
		}	
	}		
}
