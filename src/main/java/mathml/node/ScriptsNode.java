/*
 * Renders a base with sub-, super- and prescripts. The base is child 0; every added script is
 * appended as a child, and its index, stored as a string, goes into one of four position lists,
 * where "-1" marks an empty slot. render picks the element from the list sizes, the base's symbol
 * group and limitsMode, then renders children by the stored indices.
 */
package mathml.node;

import app.symbols.SymbolCodec;
import java.util.ArrayList;
import java.util.List;
import latex.convert.LatexConverter;
import latex.convert.NumberUtil;
import token.TokenGroup;

/**
 * Scripts such as subscripts and superscripts. 
 */	
public final class ScriptsNode extends MathTokenElement {

	private List subscripts; 
	private List superscripts; 
	private List preSubscripts; 
	private List preSuperscripts; 
	private String lastScript;
	private String limitsMode;
	
	/**
	 * Sized bases put scripts beside unless limitsMode is "limits"; postfix bases put them under
	 * and over unless it is "nolimits"; null leaves the choice to the caller.
	 */
	private String chooseTag(TokenGroup group, String tag1, String tag2) {
		if (group.getSized()) 
			if ("limits".equals(limitsMode))
				return tag2;
			else
				return tag1;
		else if (group.getPostfix()) 
			if ("nolimits".equals(limitsMode))
				return tag1;
			else 
				return tag2;
		else 
			return null;
	}
	
	private void renderScripts(StringBuffer sb, List scripts, int level) {
		if (scripts.size() == 1) {
			renderScript(scripts, 0, sb, level);
		} else {
			sb.append(indent(level) + "<mrow>\n");
			for (int i = 0; i < scripts.size(); i++) {
				renderScript(scripts, i, sb, level+1);
			}
			sb.append(indent(level) + "</mrow>\n");
		}
	}

	private void renderScript(List scripts, int index, StringBuffer sb, int level) {
		int k = NumberUtil.parseIntOrDefault((String) scripts.get(index), -1);
		if (k >= 0) {
			sb.append(((MathNode) getChildren().get(k)).render(level));
		} else {	
			sb.append(indent(level) + "<none></none>\n");
		}
	}

	public ScriptsNode(MathNode base) {
		super("multi");
		subscripts = new ArrayList();
		superscripts = new ArrayList();
		preSubscripts = new ArrayList();
		preSuperscripts = new ArrayList();
		lastScript = "";
		this.getChildren().add(base);
	}
	
	public final void setLimitsMode(String limitsMode) {
		this.limitsMode = limitsMode;
	}

	public final void addPreSubscript(MathNode script) {
		// Prescripts record their index but leave lastScript unchanged, so they never add padding.
		preSubscripts.add(getChildren().size() + "");
		getChildren().add(script);
	}

	public final void addPreSuperscript(MathNode script) {
		preSuperscripts.add(getChildren().size() + "");
		getChildren().add(script);
	}

	@Override
	public final String render(int level) {
		StringBuffer s = new StringBuffer("");
		String tag;
		List nodes = getChildren();
		String base = "";
		// A base without content is looked up as an empty string.
		String content = ((MathNode) nodes.get(0)).getContent();
		if (content != null) base = content; 
		TokenGroup group = SymbolCodec.buildGroup(LatexConverter.decodeEntity(base));
		
		// Prescripts, or more than one script on either side, force mmultiscripts. Example:
		// addSubscript, addSuperscript, addSubscript give subscripts ["1","3"] and superscripts
		// ["2"].
		if (preSubscripts.size() > 0 || preSuperscripts.size() > 0 || 
				superscripts.size() > 1 || subscripts.size() > 1)
			tag = "mmultiscript";
		else if (superscripts.size() == 0) {
			tag = chooseTag(group, "msub", "munder");
			if (tag == null) {
				// With no group rule, limits mode or the base texts lim, inf and sup put the
				// subscript underneath.
				if ("limits".equals(limitsMode) || "lim".equals(base) || "inf".equals(base) || "sup".equals(base)) 
					tag = "munder";
				else 
					tag = "msub";	
			}	
		} else {
			if (subscripts.size() == 0) {
				tag = chooseTag(group, "msup", "mover");
				if (tag == null)  
					if ("limits".equals(limitsMode))
						tag = "mover";
					else
						tag = "msup";		
			} else {
				tag = chooseTag(group, "msubsup", "munderover");
				if (tag == null) tag = "msubsup";
			}
		}
		
		if ("mmultiscript".equals(tag)) {		
			s.append(indent(level) + "<mmultiscripts" + attributesString() + ">\n");
			MathNode node = (MathNode) getChildren().get(0);
			s.append(node.render(level+1));
			int max = superscripts.size();
			if (max < subscripts.size()) max = subscripts.size();
			for (int i = 0; i < max; i++)  {
				if (i < subscripts.size())
					renderScript(subscripts, i, s, level+1);
				else
					s.append(indent(level+1) + "<none></none>\n");
				if (i < superscripts.size())
					renderScript(superscripts, i, s, level+1);
				else
					s.append(indent(level+1) + "<none></none>\n");
			}
			max = preSubscripts.size();
			if (max < preSuperscripts.size()) max = preSuperscripts.size();
			if (max > 0) 
				s.append(indent(level+1) + "<mprescripts></mprescripts>\n");
			for (int i = 0; i < max; i++) {
				if (i < preSuperscripts.size())
					renderScript(preSuperscripts, i, s, level+1);
				else
					s.append(indent(level+1) + "<none></none>\n");
				if (i < preSubscripts.size())
					renderScript(preSubscripts, i, s, level+1);
				else
					s.append(indent(level+1) + "<none></none>\n");
			}
			// Closing tags are left open here; the shared '>' below completes each branch.
			s.append(indent(level) + "</mmultiscripts");
		} else if ("msup".equals(tag) || "mover".equals(tag)) {
			s.append(indent(level) + "<" + tag + attributesString() + ">\n");
			MathNode node  = (MathNode) getChildren().get(0);
			s.append(node.render(level+1));
			renderScripts(s, superscripts, level+1);
			s.append(indent(level) + "</" + tag);
		} else if ("msub".equals(tag) || "munder".equals(tag)) {
			s.append(indent(level) + "<" + tag + attributesString() + ">\n");
			MathNode node  = (MathNode) getChildren().get(0);
			s.append(node.render(level+1));
			renderScripts(s, subscripts, level+1);
			s.append(indent(level) + "</" + tag);
		} else {
			s.append(indent(level) + "<" + tag + attributesString() + ">\n");
			MathNode node  = (MathNode) getChildren().get(0);
			s.append(node.render(level+1));
			renderScripts(s, subscripts, level+1);
			renderScripts(s, superscripts, level+1);
			s.append(indent(level) + "</" + tag);
		}
		s.append(">\n");
		return s.toString();
	}

	/**
	 * Two superscripts in a row insert "-1" into subscripts to keep positions paired. Example:
	 * x^a^b gives subscripts ["-1"] and superscripts ["1","2"], rendered as none, a, none, b.
	 */
	public final void addSuperscript(MathNode script) {
		if ("Sup".equals(lastScript))
			subscripts.add("-1");
		superscripts.add(getChildren().size()+"");
		this.getChildren().add(script);
		lastScript = "Sup";
	}

	/**
	 * A repeated subscript likewise pads superscripts with "-1".
	 */
	public final void addSubscript(MathNode script) {
		if ("Sub".equals(lastScript)) 
			superscripts.add("-1");
		subscripts.add(getChildren().size()+"");
		this.getChildren().add(script);
		lastScript = "Sub";
	}
}
