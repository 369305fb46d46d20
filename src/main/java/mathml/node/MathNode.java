/*
 * Abstract base for a tree of MathML elements, where each node has a tag, style attributes, and
 * either literal text content or a list of child nodes. Subclasses supply render(level), which
 * returns indented markup and usually recurses one level deeper through renderContent or
 * renderChildren. Before rendering, prepare() walks the tree so subclasses can reshape themselves,
 * and propagateAttributes pushes mathvariant values from parent to child.
 */
package mathml.node;

import mathml.style.StyleAttribute;
import java.util.ArrayList;
import java.util.List;
import latex.CommandResolver;

/**
 * A class to represent a MathML node.
 */
public abstract class MathNode {

	private boolean marked = false;
	private String tag; 
	private StyleAttribute attributes = new StyleAttribute();
	private List children = new ArrayList();
	private String content;
	private String label;
	
	public MathNode(String tag) {
		this.tag = tag;
	}
	
	/**
	 * Four spaces per level, so level 2 yields eight spaces; zero or a negative level yields an
	 * empty string.
	 */
	public static String indent(int level) {
		StringBuffer s = new StringBuffer("");
		for (int i = 0; i < level; i++)
			s.append("    ");
		return s.toString();
	}

	/**
	 * Render the MathML as a XML string.
	 * 
	 * @param level 
	 *         indentation level
	 */
	public abstract String render(int level);
	
	public final void setAttributes(StyleAttribute attributes) {
		this.attributes = attributes;
	}

	/**
	 * Content wins over children: once content is non-null the children are not rendered, and the
	 * text goes on its own line one level deeper.
	 */
	public final void renderContent(StringBuffer sb, int level) {
		if (content == null) 
			renderChildren(sb, level);
		else 
			sb.append(indent(level+1) + content + "\n");
	}
	
	/**
	 * Copy MathML data (other than tag).
	 */
	public final void copyFrom(MathNode node) {
		this.content = node.content;
		// The children list is taken by reference, so both nodes share one list and later edits
		// through either show in both.
		this.children = node.children;		
		this.attributes.copyFrom(node.attributes);
	}
	
	/**
	 * Marks the node; the argument is not used.
	 */
	public final void markExplicit(boolean isExplicit) {
		marked = true; 		
	}
	
	/**
	 * Prepare the node object for rendering by cleaning up the tree structure.
	 */
	public void prepare() {
		prepareChildren();
	}

	/**
	 * A child whose own variant equals the inherited one has it cleared as redundant, a different
	 * one replaces it for that child's subtree, and a null one inherits. Example: parent italic,
	 * child italic clears the child's variant; child bold passes bold to its descendants.
	 */
	public final void propagateAttributes(StyleAttribute dir) {
		for (int i = 0; i < children.size(); i++) {
			MathNode child = (MathNode) children.get(i);
			StyleAttribute childStyle = dir.copy();
			String parentStyle = childStyle.getMathVariant();
			String nodeStyle = child.attributes.getMathVariant();
			if (nodeStyle != null) {
				if (nodeStyle.equals(parentStyle)) 
					child.attributes.setMathVariant(null);
				else
					childStyle.setMathVariant(nodeStyle);
			}
			child.propagateAttributes(childStyle);
		}
	}
	
	public final void setContent(String content) {
		this.content = content;
	}

	public final void renderChildren(StringBuffer sb, int level) {
		for (int i = 0; i < children.size(); i++) {
			MathNode node = (MathNode) children.get(i);
			sb.append(node.render(level+1));
		}		
	}

	/**
	 * Only attributes that are set are written, and mathsize is skipped when negative. Example:
	 * variant bold, color red and a negative size give " mathvariant='bold' mathcolor='red'".
	 */
	public String attributesString() {
		StringBuffer s = new StringBuffer("");
		if (attributes.getMathVariant() != null) 
			s.append(" mathvariant='" + attributes.getMathVariant() + "'");
		if (attributes.getMathSize() >= 0)
			s.append(" mathsize='" + attributes.getMathSize() + "'");	
		if (attributes.getMathColor() != null)
			s.append(" mathcolor='" + attributes.getMathColor() + "'");	
		return s.toString();
	}

	public final void setLabel(String label) {
		this.label = label;
	}
	
	/**
	 * Escape the content of a node and its children. 
	 */
	public void escapeContent() {
		content = CommandResolver.escapeHtml(content);
		for (int i = 0; i < children.size(); i++) {
			((MathNode) children.get(i)).escapeContent();
		}
	}
	
	public final boolean isMarked() {
		return marked;
	}
	
	public final String getTag() {
		return tag;
	}
	
	public final String getContent() {
		return content;
	}

	public final List getChildren() {
		return children;
	}

	public final StyleAttribute getAttributes() {
		return attributes;
	}

	public final String getLabel() {
		return label;
	}

	public final void prepareChildren()
	{
		for (int i = 0; i < children.size(); i++) {
			MathNode node = (MathNode) children.get(i);
			node.prepare();
		}		
	}
	
	@Override
	public String toString() {
		return render(0);
	}	
}
