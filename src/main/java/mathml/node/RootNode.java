/*
 * Holds the radicand as child 0 and, when index text is given, a content node holding that text as
 * child 1; render emits mroot for the pair, or msqrt otherwise.
 */
package mathml.node;

import java.util.List;

/**
 * Root/sqrt.
 */
public final class RootNode extends MathTokenElement {

	private boolean hasIndex;
	
	public RootNode(MathNode radicand, String indexText)	{
		super("mroot");
		hasIndex = false;
		getChildren().add(radicand);
		if (indexText != null) {
			MathNode index = new MathTokenElement("block");
			index.setContent(indexText);
			getChildren().add(index);
			hasIndex = true;
		} 
	}
	
	@Override
	public final String render(int level) {
		StringBuffer s = new StringBuffer("");
		List nodes = getChildren(); 

		// mroot depends on child order: radicand first, then index.
		if (hasIndex) {
			s.append(indent(level) + "<mroot" + attributesString() + ">\n");
			s.append(((MathNode) nodes.get(0)).render(level+1));
			s.append(((MathNode) nodes.get(1)).render(level+1));
			s.append(indent(level) + "</mroot>\n"); 
		} else {
			s.append(indent(level) + "<msqrt" + attributesString() + ">\n");
			renderContent(s, level);
			s.append(indent(level) + "</msqrt>\n"); 
		}  
		return s.toString();
	}

	@Override
	public final void prepare() {

		List nodes = getChildren(); 

		// Without an index, a contentless token radicand is unwrapped so its children sit directly
		// inside msqrt.
		if (nodes.size() == 1) {
			MathNode node = (MathNode) nodes.get(0);
			if (node instanceof MathTokenElement && node.getContent() == null) {
				this.copyFrom(node);
				nodes.remove(0);
			}
		}	
	}		
}
