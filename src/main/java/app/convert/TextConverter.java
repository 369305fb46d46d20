package app.convert;

import latex.convert.LatexConverter;

/**
 * Thin entry point; all conversion is done by the LaTeX converter.
 */
public abstract class TextConverter {

    /**
     * Converts the text with the LaTeX converter
     * @param source text to be converted
     * @return converted text string
     */
    public static String convert(final String source) {
        return LatexConverter.convertLatex(source);
    }
}
