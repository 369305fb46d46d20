/*
 * Checks that TextConverter.convert turns LaTeX, with formulas between dollar signs and plain text
 * outside them, into MathML. Each case goes through mathml, which proves the output parses as
 * nested XML, and then through assertHolds, which looks for expected fragments. Both the output
 * and the fragments are compared with all whitespace removed, so attributes are written glued to
 * their tag, as in "<mfencedopen='('close=')'>".
 */
package app.convert;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.xml.sax.InputSource;

public class TextConverterTest {

    /** Converts and checks that the tags nest, with MathML's named entities kept as text. */
    private static String mathml(String latex) throws Exception {
        // The replaceAll turns the ampersand of each named entity into "&#38;", so "&sum;" reaches
        // the parser as the text "&#38;sum;". A plain XML parser knows no MathML entity names and
        // would otherwise reject them. parse throws on any unbalanced tag, which fails the test.
        String xml = TextConverter.convert(latex);
        DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(
                new StringReader(xml.replaceAll("&([A-Za-z]+);", "&#38;$1;"))));
        return xml;
    }

    private static void assertHolds(String xml, String... parts) {
        // Whitespace is stripped only for the comparison, and the failure message shows the
        // unstripped xml. An expected part therefore never contains a space.
        String flat = xml.replaceAll("\\s+", "");
        for (String part : parts) {
            assertTrue(part + " in\n" + xml, flat.contains(part));
        }
    }

    @Test
    public void recognizedFormulasKeepEveryPart() throws Exception {
        assertHolds(mathml("$1+2$"), "<mn>1</mn><mo>+</mo><mn>2</mn>");
        assertHolds(mathml("$\\frac{1}{2}+\\sqrt{3}$"),
                "<mfrac><mn>1</mn><mn>2</mn></mfrac><mo>+</mo><msqrt><mn>3</mn></msqrt>");
        assertHolds(mathml("$x^{2}$"), "<msup><mi>x</mi><mn>2</mn></msup>");
        // Only the tail of the sin element is matched, so its opening tag and attributes are left
        // free.
        assertHolds(mathml("$\\sin x$"), ">sin</mtext><mi>x</mi>");
        assertHolds(mathml("$\\log_{2}8$"), "<msub><mtextmathvariant='normal'>log</mtext><mn>2</mn></msub><mn>8</mn>");
        // The radicand comes before the index in mroot, the reverse of the LaTeX order.
        assertHolds(mathml("$\\sqrt[3]{8}$"), "<mroot><mn>8</mn><mn>3</mn></mroot>");
    }

    @Test
    public void leftRightMakesAFencedGroup() throws Exception {
        String xml = mathml("$2\\times\\left(3+4\\right)$");
        // The three items inside the fence are wrapped in an mrow. In the nested case below, the
        // single inner item "2" sits in mfenced with no mrow.
        assertHolds(xml, "<mn>2</mn><mo>&times;</mo><mfencedopen='('close=')'><mrow><mn>3</mn><mo>+</mo><mn>4</mn></mrow></mfenced>");
        xml = mathml("$\\cos\\left(\\frac{\\pi}{3}\\right)$");
        assertHolds(xml, "<mfencedopen='('close=')'><mfrac>", "<mn>3</mn></mfrac></mfenced>");
        // No text of the \left or \right commands may leak into the output.
        assertFalse(xml, xml.contains("left") || xml.contains("right"));
        assertHolds(mathml("$\\left(1+\\left(2\\right)\\right)$"),
                "<mo>+</mo><mfencedopen='('close=')'><mn>2</mn></mfenced></mrow></mfenced>");
    }

    @Test
    public void singleFormulaKeepsItsFirstNode() throws Exception {
        String xml = mathml("$\\frac{1}{2}$");
        // The math element of a lone formula is followed directly by the mfrac, with no element in
        // between.
        assertHolds(xml, "<mathmathvariant='italic'display='inline'><mfrac>");
    }

    @Test
    public void multiscriptsClosingTagHasNoAttributes() throws Exception {
        // Only the opening tag carries the bold variant; the closing tag must be the bare
        // "</mmultiscripts>".
        assertHolds(mathml("$\\mathbf{\\prescript{a}{b}{X}}$"),
                "<mmultiscriptsmathvariant='bold'>", "</mmultiscripts>");
    }

    @Test
    public void spacesInTextTakeTheirWidthOnce() throws Exception {
        // \quad becomes a 1em mspace and \, a thin one. The spaces beside them in the text become
        // &nbsp; inside the neighbouring mtext, with each width appearing once, and the text ends
        // just before the formula's mstyle.
        String xml = mathml("a\\quad b\\,c $x$");
        assertHolds(xml, "<mtext>a</mtext><mspacewidth='1em'></mspace><mtext>&nbsp;b</mtext>"
                + "<mspacewidth='thin'></mspace><mtext>c&nbsp;</mtext><mstyle");
    }

    @Test
    public void limitsScriptsAreConverted() throws Exception {
        // With both \limits scripts the subscript goes under and the superscript over in
        // munderover. With only a subscript the result is munder, and a subscript nested inside it
        // stays an msub.
        assertHolds(mathml("$\\sum\\limits_{i=1}^{n} i$"),
                "<munderover><mo>&sum;</mo><mrow><mi>i</mi><mo>=</mo><mn>1</mn></mrow><mi>n</mi></munderover>");
        assertHolds(mathml("$\\sum\\limits_{x_{1}} y$"),
                "<munder><mo>&sum;</mo><msub><mi>x</mi><mn>1</mn></msub></munder><mi>y</mi>");
    }

    @Test
    public void barOverItsOnlyArgument() throws Exception {
        String xml = mathml("$\\bar{x}$");
        // The bar becomes an accent mo over the argument, and no element or text mentioning latex
        // is left behind.
        assertHolds(xml, "<mover><mi>x</mi><moaccent='true'>&oline;</mo></mover>");
        assertFalse(xml, xml.contains("latex"));
    }

    @Test
    public void stylesColoursAndEntities() throws Exception {
        assertHolds(mathml("$\\mathbf{x}+y$"), "<mimathvariant='bold'>x</mi><mo>+</mo><mi>y</mi>");
        assertHolds(mathml("$\\textcolor{red}{x}$"), "<mimathcolor='red'>x</mi>");
        // Decimal and hexadecimal character references are resolved to their letters, which then
        // become identifiers.
        assertHolds(mathml("$&#65;+&#x42;$"), "<mi>A</mi><mo>+</mo><mi>B</mi>");
    }

    @Test
    public void commandsEndingTheTextAreResolved() throws Exception {
        // A command that ends the whole input is still turned into its entity.
        assertHolds(mathml("\\textcent"), "<mtext>&cent;</mtext>");
        assertHolds(mathml("\\hbar"), "<mtext>&planck;</mtext>");
    }

    @Test
    public void matrixEndCommandEndingTheTextIsConverted() throws Exception {
        // A matrix environment that ends the input still yields a complete math element.
        assertHolds(mathml("\\begin{pmatrix}a\\end{pmatrix}"), "<math>", "</math>");
    }

    @Test
    public void equationsAreNumberedInOrder() throws Exception {
        // Equation environments are labelled (1) and (2) in the order they appear.
        assertHolds(mathml("\\begin{equation}x\\end{equation}\\begin{equation}y\\end{equation}"),
                "<mlabeledtr><mtd><mtext>(1)</mtext></mtd>", "<mi>x</mi>",
                "<mlabeledtr><mtd><mtext>(2)</mtext></mtd>", "<mi>y</mi>");
    }
}
