/*
 * Holds the preference file name and keys used by AppSettings, and evaluates calculator input
 * through one shared ExpressionParser. evaluate splits the text on ';', parses each piece into the
 * static expressions list, and formats a result only when exactly one piece parsed.
 */
package app.calculator;

import android.util.Log;

import math.ResultFormatter;
import math.Value;
import math.Expression;
import math.ExpressionParser;
import math.ParseException;

import java.util.ArrayList;

public abstract class Calculator {
    static ExpressionParser parser = new ExpressionParser();
    /**
     * Raw list of Expression objects shared by every call and cleared at the start of each
     * evaluate.
     */
    private static ArrayList expressions = new ArrayList();
    public static String prefsName = "dio_calculator_pref";
    public static String keyFirstAppUpdate = "first_app_update";
    public static String keyFirstStart = "first_start";
    public static String keyFirstStartHwr = "first_start_hwr";
    public static String keyFirstStartHwrGuide = "first_start_hwr_guide";
    public static String keyAutoCalculator = "auto_calculator";
    public static String keyAutoOrientation = "auto_orientation";
    public static String keyDegreeRadian = "degree_radian";
    public static String keyRecentMode = "recent_mode";
    public static int defaultRecentMode = 0;
    public static int altMode = 1;

    public static String evaluate(String text) {
        Log.i("evaluate ", " String text : " + text);

        // Empty input returns null rather than "Syntax Error".
        if (text.length() == 0) {
            return null;
        }
        expressions.clear();
        int end;

        end = -1;
        // For "2;3": the first pass takes "2" with end 1, the next substring leaves "3" with end
        // -1, and the loop stops after parsing it.
        do {
            // skip over ';'
            text = text.substring(end + 1);
            end = text.indexOf(';');
            String part = end == -1 ? text : text.substring(0, end);
            Log.i("evaluate", "text : " + text + " end : " + end + " slice : " + part);

            // A piece that fails to parse is dropped silently, so only the count of successful
            // parses decides the outcome.
            try {
                Expression f = parser.parse(part);
                expressions.add(f);
            } catch (ParseException e) {
            }


        } while (end != -1);

        int nexpr = expressions.size();

        if (nexpr == 0) {
            return "Syntax Error";
        } else if (nexpr == 1) {
            Expression f = (Expression) expressions.get(0);
            // This log call evaluates the expression a second time, separately from the return
            // below.
            Log.i("Ah!", "formatEval(f.evalComplex()) : " + formatResult(f.evaluate()));

                return formatResult(f.evaluate());

        } else {
            return "Syntax Error";
        }
    }


    private static String formatResult(Value r) {
        // Replaces "Infinity" with the infinity sign, so "-Infinity" becomes a minus sign followed
        // by it.
        return ResultFormatter.format(r, 18, 2)
                .replace("Infinity", "\u221e");
    }

    /**
     * Plain String.replace, so every occurrence of oldStr is swapped, not just the first.
     */
    public static String replaceText(String str, String oldStr, String newStr) {
        return str.replace(oldStr, newStr);
    }


}
