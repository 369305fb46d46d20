/*
 * Rewrites LaTeX text into a more readable form by literal string replacement, using parallel
 * arrays that pair each command with its replacement by index. latexToPlain runs the symbol pass
 * and then the function pass. replaceCaret and the static toPlainInverseTrig each run one narrower
 * pass of their own.
 */
package app.escape;

/*
* This class takes LaTeX represented in a String and uses plain text replacement to convert it into a version which uses Unicode characters and looks nicer.
*/
public class LatexConverter{
	/**
	 * Each Java literal here is two backslashes plus a command, and String.replace matches
	 * literally, not as a regex, so only text written with doubled backslashes is changed.
	 */
	private String[] latexSymbols = {"\\\\pi", "\\\\times", "\\\\div", "\\\\%", "\\\\sqrt", "\\\\left(", "\\\\right)", "\\\\frac"};
	private String[] latexFunctions = {"\\\\log", "\\\\ln ", "\\\\sinh ", "\\\\cosh ", "\\\\tanh ", "\\\\coth ", "\\\\asin ", "\\\\acos ", "\\\\atan ", "\\\\acot ", "\\\\sin ", "\\\\cos ", "\\\\tan ", "\\\\cot "};
	/**
	 * The frac command maps to the empty string, so the command is dropped and its braces stay in
	 * the text.
	 */
	private String[] unicodeSymbols = {"\u03c0", "\u00d7", "\u00f7", "%", "\u221a", "(", ")", ""};
	private String[] functionNames = {"log", "ln", "sinh", "cosh", "tanh", "coth", "asin", "acos", "atan", "acot", "sin", "cos", "tan", "cot"};
    private String[] escapedCaret = {"\\\\unicode{x005e}"};
    private String[] caret = {"^"};

    public static String toPlainInverseTrig(String latex){
        String[] trigFunctionsLatex = {"\\\\asin ", "\\\\acos ", "\\\\atan ", "\\\\acot "};
        String[] trigFunctionsPlain = {"asin", "acos", "atan", "acot"};

        for(int i =0; i<trigFunctionsLatex.length; i++ ){
            latex = latex.replace(trigFunctionsLatex[i], trigFunctionsPlain[i]);
        }
        return latex;
    }

	public String latexToPlain(String latex){
		int i=0;
		while(i<latexSymbols.length){
			latex = latex.replace(latexSymbols[i], unicodeSymbols[i]);
			i++;
		}
		i=0;
		while(i<latexFunctions.length){
			// Trailing spaces in the patterns are consumed, so a doubled-backslash sin, a space
			// and x become sinx.
			latex = latex.replace(latexFunctions[i], functionNames[i]);
			i++;
		}
		return latex;
	}

	public String[] getLatexFunctions(){
		return latexFunctions;
	}

    public String replaceCaret(String latex){
        int i = 0;
        while(i<escapedCaret.length) {
            latex = latex.replace(escapedCaret[i], caret[i]);
            i++;
        }
        return latex;
    }
}
