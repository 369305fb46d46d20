/*
 * Converts LaTeX-style math markup into a rendered node tree, and supplies the string, entity and
 * hex helpers the conversion uses. convertLatex first rewrites the raw text and parses it into a
 * MathDocumentElement. It then cuts each delimited math span out of the text nodes into a
 * MathStyleNode, rewrites command names in those spans as brace groups, and turns braces into
 * nested block nodes. A fixed sequence of handler passes then edits the shared tree before blocks
 * are trimmed, flattened and merged and the result is rendered. The tree helpers each edit a
 * node's child list in place and then recurse, so their order in convertLatex decides which shapes
 * later passes see. Entity helpers read SymbolTables strings laid out as ';'-separated records of
 * '='-separated fields.
 */
package latex.convert;

import java.util.ArrayList;
import java.util.List;

import app.symbols.SymbolCodec;
import app.symbols.SymbolTables;

import latex.BarHandler;
import latex.CommandResolver;
import latex.EntityDecoder;
import latex.FenceHandler;
import latex.FontStyleHandler;
import latex.FracHandler;
import latex.FunctionHandler;
import latex.MatrixHandler;
import latex.PhantomHandler;
import latex.RootHandler;
import latex.SpaceConverter;
import latex.SubSupConverter;
import latex.TextModeConverter;

import mathml.node.MathDocumentElement;
import mathml.node.MathNode;
import mathml.node.MathStyleNode;
import mathml.node.MathTokenElement;
import mathml.node.OperatorNode;
import mathml.node.TextNode;

public abstract class LatexConverter {
	/**
	 * Integer.decode reads the hex digits and the cast keeps only the low 16 bits; a non-hex
	 * string throws NumberFormatException.
	 */
	public static String charFromHex(String ent) {
		char c = (char) NumberUtil.parseHex(ent);
		return NumberUtil.charToString(c);
	}

	public static String hexOfFirstChar(String chars) {
		return toHexString(chars.charAt(0));
	}

	/**
	 * Accepts only a whole entity ending in ';': hex '&#x..;', decimal '&#..;' or named '&name;'.
	 * Any other input, or a name with no table record, yields ''; an unparsable decimal yields the
	 * character with code 0.
	 */
	public static String decodeEntity(String ent) {
		String s = "";
		// "&#x" must be tested before "&#". Otherwise "&#x41;" would reach the decimal branch,
		// where "x41" fails to parse and becomes 0.
		if (ent.indexOf("&#x") == 0 && ent.indexOf(";") == ent.length() - 1) {
			s = charFromHex(ent.substring(3, ent.length() - 1));
		} else if (ent.indexOf("&#") == 0 && ent.indexOf(";") == ent.length() - 1) {
			int i = NumberUtil.parseIntOrDefault(ent.substring(2, ent.length() - 1), 0);
			char c = (char) i;
			s = NumberUtil.charToString(c);
		}
		else if (ent.indexOf("&") == 0 && ent.indexOf(";") == ent.length() - 1) {
			s = resolveEntity(ent.substring(1, ent.length() - 1));
		}
		s = convertChars(s);
		return s;
	}

	/**
	 * Returns the first '='-field of the record that holds name as a field, so for ';V=x=name;'
	 * the result is V. A match as the last field ('=name;') is tried before a middle field
	 * ('=name='). Null, empty or unknown names give ''.
	 */
	public static String findEntityValue(String name) {
		String value = null;
		if (name == null || name.equals("")) return "";
		int index = SymbolTables.entityNames.indexOf("=" + name + ";");
		int i1 = -1;
		int i2 = -1;
		if (index >= 0) {
			// Walking back to the record's ';' and forward to its first '=' isolates the leading
			// field, whichever position name held.
			i1 = SymbolTables.entityNames.lastIndexOf(";", index);
			i2 = SymbolTables.entityNames.indexOf("=", i1);
			value = SymbolTables.entityNames.substring(i1+1, i2);
		} else {
			index = SymbolTables.entityNames.indexOf("=" + name + "=");
			if (index < 0) return "";
			i1 = SymbolTables.entityNames.lastIndexOf(";", index);
			i2 = SymbolTables.entityNames.indexOf("=", i1);
			value = SymbolTables.entityNames.substring(i1 + 1, i2);
		} 
		if (value.equals("")) 
			return "";
		else {
			return value;
		}
	}

	/**
	 * The stored value is hex digits, so it becomes a single character.
	 */
	public static String resolveEntity(String name) {
		String value = findEntityValue(name);
		if (value.equals("")) return "";
		return charFromHex(value);
	}

	/**
	 * Only four-character codes starting with 'E' are looked up. Tables are searched in the fixed
	 * order A, C, D, E, B, F, G, H, and the first one holding '=code;' wins. Returns null, not '',
	 * when nothing matches.
	 */
	public static String lookupEntity(String code) {
		String result = null;
		if (code == null || code.length() != 4 || code.indexOf("E") != 0) return null;
		if (SymbolTables.glyphSubstitutionsA.indexOf("=" + code + ";") >= 0) {
			result = extractValue(code, SymbolTables.glyphSubstitutionsA);
		} else if (SymbolTables.glyphSubstitutionsC.indexOf("=" + code + ";") >= 0) {
			result = extractValue(code, SymbolTables.glyphSubstitutionsC);
		} else if (SymbolTables.glyphSubstitutionsD.indexOf("=" + code + ";") >= 0) {
			result = extractValue(code, SymbolTables.glyphSubstitutionsD);
		} else if (SymbolTables.glyphSubstitutionsE.indexOf("=" + code + ";") >= 0) {
			result = extractValue(code, SymbolTables.glyphSubstitutionsE);
		} else if (SymbolTables.glyphSubstitutionsB.indexOf("=" + code + ";") >= 0) {
			result = extractValue(code, SymbolTables.glyphSubstitutionsB);
		} else if (SymbolTables.glyphSubstitutionsF.indexOf("=" + code + ";") >= 0) {
			result = extractValue(code, SymbolTables.glyphSubstitutionsF);
		} else if (SymbolTables.glyphSubstitutionsG.indexOf("=" + code + ";") >= 0) {
			result = extractValue(code, SymbolTables.glyphSubstitutionsG);
		} else if (SymbolTables.glyphSubstitutionsH.indexOf("=" + code + ";") >= 0) {
			result = extractValue(code, SymbolTables.glyphSubstitutionsH);
		}
		return result;
	}

	public static String convertChars(String str) {
		String temp = "";
		for (int i = 0; i < str.length(); i++) {
			int code = str.charAt(i);
			if (code > Character.MIN_SUPPLEMENTARY_CODE_POINT) {
				code = code - Character.MIN_SUPPLEMENTARY_CODE_POINT;
			}
			char c = (char) code;
			temp += NumberUtil.charToString(c);
		}
		return temp;
	}

	/**
	 * Returns the record key between the ';' before '=code;' and that '='. A record at the very
	 * start of source has no preceding ';' and is read from index 0.
	 */
	private static String extractValue(String code, String source) {
		int index = source.indexOf("=" + code + ";");
		int index1 = source.lastIndexOf(";", index);
		return source.substring(index1 + 1, index);
	}

	/**
	 * Strips leading characters below code 33, that is, space and ASCII control characters; an
	 * all-whitespace string becomes ''.
	 */
	public static String trimLeading(String s) {
		if (s.equals("")) return "";
		while (s.length() != 0) {
			if (s.charAt(0) >= 33) return s;
			s = s.substring(1, s.length());
		}
		return "";
	}

	public static String trimTrailing(String s) {
		if (s.equals("")) return "";
		while (s.length() > 0 && s.charAt(s.length() - 1) < 33) {
			s = s.substring(0, s.length() - 1);
		}
		return s;
	}

	public static String trim(String s) {
		s = trimTrailing(trimLeading(s));
		return s;
	}

	public static String convertLatex(String input) {
		input = EntityDecoder.decode(input);
		input = MatrixHandler.convertEnvironments(input);
		input = CommandResolver.resolveCommands(input);
		MathDocumentElement m = new MathDocumentElement(input);
		m.parseDocument();
		// Each call splits every text node that holds a complete pair of that delimiter into text,
		// math span, text.
		wrapDelimited(m, "\\begin{equation}", "\\end{equation}");
		wrapDelimited(m, "\\begin{math}", "\\end{math}");
		wrapDelimited(m, "\\begin{displaymath}", "\\end{displaymath}");
		wrapDelimited(m, "\\[", "\\]");
		wrapDelimited(m, "\\(", "\\)");
		// '$$' is cut out before '$'; in the other order each '$$' would be read as an empty '$'
		// span followed by another.
		wrapDelimited(m, "$$", "$$");
		wrapDelimited(m, "$", "$");

		// Drops children left empty by the splits and turns escaped dollars remaining in plain
		// text into '$'.
		List brothers = m.getChildren();
		for (int i = 0; i < brothers.size(); i++) {
			MathNode elt = (MathNode) brothers.get(i);
			String content = elt.getContent();
			if (elt instanceof TextNode) {
				content = replaceAll(content, "\\$", "$");
				elt.setContent(content);
			}
			if (content.length() == 0) {
				// i-- keeps the next child, which has shifted into slot i, from being skipped.
				brothers.remove(i);
				i--;
			}
		}
		SpaceConverter.expandSymbolCommands(m);
		// Each wrapCommands call rewrites '\name' inside math spans into a '{prefix name}' group,
		// so parseBraces later gives every such command its own block.
		wrapCommands(m, BarHandler.getBarNames(), BarHandler.getBarPrefix());

		wrapCommands(m, FracHandler.getFracNames(), FracHandler.getFracPrefix());
		wrapCommands(m, SubSupConverter.getLimitWords(), SubSupConverter.getSubSupCommand());
		wrapCommands(m, FunctionHandler.getFunctionNames(), FunctionHandler.getFunctionPrefix());
		wrapCommands(m, SpaceConverter.getSpaceCommandNames(), SpaceConverter.getSpaceCommand());
		wrapCommands(m, FontStyleHandler.getStyleNames(), FontStyleHandler.getStylePrefix());
		wrapCommands(m, TextModeConverter.getTextModeNames(), TextModeConverter.getTextModeCommand());
		wrapCommands(m, PhantomHandler.getPhantomNames(), PhantomHandler.getPhantomPrefix());
		wrapCommands(m, RootHandler.getRootNames(), RootHandler.getRootPrefix());
		wrapCommands(m, FenceHandler.getFenceNames(), FenceHandler.getFencePrefix());
		SubSupConverter.bracketScriptsInTokens(m);
		List<MathNode> elements = m.getChildren();
		for (int i = 0; i < elements.size(); i++) {
			MathNode e = elements.get(i);
			// Only math spans still hold raw text here; their content is cleared and moved into
			// block children built from its braces.
			if (e instanceof MathStyleNode) {
				String s = e.getContent();
				e.setContent(null);
				parseBraces(e, s);
			}
		}
		flattenBlocks(m);
		FenceHandler.applyFences(m);
		RootHandler.applyRoots(m);
		MatrixHandler.applyMatrices(m);
		EntityDecoder.decodeTree(m);
		FunctionHandler.applyFunctions(m);
		BarHandler.applyBars(m);
		SpaceConverter.replaceSpaceCommands(m);
		FontStyleHandler.applyStyles(m);
		TextModeConverter.applyTextModes(m);
		PhantomHandler.applyPhantoms(m);
		// Operator names arrive as one ';'-separated string; empty pieces are skipped inside
		// splitOperators.
		String names = SymbolCodec.encodeNames();
		String[] splittables = names.split(";");
		splitOperators(m, splittables);
		FracHandler.applyFractions(m);
		SubSupConverter.attachScripts(m);
		SubSupConverter.convertPrescriptAndBar(m);
		// Trimming and space-splitting can leave single-child blocks, so flattenBlocks runs again
		// before mergeBlocks inlines attribute-free blocks.
		trimBlocks(m);
		flattenBlocks(m);
		mergeBlocks(m);

		m.prepare();
		m.propagateAttributes(m.getAttributes());
		m.escapeContent();
		return m.render(0);
	}

	// A "$" preceded by a backslash is an escaped dollar, not a delimiter
	private static int indexOfUnescaped(String s, String token, int i) {
		// Only the '$' token honours a backslash escape; the search resumes one past the escaped
		// match. A start of -1 behaves like 0 in String.indexOf.
		while (true) {
			i = s.indexOf(token, i);
			if (i >= 0 && i > 0 && "$".equals(token) && s.charAt(i - 1) == '\\') {
				i++;
				continue;
			}
			return i;
		}
	}

	// Builds nested blocks from braces; returns the index of the closing brace
	private static int parseBraces(MathNode parent, String s) {
		if (s == null || s.length() <= 0) return 0;
		int i = 0;
		int j = 0;
		MathTokenElement e = null;
		do {
			char c = s.charAt(i);
			if (c == '{') {
				i++;
				e = new MathTokenElement("block");
				e.markExplicit(true);
				parent.getChildren().add(e);
				int w = parseBraces(e, s.substring(i, s.length()));

				e = null;
				// w is the inner '}' position relative to the substring, so i skips the group and
				// its brace. For 'a{b}c' the inner call on 'b}' returns 1, i goes from 2 to 4, and
				// the result is blocks 'a', explicit 'b' and 'c'.
				i += w + 1;
				j = i;
			} else if (c == '}') {
				return i;
			} else {
				// A run of plain characters shares one block whose content is rewritten as s[j..i)
				// grows; j marks where the run began.
				if (e == null) {
					e = new MathTokenElement("block");
					parent.getChildren().add(e);
				}
				i++;
				e.setContent(s.substring(j, i));
			}
		} while (i < s.length());
		// 0 is returned when s ends with no closing brace at this level.
		return 0;
	}

	public static String toHexString(int i) {
		String s = Integer.toHexString(i);
		return s.toUpperCase();
	}

	public static String hexCharAt(String s, int pos) {
		if (pos > s.length() - 1 || pos < 0) return "";
		int i = s.charAt(pos);
		return toHexString(i);
	}

	/**
	 * Replaces only the first find at or after pos; pos is a local copy, so the caller's value is
	 * unchanged.
	 */
	public static String replaceFirst(String orig, int pos, String find,
			String replace) {
		String result = orig;

		if (orig.indexOf(find, pos) != -1) {
			int start = orig.indexOf(find, pos);
			result = orig.substring(0, start) + replace
					+ orig.substring(start + find.length(), orig.length());
			pos = start + replace.length();
		}
		return result;
	}

	/**
	 * The search resumes after the inserted text, so a replacement containing find is not
	 * rescanned: replacing backslash-dollar with '$' in '\$\$' gives '$$'. A start of -1 is
	 * treated as 0.
	 */
	public static String replaceAll(String orig, String find, String replace) {
		int pos = -1;
		String result = orig;
		while (orig.indexOf(find, pos) != -1) {
			int start = orig.indexOf(find, pos);
			result = orig.substring(0, start) + replace
					+ orig.substring(start + find.length(), orig.length());
			pos = start + replace.length();
			orig = result;
		}
		return result;
	}

	/**
	 * A 'block' wrapping exactly one node with a listed tag is replaced by that node, which
	 * receives the block's attributes and explicit-brace mark. i-- rechecks the slot, so
	 * block(block(mfrac)) collapses to mfrac in one pass; children are recursed after this level
	 * is done.
	 */
	static void flattenBlocks(MathNode elt) {
		List children = elt.getChildren();
		for (int i = 0; i < children.size(); i++) {
			MathNode child = (MathNode) children.get(i);
			List grandChildren = child.getChildren();
			if (grandChildren.size() != 1) {
				continue;
			}
			MathNode grandChild = (MathNode) grandChildren.get(0);
			if ("block".equals(child.getTag()) 
					&& 
					("block".equals(grandChild.getTag()) 
							|| "mfrac".equals(grandChild.getTag())
							|| "multi".equals(grandChild.getTag())
							|| "mo".equals(grandChild.getTag())
							|| "runtime".equals(grandChild.getTag())
							|| "mfenced".equals(grandChild.getTag())
							|| "matrix".equals(grandChild.getTag())
							|| "mphantom".equals(grandChild.getTag())
							|| "textmode".equals(grandChild.getTag())
					)) {
				grandChild.getAttributes().merge(child.getAttributes());
				if (child.isMarked()) {
					grandChild.markExplicit(true);
				}
				children.remove(i);
				children.add(i, grandChild);
				i--;
			}
		}
		children = elt.getChildren();
		for (int i = 0; i < children.size(); i++) {
			MathNode child = (MathNode) children.get(i);
			flattenBlocks(child);
		}
	}

	/**
	 * Splits the first text node that holds a complete open/close pair into before-text, a
	 * MathStyleNode and after-text. The scan then restarts because the list changed, and the
	 * after-text may hold further pairs. An open token with no close stays as text. The close
	 * search starts after the open token, so '$' can close itself.
	 */
	private static void wrapDelimited(MathNode parent, String openToken,
			String closeToken) {
		List children = parent.getChildren();
		boolean repeat;
		do {
			repeat = false;
			for (int i = 0; i < children.size(); i++) {
				MathNode child = (MathNode) children.get(i);
				if (!(child instanceof TextNode)) {
					continue;
				}
				String text = child.getContent();
				if (text == null) {
					continue;
				}
				int start = indexOfUnescaped(text, openToken, -1);
				if (start < 0) {
					continue;
				}
				int end = indexOfUnescaped(text, closeToken, start + openToken.length());
				if (end < 0) {
					continue;
				}
				children.remove(i);
				TextNode newText = new TextNode();
				newText.setContent(text.substring(0, start));
				children.add(i, newText);

				String delimited = text.substring(start + openToken.length(), end);

				MathStyleNode delimiter = null;
				// equation spans are marked suppressed, and math, \( and $ spans get inline=true;
				// the other forms get neither.
				if (openToken.equals("\\begin{equation}")) {
					delimiter = new MathStyleNode();
					delimiter.setSuppressed(true);
				} else if (openToken.equals("\\begin{math}") || openToken.equals("\\(") 
						|| openToken.equals("$")) {
					delimiter = new MathStyleNode();
					delimiter.getAttributes().setInline("true");
				} else {
					delimiter = new MathStyleNode();
				}

				delimiter.setContent(replaceAll(replaceAll(trimTrailing(trimLeading(delimited)), "\\$", "$"),
						"\\#", "#"));

				children.add(i + 1, delimiter);
				String after = text.substring(end + closeToken.length());

				TextNode t3 = new TextNode();
				t3.setContent(after);
				children.add(i + 2, t3);
				repeat = true;
				break;
			}
		} while (repeat);
	}

	/**
	 * Content is split at the first occurrence of the first target, in array order, found in it,
	 * so an earlier array entry wins over one that appears earlier in the text. Operator, text,
	 * labelled, content-less and '\latex'-prefixed nodes are left alone.
	 */
	private static void splitOperators(MathNode elt, String[] targets) {
		List children = elt.getChildren();
		for (int i = 0; i < children.size(); i++) {
			MathNode child = (MathNode) children.get(i);
			if ((child instanceof OperatorNode) || (child instanceof TextNode) 
					|| (child.getLabel() != null) || (child.getContent() == null)) {
				continue;
			}

			String s = child.getContent();
			if (s.indexOf("\\latex") == 0) {
				continue;
			}
			for (int j = 0; j < targets.length; j++) {
				String target = targets[j];
				if (target.length() == 0) {
					continue;
				}
				int pos = s.indexOf(target);
				if (pos >= 0) {
					MathNode e1 = new MathTokenElement("block");
					e1.setContent(s.substring(0, pos));

					OperatorNode op = new OperatorNode(target);

					MathNode e2 = new MathTokenElement("block");
					e2
							.setContent(s.substring(pos + target.length(), s
									.length()));

					boolean isStyle = true;

					// A node from explicit braces or with attributes keeps the pieces as its own
					// children, so its grouping and attributes still cover them. Any other node is
					// split into siblings.
					if ((child instanceof MathTokenElement)) {
						isStyle = !((MathTokenElement) child).isMarked();
					}
					if (child.attributesString().length() > 0) {
						isStyle = false;
					}

					if (!isStyle) {
						child.setContent(null);
						if (e1.getContent().length() > 0) {
							child.getChildren().add(e1);
						}
						child.getChildren().add(op);
						if (e2.getContent().length() > 0) {
							child.getChildren().add(e2);
						}
					} else {
						child.setContent(e1.getContent());
						children.add(i + 1, op);
						if (e2.getContent().length() > 0) {
							children.add(i + 2, e2);
						}
						if (e1.getContent().length() == 0) {
							children.remove(i);
						}
					}
					// i-- re-examines slot i: leftover before-text may still hold a later target,
					// while a cleared node or an operator now in the slot is skipped. After-text
					// is reached on a later iteration.
					i--;
					break;
				}
			}
		}
		// Recursion also splits the pieces placed under grouped nodes.
		children = elt.getChildren();
		for (int i = 0; i < children.size(); i++) {
			MathNode child = (MathNode) children.get(i);
			splitOperators(child, targets);
		}
	}

	/**
	 * In each MathStyleNode, every '\target' becomes '{' + command + target + '}' with the
	 * whitespace around it removed: with command P, 'a \frac b' becomes 'a{Pfrac}b'. Targets are
	 * applied in turn to the already updated content.
	 */
	public static void wrapCommands(MathNode parent, String[] targets, String command) {
		List children = parent.getChildren();
		for (int i = 0; i < children.size(); i++) {
			MathNode child = (MathNode) children.get(i);
			if (!(child instanceof MathStyleNode)) {
				continue;
			}
			String content = child.getContent();
			for (int n = 0; n < targets.length; n++) {
				if (targets[n].length() <= 0) continue;
				String target = targets[n];
				int index = -1;
				do {
					index = content.indexOf("\\" + target, index);
					if (index != -1) {
						String c1 = content.substring(0, index);
						String c2 = content.substring(index + target.length() + 1,
								content.length());
						c1 = trim(c1);
						c2 = trim(c2);
						content = c1 + "{" + command + target + "}" + c2;
						// Resumes right after the inserted '}': 1 + 1 + 4 + 2 = 8 in the example,
						// the length of 'a{Pfrac}', so the group just written is not matched
						// again.
						index = c1.length() + command.length()
								+ target.length() + 2;
					}
				} while (index != -1);
			}
			child.setContent(content);
		}
	}

	/**
	 * Looks up the record keyed by the code's uppercase hex text (';HEX=') and returns its first
	 * name field, so ';2A1=one=two;' gives 'one'. Returns '' when no record matches. Some codes
	 * are remapped first, and four-digit codes starting with D get a leading '1'.
	 */
	public static String lookupEntityForCode(int hexCodeInt) {
		String entName = Integer.toHexString(hexCodeInt).toUpperCase();
		List result = new ArrayList();
		if (!entName.equals("")) {

			while (entName.indexOf("0") == 0) {
				entName = entName.substring(1, entName.length());
			}
			entName = entName.toUpperCase();
			if (entName.equals("20D7")) {
				entName = "2192";
			}
			if (entName.equals("8407")) {
				entName = "8594";
			}
			if (entName.length() == 4 && entName.substring(0, 1).equals("D")) {
				entName = "1" + entName;
			}

			String s = SymbolTables.entityNames;

			int n = -1;
			n = s.indexOf(";" + entName + "=");

			if (n >= 0) {
				// Skips the ';', the hex digits and the '=', so s2 is the name list up to the next
				// ';'.
				n += 2;
				n += entName.length();
				int m = s.indexOf(";", n);
				String s2 = s.substring(n, m);

				String[] tokens = s2.split("=");

				for (int i = 0; i < tokens.length; i++) {
					result.add(tokens[i]);
				}
			}
		}
		if (result.size() == 0) {
			return "";
		}

		return (String) result.get(0);
	}

	/**
	 * Attribute-free 'block' children that have children are inlined into a block, math, mathmode
	 * or mfenced parent. i-- lets a spliced-in block merge again. Content-only or attributed
	 * blocks stay.
	 */
	public static void mergeBlocks(MathNode parent) {
		List children = parent.getChildren();
		for (int i = 0; i < children.size(); i++) {
			MathNode child = (MathNode) children.get(i);
			if ((child.attributesString().length() <= 0)
					&& (child.getChildren().size() != 0)
					&& ("block".equals(parent.getTag()) 
							|| "math".equals(parent.getTag())
							|| "mathmode".equals(parent.getTag())
							|| "mfenced".equals(parent.getTag())
							) 
							&& ("block"
									.equals(child.getTag()))) {
				children.remove(i);
				List grandChildren = child.getChildren();
				for (int j = 0; j < grandChildren.size(); j++) {
					children.add(i + j, grandChildren.get(j));
				}
				i--;
			}
		}
		children = parent.getChildren();
		for (int i = 0; i < children.size(); i++) {
			MathNode child = (MathNode) children.get(i);
			mergeBlocks(child);
		}
	}

	/**
	 * Trims each non-text node's content and removes nodes left empty. Content with a space is
	 * split at its first space into the node plus a new block with copied attributes. That new
	 * block is visited next, so 'a b c' ends as three blocks. Only ' ' splits; other inner
	 * whitespace stays.
	 */
	public static void trimBlocks(MathNode parent) {
		List children = parent.getChildren();
		for (int i = 0; i < children.size(); i++) {
			MathNode child = (MathNode) children.get(i);
			if ((child instanceof TextNode)) continue;
			String content = child.getContent();
			if (content != null) {
				content = trimTrailing(trimLeading(content));
				child.setContent(content);
				if (content.length() == 0) {
					children.remove(i);
					i--;
				} else if (content.indexOf(" ") >= 0) {
					int n = content.indexOf(" ");
					String c1 = trimTrailing(trimLeading(content.substring(0, n)));
					String c2 = trimTrailing(trimLeading(content.substring(n, content.length())));
					child.setContent(c1);
					final MathNode newChild = new MathTokenElement("block");
					newChild.setContent(c2);
					newChild.setAttributes(child.getAttributes().copy());
					children.add(i + 1, newChild);
				}
			}
		}
		children = parent.getChildren();
		for (int i = 0; i < children.size(); i++) {
			MathNode child = (MathNode) children.get(i);
			trimBlocks(child);
		}
	}

}
