package app.escape;

public class SymbolEntry {
	private String latex;
	private String label;
	private String unicode;
	private int kind;
	private int rank;


	/**
	 * outString is kept as the LaTeX form, inString as the label, and importance as the rank.
	 */
	public SymbolEntry(String outString, String inString, String unicode, int kind, int importance){
		this.latex = outString;
		this.label = inString;
		this.unicode = unicode;
		this.kind = kind;
		this.rank = importance;
	}

	public String getLatex(){
		return latex;
	}

	public int getRank() {
		return rank;
	}

	public String getUnicode(){
		return unicode;
	}
}
