/*
 * Rewrites calculator expression text and classifies single characters for the input pad.
 * convertToDisplay runs a fixed chain: the converter's replaceCaret, replaceFractionOperator for
 * "frac", convertNthRoot, wrapFunctionArguments once per LaTeX function name, then the converter's
 * latexToPlain. Each rewriter handles the first match of its token and calls itself on the rebuilt
 * string to reach later matches. It finds a group's end by pairing each closing brace or
 * parenthesis with the next opening one. The predicates compare text with string resources read
 * through the Context given to the constructor, and a counter capped at 20 is shared by
 * incrementIfBelowLimit, decrementCount, isWithinLimit and resetCount.
 */
package app.calculator;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import app.escape.LatexConverter;
import com.cylazo.diopencalculator.R;

public class ExpressionFormatter {

    /**
     * Set once in the constructor. isRoot, isOperator, isConstant, isPi, needsImplicitMultiply and
     * getResourceString all read pad symbols through it.
     */
    private Resources resources = null;
    private LatexConverter converter = null;

    /**
     * replaceTrigNames pairs this array with degreeTrigNames by index, so both must keep the same
     * order, and degreeTrigNames needs at least as many entries.
     */
    private String[] trigNames = {"sin(", "cos(", "tan(", "asin(", "acos(", "atan(", "cot(", "coth(", "acot(" };
    private String[] degreeTrigNames = {"sind(", "cosd(", "tand(", "asind(", "acosd(", "atand(", "cotd(", "cothd(", "acotd("};

    private String[] variableNames = { "x", "y", "z" };

    /**
     * Only incrementIfBelowLimit raises it, and it stops at 20. decrementCount lowers it with no
     * floor, and resetCount sets it back to 0.
     */
    private int count = 0;

    public ExpressionFormatter(Context context) {
        this.resources = context.getResources();
        this.converter = new LatexConverter();
    }

    /**
     * Uses plain substring replacement, so every occurrence changes, including inside longer
     * names: "asind(" becomes "arcsind(". A null text throws inside the try; the exception is
     * printed and null is returned.
     */
    public static String replaceInverseTrig(String text) {
        try {
            text = text.replace("asin", "arcsin");
            text = text.replace("acos", "arccos");
            text = text.replace("atan", "arctan");
            text = text.replace("acot", "arccot");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return text;
    }

    /**
     * True when the character, taken as a one-character string, equals the pi resource or "e".
     */
    public boolean isConstantChar(char ch) {
        return this.isConstant(Character.toString(ch));
    }

    /**
     * Applies three tests in turn: an exact match with the pad_root resource, a last character of
     * U+221A, or the same first character as that resource. An empty text that does not equal the
     * resource throws at charAt.
     */
    public boolean isRoot(String text) {
        if (text == null) {
            return false;
        }
        String rootSymbol = this.resources.getString(R.string.pad_root);
        if (text.equals(rootSymbol)) {
            return true;
        }
        if (text.charAt(text.length() - 1) == '\u221A') {
            return true;
        }
        return text.charAt(0) == rootSymbol.charAt(0);
    }

    /**
     * Counts the digit and '.' characters of the number run touching pPos, first to its left and
     * then to its right. For "12.5+3" with pPos 2 and pText "7", the left scan counts "12" and the
     * right scan ".5", giving 4. With pText ".", the right scan meets the existing '.' and returns
     * -2 at once. pText must be non-empty.
     */
    public int countNumberDigits(String pExpression, int pPos, String pText) {

        int digitCount = 0;
        boolean isDecimal = Character.toString(pText.charAt(0)).equals(".");
        int expressionLength = pExpression.length();
        if(pPos != expressionLength) {
            for (int i = pPos - 1; i >= 0; --i) {
                if (isDecimal && Character.toString(pExpression.charAt(i)).equals(".")) {
                    digitCount = -2;
                    return digitCount;
                }

                if (!isNumberChar(pExpression.charAt(i))) break;
                if (pExpression.charAt(i) != ',') {
                    ++digitCount;
                }
            }

            for (int i = pPos; i < expressionLength; ++i) {
                if (isDecimal && Character.toString(pExpression.charAt(i)).equals(".")) {
                    digitCount = -2;
                    return digitCount;
                }

                if (!isNumberChar(pExpression.charAt(i))) break;
                if (pExpression.charAt(i) != ',') {
                    ++digitCount;
                }
            }
        }
        else {

            // When pPos is at the end of the text, only characters before it can belong to the
            // number.
            for (int i = expressionLength - 1; i >= 0; --i) {
                if (isDecimal && Character.toString(pExpression.charAt(i)).equals(".")) {
                    digitCount = -2;
                    return digitCount;
                }

                if (!isNumberChar(pExpression.charAt(i))) break;
                if (pExpression.charAt(i) != ',') {
                    ++digitCount;
                }
            }
        }

        // Fifteen or more counted characters report -1, which keeps this case apart from the -2
        // that means a second decimal point.
        if(15 <= digitCount) {
            digitCount = -1;
        }

        return digitCount;
    }

    /**
     * Takes the first srcToken at or after startIdx that is followed by two brace groups. It
     * rebuilds it as the token, "(", the first group, dstToken, the second group and ")", so
     * "frac{1}{2}" becomes "frac({1}÷{2})". Text before and after is kept.
     */
    public String replaceFractionOperator(String equation, int startIdx, String srcToken, String dstToken) {
        int idxFraction;
        if (-1 == (idxFraction = equation.indexOf(srcToken, startIdx))) {
            return equation;
        }
        StringBuffer alteredEquation = new StringBuffer();
        int indexOfOpenBrace1;
        int indexOfOpenBrace2;
        int firstGroupEnd;

        {
            indexOfOpenBrace1 = equation.indexOf("{", idxFraction);
            alteredEquation.append(equation.substring(0, indexOfOpenBrace1));
            alteredEquation.append("(");

            int indexOfClosedBrace = equation.indexOf("}",idxFraction);
            indexOfOpenBrace2 = equation.indexOf("{",indexOfOpenBrace1+1);
            // A closing brace before the first opening one means no group follows the token, so
            // the equation is returned unchanged.
            if (indexOfClosedBrace < indexOfOpenBrace1) return equation;

            // Handles nested groups: while another "{" opens before the current "}", both searches
            // move to their next match. In "frac{{a}}{b}" the "}" at 7 follows the "{" at 5, so
            // the close moves to 8 and the open to 9, giving the group "{{a}}". If no "{" is left
            // here, the rewrite is abandoned.
            while (((-1 != indexOfOpenBrace2) && (indexOfClosedBrace > indexOfOpenBrace2))) {
                indexOfClosedBrace = equation.indexOf("}",indexOfClosedBrace+1);
                indexOfOpenBrace2 = equation.indexOf("{",indexOfOpenBrace2+1);
                if(-1 == indexOfOpenBrace2) {
                    return equation;
                }
            }

            firstGroupEnd = indexOfClosedBrace+1;
            alteredEquation.append(equation.substring(indexOfOpenBrace1, firstGroupEnd));
            alteredEquation.append(dstToken);
        }

        {
            // The second group is matched the same way, except that running out of "{" simply ends
            // the search at the current "}".
            int indexOfClosedBrace = equation.indexOf("}",firstGroupEnd);
            indexOfOpenBrace2 = equation.indexOf("{",indexOfOpenBrace2+1);

            while (((-1 != indexOfOpenBrace2) && (indexOfClosedBrace > indexOfOpenBrace2))) {
                indexOfClosedBrace = equation.indexOf("}",indexOfClosedBrace+1);
                indexOfOpenBrace2 = equation.indexOf("{",indexOfOpenBrace2+1);
                if(-1 == indexOfOpenBrace2) {
                    break;
                }
            }

            alteredEquation.append(equation.substring(firstGroupEnd, indexOfClosedBrace+1));
            alteredEquation.append(")");

            if(equation.length() > indexOfClosedBrace+1) {
                alteredEquation.append(equation.substring(indexOfClosedBrace+1));
            }
        }

        equation = alteredEquation.toString();
        // Searches the rebuilt string again from startIdx and then past that first token, so the
        // rewritten occurrence is skipped and the next one is processed.
        idxFraction = equation.indexOf(srcToken, startIdx);
        idxFraction += srcToken.length();
        if (-1 != equation.indexOf(srcToken, idxFraction)) {
            return replaceFractionOperator(equation, idxFraction, srcToken, dstToken);//재귀 호출
        }

        return equation;
    }

    /**
     * Delimits the argument after the first token at or after startIdx. A run of digits or
     * constants, with any "^{...}" after it, is wrapped in braces. A parenthesized group is copied
     * up to its matching ")", and a sqrt or log group is put inside parentheses. Another backslash
     * command goes to a nested call. So "sin 30" gives "sin{30}", and the spaces are dropped.
     */
    public String wrapFunctionArguments(String equation, int startIdx, String token, boolean isOperationFlag) {

        // operationsFormChangeHWRLog 함수 시작
        // token 의 위치 저장. 함수 인자에서의 시작위치
        int indexOfToken = equation.indexOf(token, startIdx);
        if (-1 == indexOfToken) {
            return equation;
        }

        StringBuffer alteredEquation = new StringBuffer();

        // token 값이  (변하지 않을) 수식 문자열 마지막 +1
        int opPos = indexOfToken + token.length();

        // With isOperationFlag set, the token and its whole argument get an extra pair of
        // parentheses, closed further down. The nested call for a following backslash command
        // relies on this.
        if (isOperationFlag) {
            alteredEquation.append(equation.substring(0, indexOfToken));
            alteredEquation.append("(");
            alteredEquation.append(equation.substring(indexOfToken, opPos));
        } else {
            alteredEquation.append(equation.substring(0, opPos));
        }

        //'_' 로그에서 저장을 위해
        boolean openBrace = false;

        char currentChar = equation.charAt(opPos); //숫자가 나오는 첫번째 문자 또는  ^ 또는 개행문자 '_' 일 것이다.

        // Handles the subscript form: "log_{2} 8" becomes "log{2,{8}}". The '_' is dropped, the
        // base is copied without its "}", a comma is added, and openBrace supplies the closing "}"
        // after the argument.
        if ('_' == currentChar) {
            openBrace = true;
            // 로그 베이스 시작위치
            int indexOfOpenBrace1 = equation.indexOf("{", indexOfToken);
            // 앞부분 수식부분문자열을 대입
            alteredEquation.append(equation.substring(opPos, indexOfOpenBrace1 - 1));

            int indexOfClosedBrace1 = equation.indexOf("}", indexOfToken);
            int indexOfOpenBrace2 = equation.indexOf("{", indexOfOpenBrace1+1);

            if (indexOfClosedBrace1 < indexOfOpenBrace1) return equation;

            while (((-1 != indexOfOpenBrace2) && (indexOfClosedBrace1 > indexOfOpenBrace2))) {
                indexOfClosedBrace1 = equation.indexOf("}",indexOfClosedBrace1+1);
                indexOfOpenBrace2 = equation.indexOf("{",indexOfOpenBrace2+1);
                if(-1 == indexOfOpenBrace2) {
                    break;
                }
            }

            // log밑 부분을 삽입!
            alteredEquation.append(equation.substring(indexOfOpenBrace1, indexOfClosedBrace1));
            // log밑과 진수 사이를 추가
            alteredEquation.append(",");
            // log밑 부분의 끝 + 1 위치 저장
            opPos = indexOfClosedBrace1 + 1;
            // log밑 부분 끝 +1 위치에 있는 ' ' 을 무시하기 위함.
        }

        // Spaces between the token (or the base) and the argument are skipped and do not reach the
        // output.
        while ((equation.length() > opPos) && (' ' == equation.charAt(opPos))) {
            opPos++;
        }

        // If only spaces follow the token, the original equation is returned and what was built so
        // far is discarded.
        if (equation.length() <= opPos) {
            return equation;
        }

        // true when the rest of the equation is already contained in the appended text
        boolean restAppended = true;
        currentChar = equation.charAt(opPos);

        if(isNumberChar(currentChar) || isConstantChar(currentChar)) {
            alteredEquation.append("{");
            while ((equation.length() > opPos)
                    && (isNumberChar(equation.charAt(opPos)) || isConstantChar(equation.charAt(opPos)))) {
                alteredEquation.append(equation.charAt(opPos));
                opPos++;
            }

            // A superscript right after the number run is matched brace by brace and kept inside
            // the argument's braces, so "sin 2^{3}" gives "sin{2^{3}}".
            if ((equation.length() > opPos) && ('^' == equation.charAt(opPos))) {
                int indexOfOpenBrace1 = equation.indexOf("{",opPos);
                int indexOfClosedBrace1 = equation.indexOf("}",opPos);
                int indexOfOpenBrace2 = equation.indexOf("{",indexOfOpenBrace1+1);

                if (indexOfClosedBrace1 < indexOfOpenBrace1) return equation;

                while (((-1 != indexOfOpenBrace2) && (indexOfClosedBrace1 > indexOfOpenBrace2))) {
                    indexOfClosedBrace1 = equation.indexOf("}",indexOfClosedBrace1+1);
                    indexOfOpenBrace2 = equation.indexOf("{",indexOfOpenBrace2+1);
                    if(-1 == indexOfOpenBrace2) {
                        break;
                    }
                }

                alteredEquation.append(equation.substring(opPos, indexOfClosedBrace1+1));
                opPos = indexOfClosedBrace1+1;
            }
            alteredEquation.append("}");
            restAppended = false;
        } else if((equation.indexOf("\\\\left(", opPos) == opPos) || (equation.indexOf("(", opPos) == opPos)) {
            // Copying starts at the "(" itself, so a left-command prefix is dropped and only the
            // group reaches the output. "sin (2+3)*4" gives "sin(2+3)*4".
            int indexOfOpenBrace1 = equation.indexOf("(", opPos);
            int indexOfClosedBrace1 = equation.indexOf(")", opPos);
            int indexOfOpenBrace2 = equation.indexOf("(", indexOfOpenBrace1+1);

            if (indexOfClosedBrace1 < indexOfOpenBrace1) return equation;

            while (((-1 != indexOfOpenBrace2) && (indexOfClosedBrace1 > indexOfOpenBrace2))) {
                indexOfClosedBrace1 = equation.indexOf(")",indexOfClosedBrace1+1);
                indexOfOpenBrace2 = equation.indexOf("(",indexOfOpenBrace2+1);
                if(-1 == indexOfOpenBrace2) {
                    break;
                }
            }

            opPos = indexOfClosedBrace1 + 1;
            alteredEquation.append(equation.substring(indexOfOpenBrace1, opPos));
            restAppended = false;
        }  else if((equation.indexOf("\\\\sqrt{", opPos) == opPos) || (equation.indexOf("\\\\log{", opPos) == opPos)) {
            // A following sqrt or log command, with its brace group, is enclosed in parentheses as
            // one argument.
            alteredEquation.append("(");

            int indexOfOpenBrace1 = equation.indexOf("{",opPos);
            int indexOfClosedBrace1 = equation.indexOf("}",opPos);
            int indexOfOpenBrace2 = equation.indexOf("{",indexOfOpenBrace1+1);

            if (indexOfClosedBrace1 < indexOfOpenBrace1) return equation;

            while (((-1 != indexOfOpenBrace2) && (indexOfClosedBrace1 > indexOfOpenBrace2))) {
                indexOfClosedBrace1 = equation.indexOf("}",indexOfClosedBrace1+1);
                indexOfOpenBrace2 = equation.indexOf("{",indexOfOpenBrace2+1);
                if(-1 == indexOfOpenBrace2) {
                    break;
                }
            }

            alteredEquation.append(equation.substring(opPos, indexOfClosedBrace1+1));
            alteredEquation.append(")");
            opPos = indexOfClosedBrace1+1;
            restAppended = false;
        } else if(equation.indexOf("\\\\", opPos) == opPos) {
            // For another backslash command, its name up to and including the next space becomes
            // the token of a nested call with isOperationFlag true over the rest of the equation.
            // That result already holds the remaining text, so restAppended stays true and the
            // tail is not appended twice.
            indexOfToken = equation.indexOf(" ", opPos);
            if (-1 == indexOfToken) {
                Log.e("Expression", "operationsFormChangeHWRLog() function space error");
                return equation;
            }
            String token2 = equation.substring(opPos, indexOfToken+1);

            String tempEquation = wrapFunctionArguments(equation.substring(opPos), 0, token2, true);
            alteredEquation.append(tempEquation);
            opPos = opPos + token2.length();
        } else {
            // Any other argument start is logged, and the text from opPos is copied unchanged
            // below.
            Log.e("Expression","operationsFormChangeHWRLog() function error!");
            restAppended = false;
        }

        if(openBrace) alteredEquation.append("}");

        if (isOperationFlag) alteredEquation.append(")");

        if ((equation.length() > opPos) && (!restAppended)) {

            alteredEquation.append(equation.substring(opPos));
        }
        equation = alteredEquation.toString();
        // Searches the rebuilt text from startIdx and then past that token. Later occurrences are
        // processed with isOperationFlag false.
        indexOfToken = equation.indexOf(token, startIdx);
        indexOfToken += token.length();
        if (-1 != equation.indexOf(token, indexOfToken)) {
            return wrapFunctionArguments(equation, indexOfToken, token, false);
        }
        return equation;
    }

    /**
     * Rewrites the first nth-root command at or after startIdx into a power. The index between the
     * token and "]" becomes the exponent "^{1÷n}", and the brace group after it is wrapped with
     * that exponent in parentheses. So "\\sqrt[3]{8}" becomes "({8}^{1÷3})", and the token itself
     * is dropped.
     */
    public String convertNthRoot(String equation, int startIdx, String token) {
        int indexOfsqrt;
        if (-1 == (indexOfsqrt = equation.indexOf(token, startIdx))) {
            return equation;
        }

        StringBuffer result = new StringBuffer();
        StringBuffer exponent = new StringBuffer();

        int opPos = indexOfsqrt + token.length();
        exponent.append("^{1÷").
                append(equation.substring(opPos, equation.indexOf("]", opPos))).append("}");//1/5 이부부분 저장

        opPos = equation.indexOf("]", opPos) + 1;
        result.append(equation.substring(0, indexOfsqrt)).append("(");

        int indexOfOpenBrace1 = equation.indexOf("{", opPos);
        int indexOfClosedBrace1 = equation.indexOf("}", opPos);
        int indexOfOpenBrace2 = equation.indexOf("{",indexOfOpenBrace1 + 1);

        // A closing brace found before the opening one means the radicand group is malformed, so
        // an error is logged and the equation is returned unchanged.
        if(indexOfClosedBrace1 < indexOfOpenBrace1) {
            Log.e("Expression","\uad04\ud638 \uc554\uc218 \uac1c\uc218 \uc624\ub958");
            return equation;
        }

        while (((-1 != indexOfOpenBrace2) && (indexOfClosedBrace1 > indexOfOpenBrace2))) {
            indexOfClosedBrace1 = equation.indexOf("}",indexOfClosedBrace1 + 1);
            indexOfOpenBrace2 = equation.indexOf("{",indexOfOpenBrace2 + 1);
            if(-1 == indexOfOpenBrace2) {
                break;
            }
        }

        opPos = indexOfClosedBrace1 + 1;
        result.append(equation.substring(indexOfOpenBrace1, opPos));
        result.append(exponent);
        result.append(")");

        if(equation.length() > opPos) {
            result.append(equation.substring(opPos));
        }
        equation = result.toString();

        // The token is no longer at indexOfsqrt in the rewritten text, so the search restarts
        // there. It also finds roots nested inside the radicand, which now lie further right.
        if(-1 != equation.indexOf(token, indexOfsqrt))
            equation = this.convertNthRoot(equation, indexOfsqrt, token);

        return equation;
    }

    /**
     * Turns the first infix token at or after startIdx into a call, so "5C2" becomes "C(5,2)".
     * Each operand is the run of digits and '.' beside the token or, if there is none, a
     * parenthesized group beside it. Later occurrences are handled by recursion.
     */
    public String wrapBinaryFunction(String equation, int startIdx, String token) {
        int indexOfChar;
        if (-1 == (indexOfChar = equation.indexOf(token, startIdx))) {
            return equation;
        }
        StringBuffer result = new StringBuffer();
        int leftLength = 0;
        for (int j = indexOfChar - 1; (j >= 0) && (isNumberChar(equation.charAt(j))); j--) {
            leftLength++;
        }
        int depth = 0;
        // For a left group, walking back from the ')' to its matching '(' counts the whole group,
        // so "(5)C2" gives "C((5),2)". If the token stands just before that '(', it joins the left
        // operand too.
        if((leftLength == 0) && (indexOfChar - 1 > 0)) {
            char c = equation.charAt(indexOfChar - 1);
            if(')' == c) {
                for(int k = indexOfChar - 1; (k >= 0); --k) {
                    c = equation.charAt(k);
                    leftLength++;
                    if(')' == c) {
                        depth++;
                    }
                    if(('(' == c) && (--depth == 0)) {
                        if((token.length() <= k) && ((k - token.length()) == equation.indexOf(token, k - token.length()))) {
                            leftLength += token.length();
                        }
                        break;
                    }
                }
            }
        }

        int argStart = indexOfChar + token.length();
        int rightLength = 0;
        for(int k = argStart; (k < equation.length()) && (isNumberChar(equation.charAt(k))); ++k) {
            rightLength++;
        }

        // For a right group, the length stops before the matching ')'. That ')' stays in the
        // remainder, right after the inserted ")", so "5C(2)" gives "C(5,(2))" with balanced
        // parentheses.
        if((rightLength == 0) && (argStart < equation.length())) {
            char c = equation.charAt(argStart);
            if('(' == c) {
                depth = 0;
                for(int k = argStart; k < equation.length(); k++) {
                    c = equation.charAt(k);
                    if(('(' == c)) {
                        depth++;
                    }
                    if((')' == c) && (--depth == 0)) {
                        break;
                    }
                    rightLength++;
                }
            }
        }

        result.append(equation.substring(0, indexOfChar - leftLength));
        String leftArg = equation.substring(indexOfChar - leftLength, indexOfChar);
        String rightArg = equation.substring(argStart, argStart + rightLength);
        equation = result.append(token + "(" + leftArg + "," + rightArg + ")").append(equation.substring(argStart + rightLength)).toString();
        // Further occurrences are searched from just past the rewritten token.
        int nextIdx = indexOfChar - leftLength + token.length();
        if(-1 != equation.indexOf(token, nextIdx)) {
            equation = wrapBinaryFunction(equation, nextIdx, token);
        }

        return equation;
    }

    /**
     * Raises count by one only while it is under 20 and reports whether it did. At 20 it returns
     * false and leaves count unchanged.
     */
    public boolean incrementIfBelowLimit() {
        boolean belowLimit = false;
        if(20 > this.count) {
            belowLimit = true;
            this.count++;
        }
        return belowLimit;
    }

    /**
     * Removes the zeros that end a decimal number just before pPos, and the '.' too when only
     * zeros follow it, unless text is made of digits and '.'. "5.00+" with pPos 4 gives "5+", and
     * "5.20+" gives "5.2+". "500+" is unchanged because no '.' is reached.
     */
    public String removeTrailingZeros(String expression, int pPos, String text) {
        boolean decimalPointSeen = this.isNumber(text);

        int zeroCount = 0;
        boolean suffixStart = true;

        // set once the decimal point ending the scanned digits has been found
        boolean removeZeros = false;
        int position = pPos - 1;
        while(position >= 0 && isNumberChar(expression.charAt(position))) {

            if ('0' == expression.charAt(position) && suffixStart) {
                zeroCount = zeroCount + 1;
                position--;
                continue;
            }
            if ('.' == expression.charAt(position)) {
                removeZeros = !decimalPointSeen;

                // The dot is removed with the zeros only when it sits right before them. For
                // "5.00+", 1 + 2 + 1 equals pPos 4.
                if(pPos == position + zeroCount + 1) {
                    zeroCount = zeroCount + 1;
                }
                break;
            }
            suffixStart = false;

            position--;
        }

        if ((0 != zeroCount) && (removeZeros)) {
            expression = expression.substring(0, pPos - zeroCount) + expression.substring(pPos);
        }

        return expression;
    }

    /**
     * Regroups in threes the run of digits and commas ending at the first '.' or at the text end.
     * What stands before and after the run is kept. "1234567.89" gives "1,234,567.89" and "-5000"
     * gives "-5,000"; a run of three or fewer returns text unchanged.
     */
    public String addThousandsSeparators(String text) {
        int scanLimit = text.length();
        StringBuffer digits = new StringBuffer();

        int dotIndex = text.indexOf(".");
        if (-1 != dotIndex) {
            scanLimit = dotIndex;
        }

        // Old commas belong to the run but are dropped, so they are not regrouped as digits.
        int runStart = scanLimit;
        for (int i = scanLimit - 1; i >= 0; --i) {
            char ch = text.charAt(i);
            if (isNumberChar(ch) || ',' == ch) {
                if (',' != ch) digits.insert(0, ch);
                runStart = i;
            } else {
                break;
            }
        }

        if (3 >= digits.length()) {
            return text;
        }

        StringBuffer formatted = new StringBuffer();
        int total = digits.length();

        for (int i = total -1; i >= 0; --i) {
            formatted.insert(0, digits.charAt(i));
            // total - i is how many digits have been placed so far. A comma goes in front after
            // every third digit unless i is 0, so "1234" gives "1,234", not ",1,234".
            if ((0 != i) && (0 == (total - i)%3)){
                formatted.insert(0, ',');
            }
        }
        return text.substring(0, runStart) + formatted.toString() + text.substring(scanLimit);
    }

    // Replaces the operator at position with the given one; otherwise it replaces an operator just
    // before position or is inserted at position.
    public String replaceOperatorAt(String text, int position, String operator) {
        int beforePos = position;
        int afterPos = position + 1;
        int previousOperatorPos = position - operator.length();
        if ((text == null) || (text.length() <= 0) || (position < 0) || afterPos > text.length() || !isOperatorChar(text.charAt(position))) {
            // When position holds no operator, an operator the new one's length back is
            // overwritten instead, so "5+" with position 2 and "-" gives "5-". Null text returns
            // null.
            if ((text != null) && (text.length() > 0) && (previousOperatorPos >= 0) && isOperatorChar(text.charAt(previousOperatorPos))) {
                beforePos = beforePos - operator.length();
            }

            if (text != null) {
                text = text.substring(0, beforePos) + operator + text.substring(position);
            }

        } else {
            // When position holds an operator, only that one character is replaced: "5+3" at 1
            // with "-" gives "5-3".
            text = text.substring(0, position) + operator + text.substring(afterPos);
        }
        return text;
    }

    /**
     * Any exception from the steps inside the try is printed, and the text from the steps that
     * finished goes on to latexToPlain.
     */
    public String convertToDisplay(String text) {

        String resultEquation = converter.replaceCaret(text);

        try {
            resultEquation = this.replaceFractionOperator(resultEquation, 0, "frac", "÷");
            resultEquation = this.convertNthRoot(resultEquation, 0, "\\\\sqrt[");

            String[] funcNames = converter.getLatexFunctions();
            for(int i = 0; i < funcNames.length; i++) {
                resultEquation = this.wrapFunctionArguments(resultEquation, 0, funcNames[i], false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        resultEquation = converter.latexToPlain(resultEquation);

        return resultEquation;
    }

    /**
     * With force false, any "x", "y" or "z" anywhere in input, even inside a word, makes it return
     * null. Otherwise braces, escaped or plain, become parentheses, and "=" and spaces are
     * removed. With force true, input is returned untouched.
     */
    public String normalizeExpression(String input, boolean force) {

        if (!force){
            for (int i = 0; i < variableNames.length; i++) {
                int indexOfVar = input.indexOf(variableNames[i]);
                if ( indexOfVar >= 0 ){
                    input = null;
                    break;
                }
            }

            if (null != input) {
                // Escaped braces are handled first so their backslashes are removed with them.
                // Replacing '{' first would leave the backslashes behind.
                input = input.replace("\\\\{", "(");
                input = input.replace("\\\\}", ")");
                input = input.replace('{', '(');
                input = input.replace('}', ')');
                input = input.replace("=", "");
                input = input.replace(" ", "");
            }
        }

        return input;
    }

    /**
     * Returns null for a null source. A count of zero or less returns a string equal to source.
     */
    public String appendRepeated(String source, String toAppend, int numberOfAppends) {
        String result = source;
        if (source != null){
            StringBuilder builder = new StringBuilder(source);
            for(int i = 0; i < numberOfAppends; i++){
                builder.append(toAppend);
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Normalization always runs with force false, so text holding x, y or z gives null even when
     * force is true; force only skips the balancing. Missing ")" are appended at the end, so
     * "(2+(3" becomes "(2+(3))". Surplus ")" are left in place.
     */
    public String checkExpression(String expression, boolean force) {

        String resultEquation = normalizeExpression(expression, false);

        if (null == resultEquation){
            return null;
        }

        if (force){
            return resultEquation;
        }

        if(-1 != resultEquation.indexOf("(", 0)) {
            int openBraceCount = this.countOccurrences(resultEquation, "(");

            if(openBraceCount > 0) {
                int closeBraceCount = this.countOccurrences(resultEquation, ")");
                Log.i("Expression", "expressionCheck : " + openBraceCount + " " + closeBraceCount);
                int deltaBraceCount = openBraceCount - closeBraceCount;
                if (deltaBraceCount > 0) {
                    resultEquation = appendRepeated(resultEquation, ")", deltaBraceCount);
                }
            }
        }
        return resultEquation;
    }

    /**
     * Replaces each plain name with its degree form. "sin(" also matches inside "asin(", giving
     * "asind(", which is the same result as the asin pair. Names already ending in "d(" do not
     * contain the plain form, so a second run changes nothing.
     */
    public String replaceTrigNames(String equation) {
        for (int i=0; i<trigNames.length; i++) {
            equation = equation.replace(trigNames[i], degreeTrigNames[i]);
        }

        return equation;
    }

    /**
     * Returns -1 for a space, 1 for a number, 2 for a function letter, 3 for an operator, 4 for a
     * constant, 5 for a parenthesis, 6 for a root, and 0 otherwise. The tests run in that order,
     * so "e", being a letter, gets 2 before the constant test. Only the pi resource, which is
     * excluded from 2, can reach 4.
     */
    public int classifyChar(char ch) {

        if ( ' ' == ch ) {
            return -1;
        }

        String cString = Character.toString(ch);

        if(cString == null) {
            return -1;
        }

        if(this.isNumber(cString)) {
            return 1;
        }

        if(this.isFunctionName(cString)) {
            return 2;
        } else if(this.isOperator(cString)) {
            return 3;
        } else if(this.isConstant(cString)) {
            return 4;
        } else if(this.isParenthesis(cString)) {
            return 5;
        } else if(this.isRoot(cString)) {
            return 6;
        }

        return 0;
    }

    public boolean isOperatorChar(char ch) {
        return this.isOperator(Character.toString(ch));
    }

    /**
     * True only for an exact match with one of the four operator resources.
     */
    public boolean isOperator(String text) {

        if(text == null) {
            return false;
        }
        return text.equals(resources.getString(R.string.pad_div)) || text.equals(resources.getString(R.string.pad_minus)) || text.equals(resources.getString(R.string.pad_mult)) || text.equals(resources.getString(R.string.pad_plus));
    }

    /**
     * Decides whether a multiplication must be inserted before text at position. A number needs
     * one after ')', '!' or pi. A constant, function name, root, "1/" or "(" needs one after those
     * or after a digit. So "2" then "(" gives true, and "2" then "5" gives false.
     */
    public boolean needsImplicitMultiply(String equation, int position, String text) {
        if(equation == null) {
            return false;
        }
        if(position == 0)  {
            return false;
        }
        boolean implicitMultiplication = false;
        boolean isCloseParen = Character.toString(equation.charAt(position - 1)).equals(")");
        boolean isFactorial = Character.toString(equation.charAt(position - 1)).equals("!");
        boolean isPiChar = Character.toString(equation.charAt(position - 1)).equals(resources.getString(R.string.pad_pi));

        if(this.isNumber(text)) {
            if(isCloseParen == false && isFactorial == false && isPiChar == false) {
            }
            else {
                implicitMultiplication = true;
            }
        }
        else if(isCloseParen == false && isFactorial == false && isPiChar == false && !Character.isDigit(equation.charAt(position - 1))) {
        }
        else if(this.isConstant(text) || this.isFunctionName(text) || this.isRoot(text) || text.equals("1/") || text.equals("("))  {
            implicitMultiplication = true;
        }
        return implicitMultiplication;
    }

    /**
     * Accepts any mix of digits and '.', so "1.2.3" is true. Character.isDigit also accepts
     * non-ASCII digits.
     */
    public boolean isNumber(String text) {

        if(text == null) {
            return false;
        }

        for(int i = 0; i < text.length(); i++) {
            if(!Character.isDigit(text.charAt(i))) {
                if(text.charAt(i) != '.') {
                    return false;
                }
            }
        }

        return true;
    }

    public boolean isParenthesis(String text) {
        if(text == null) {
            return false;
        }
        return text.equals("(") || text.equals(")");
    }

    /**
     * A null text returns null without reaching Calculator.evaluate.
     */
    public static String evaluate(String text) {
        if (text == null) {
            return null;
        }
        return Calculator.evaluate(text);
    }

    public boolean isConstant(String text) {
        if(text == null) {
            return false;
        }
        return text.equals(resources.getString(R.string.pad_pi)) || text.equals("e");
    }

    /**
     * Any text starting with a letter counts, except the pi resource itself.
     */
    public boolean isFunctionName(String text)  {

        if(text == null) {
            return false;
        }

        if(Character.isLetter(text.charAt(0))) {
            return !this.isPi(text);
        }

        return false;
    }

    /**
     * True when both are non-null and their lengths add up to more than 100.
     */
    public boolean isTooLong(String first, String second) {
        return (null != first) && (null != second) && (first.length() + second.length() > 100);
    }

    /**
     * Accepts numbers, ",", parentheses and constants. Operators do not count as valid here.
     */
    public boolean isValidToken(String text) {

        if(text == null) {
            return false;
        }

        return this.isNumber(text) || text.equals(",") || this.isParenthesis(text) || this.isConstant(text);
    }

    public boolean isNumberChar(char ch) {
        return Character.isDigit(ch) || ('.' == ch);
    }

    public int decrementCount() {
        return --count;
    }

    /**
     * Uses the same limit of 20 as incrementIfBelowLimit.
     */
    public boolean isWithinLimit() {
        return isBelowLimit(getCount());
    }

    public boolean isBelowLimit(int value) {
        return 20 > value;
    }

    public boolean isPi(String cString) {
        if (cString == null) {
            return false;
        }
        if (cString.equals(resources.getString(R.string.pad_pi))) {
            return true;
        }
        return false;
    }

    public void resetCount() {
        count = 0;
    }

    /**
     * The cursor moves one past each match start, so overlapping matches are counted: "aaa" with
     * "aa" gives 2. A null text returns -1.
     */
    public int countOccurrences(String text, String token) {
        if(text == null)  {
            return -1;
        }
        int result = 0;
        int previous = -100;
        int cursor = -1;
        while(true) {
            ++cursor;
            cursor = text.indexOf(token, cursor);
            if(-1 == cursor) {
                break;
            }
            if(previous != cursor) {
                ++result;
            }
            previous = cursor;
        }

        return result;
    }

    public int getCount() {
        return count;
    }

    public String getResourceString(int resId) {
        return resources.getString(resId);
    }
}
