/*
 * Renders a matrix-like environment as an mtable, usually wrapped in an mfenced whose delimiters
 * depend on the environment name. Children arrive as one flat list: each SpaceNode ends a row, an
 * '&' operator ends a cell, and '&&' ends a cell and adds an empty one. Column rules and alignment
 * only apply when setColumnLines has filled their fields before render.
 */
package mathml.node;

import java.util.ArrayList;
import java.util.List;
import latex.convert.LatexConverter;

public final class MatrixNode extends MathTokenElement {

	private String environment;  
	private String columnLines;
	private String columnAlign;
	private boolean leftBorder = false; 
	private boolean rightBorder = false;

	/**
	 * Example: spec "|l|c|r|" leaves leftBorder, rightBorder and columnLines "l|c|r", so the style
	 * is " style='border-left:0.08em;border-right:0.08em'" and the loop builds "solid solid ".
	 */
	private String columnLinesStyle() {
		StringBuffer s = new StringBuffer("");

		if (columnLines != null) {
			String style = "";
			if (leftBorder) style += "border-left:0.08em";
			if (rightBorder) {
				if (style.length() > 0) style += ";";
				style += "border-right:0.08em";
			}
			if (style.length() > 0) style = " style='" + style + "'";

			if (columnLines.indexOf("|") >= 0) {
				String value = ""; 
				boolean hasNone = false;

				// A bar adds solid; a non-bar character adds none only when it follows another
				// non-bar, so "lc|r" yields none then solid.
				for (int k = 0; k < columnLines.length(); k++) {
					if (columnLines.charAt(k) == '|') {
						value += "solid ";
						hasNone = false;
					} else {
						if (hasNone)
							value += "none ";
						else
							hasNone = true;
					}
				}
				value = LatexConverter.trim(value);
				if (value.length() > 0) { 
					s.append(style + " columnlines='" + value + "'");
					return s.toString();
				}
			} 
			// With no inner bars, only the outer border style is returned, and it may be empty.
			return style;
		}
		return s.toString();
	}

	/**
	 * Row separators are consumed, not rendered; nodes after the last SpaceNode form the final
	 * row, and renderRow drops empty rows.
	 */
	private void renderRows(StringBuffer sb, List children, int level) {
		List nodes = new ArrayList();

		sb.append(indent(level) + "<mtable" + columnLinesStyle() + ">\n");
		for (int i = 0; i < children.size(); i++) {
			MathNode node = (MathNode) children.get(i);
			if (node instanceof SpaceNode) {
				renderRow(sb, nodes, level+1);
				nodes.clear();
			} else
				nodes.add(node);
		}
		renderRow(sb, nodes, level+1);
		sb.append(indent(level) + "</mtable>\n");
	}

	private void renderCell(StringBuffer s, List nodes, int level, int col) {
		s.append(indent(level) + "<mtd" + columnAlignment(col) + ">\n");
		for (int i = 0; i < nodes.size(); i++) 
			s.append(((MathNode) nodes.get(i)).render(level+1));
		s.append(indent(level) + "</mtd>\n");
	}

	/**
	 * Example: a & b && c gives cells a, b, an empty cell and c in columns 0 to 3; the cell after
	 * the last separator is always written, even if empty.
	 */
	private void renderRow(StringBuffer s, List nodes, int level) {
		if (nodes.size() == 0) return;
		
		List cellNodes = new ArrayList();
		int col = 0;
		s.append(indent(level) + "<mtr>\n");

		for (int i = 0; i < nodes.size(); i++) {
			MathNode node = (MathNode) nodes.get(i);
			String content = node.getContent();
			if (node instanceof OperatorNode && "&&".equals(content)) {
				renderCell(s, cellNodes, level+1, col);
				col = col+1;
				cellNodes.clear();
				s.append(indent(level+1) + "<mtd" + columnAlignment(col) + ">\n");
				s.append(indent(level+1) + "</mtd>\n");
				col = col+1;
			} else {
				if (node instanceof OperatorNode && "&".equals(content)) {
					renderCell(s, cellNodes, level+1, col);
					col = col+1;
					cellNodes.clear();
				} else {
					cellNodes.add(node);
				}
			}
		}
		renderCell(s, cellNodes, level+1, col);
		s.append(indent(level) + "</mtr>\n");
	}

	/**
	 * cases always aligns left; otherwise the letter at col is used, and columns past the end
	 * reuse the last letter, so "lcr" gives right for column 5. Only l and r, in either case,
	 * produce an attribute.
	 */
	private String columnAlignment(int col) {
		String align = "";
		if ("cases".equals(environment)) {
			align = "l";
		} else {
			if (columnAlign != null && columnAlign.length() != 0) 
				if (col < columnAlign.length())
					align = "" + columnAlign.charAt(col);
				else
					align = "" + columnAlign.charAt(columnAlign.length()-1);
		}
		align = align.toLowerCase();
		if (align.length() == 0)
			return "";
		else if ("l".equals(align)) 
			return " columnalign='left'";
		else if ("r".equals(align))
			return " columnalign='right'";
		else
			return "";
	}

	public MatrixNode(String environment) {
		super("matrix");
		this.environment = environment;
	}
	
	@Override
	public final String render(int level) {
		StringBuffer s = new StringBuffer("");

		// Environments are matched by prefix and case-sensitively, so bmatrix and Bmatrix get
		// different fences; the plain mfenced uses MathML's default parentheses. environment must
		// be non-null.
		if (environment.indexOf("matrix") == 0 || environment.indexOf("pmatrix") == 0) {
			s.append(indent(level) + "<mfenced>\n");
			renderRows(s, this.getChildren(), level+1);
			s.append(indent(level) + "</mfenced>\n");
		} else {
			if ("smallmatrix".equals(environment)) {
				s.append(indent(level) + "<mfenced mathsize='50%'>\n");
				renderRows(s, this.getChildren(), level+1);
				s.append(indent(level) + "</mfenced>\n");
			} else {
				if (environment.indexOf("bmatrix") == 0) {
					s.append(indent(level) + "<mfenced open='[' close=']'>\n");
					renderRows(s, this.getChildren(), level+1);
					s.append(indent(level) + "</mfenced>\n");
				} else {
					if (environment.indexOf("Bmatrix") == 0) {
						s.append(indent(level) + "<mfenced open='{' close='}'>\n"); 
						renderRows(s, this.getChildren(), level+1);
						s.append(indent(level) + "</mfenced>\n");
					} else {
						if (environment.indexOf("vmatrix") == 0) {
							s.append(indent(level) + "<mfenced open='|' close='|'>\n");
							renderRows(s, this.getChildren(), level+1);
							s.append(indent(level) + "</mfenced>\n");
						} else {
							if (environment.indexOf("Vmatrix") == 0) {
								s.append(indent(level) + "<mfenced open='&Verbar;' close='&Verbar;'>\n");
								renderRows(s, this.getChildren(), level+1);
								s.append(indent(level) + "</mfenced>\n");
							} else {
								if (environment.indexOf("cases") == 0) {
									s.append(indent(level) + "<mfenced open='{' close=''>\n");
									renderRows(s, this.getChildren(), level+1);
									s.append(indent(level) + "</mfenced>\n");
								} else {
									// Any other environment gets a bare table at this node's own
									// level, with no fence.
									renderRows(s, getChildren(), level);
								}
							}
						}
					}
				}
			}
		}
		return s.toString();
	}

	public final void setColumnLines(String columnLines) {
		this.columnLines = columnLines;
		if (columnLines != null) {
			// Only one leading and one trailing bar become borders.
			if (columnLines.indexOf("|") == 0) {
				leftBorder = true;
				this.columnLines = columnLines.substring(1, columnLines.length());
			}
			// The length check stops a lone "|" spec, already reduced to empty, from matching
			// lastIndexOf's -1 and being cut again.
			if (this.columnLines.length() > 0
					&& this.columnLines.lastIndexOf("|") == this.columnLines.length()-1) {
				rightBorder = true;
				this.columnLines = this.columnLines.substring(0, this.columnLines.length()-1);
			}				
		}
		// Alignment is derived from the argument as passed in, not from the stripped columnLines.
		columnAlign = LatexConverter.replaceAll(columnLines, "|", "");
	}
}
