/*
 * Keeps one running total that add and subtract change in place and return, and clear sets back to
 * 0.0. subtractString and addString drop commas, parse what is left as a double and apply it
 * through subtract or add.
 */
package app.calculator;

public class Accumulator {

    private double total = 0.0;

    public double subtractString(String equation) {
        double sum = 0.0;
        double value;

        try {
            // Here and in addString, "1,234" becomes 1234. A null or unparsable string is caught
            // and printed, leaves total unchanged, and the method returns 0.0.
            equation = equation.replaceAll(",","");
            value = Double.parseDouble(equation);
            sum = this.subtract(value);
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return sum;
    }

    public double addString(String equation) {
        double sum = 0.0;
        double value;

        try {
            equation = equation.replaceAll(",","");
            value = Double.parseDouble(equation);
            sum = this.add(value);
        } catch(Exception e) {
            e.printStackTrace();
        }

        return sum;
    }

    public double getTotal() {
        return this.total;
    }

    public String formatValue() {
        return Double.toString(total);
    }

    public double clear() {
        total = 0.0;
        return total;
    }

    public double subtract(double amount) {
        total -= amount;
        return total;
    }

    public double add(double amount) {
        total += amount;
        return total;
    }
}
