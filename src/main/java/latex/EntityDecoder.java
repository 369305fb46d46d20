/*
 * decode finds entity-shaped references in a string with one regular expression and replaces each
 * with what LatexConverter.decodeEntity returns. decodeTree applies decode to a MathNode's content
 * and then, depth first, to every node below it.
 */
package latex;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import latex.convert.LatexConverter;
import mathml.node.MathNode;

/**
 * Replaces well-formed entity references (&amp;name;, &amp;#NNN;, &amp;#xHHH;) with their
 * characters through the converter's entity lookup. Everything else, LaTeX syntax included, is
 * left as it is, and so is a name the lookup does not know.
 */
public class EntityDecoder {

	/**
	 * Numeric forms need at least one digit and names must start with a letter, so "&;" or "& x;"
	 * are not touched.
	 */
	private static final Pattern ENTITY =
			Pattern.compile("&(#[0-9]+|#x[0-9A-Fa-f]+|[A-Za-z][A-Za-z0-9]*);");

	public static String decode(String text) {
		// Null passes through, so a node without content keeps null in decodeTree.
		if (text == null) {
			return null;
		}
		Matcher m = ENTITY.matcher(text);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			String value = LatexConverter.decodeEntity(m.group());
			// quoteReplacement stops a '$' or '\' in the decoded text from being read as a group
			// reference; an empty result keeps the original reference.
			m.appendReplacement(sb, Matcher.quoteReplacement(value.length() > 0 ? value : m.group()));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	/**
	 * Decodes the content of node and of every node below it.
	 */
	public static void decodeTree(MathNode node) {
		node.setContent(decode(node.getContent()));
		List children = node.getChildren();
		for (int i = 0; i < children.size(); i++) {
			decodeTree((MathNode) children.get(i));
		}
	}
}
