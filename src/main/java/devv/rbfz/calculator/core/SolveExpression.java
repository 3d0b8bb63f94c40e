/*
 * Evaluates an arithmetic expression with exp4j after replacing every # placeholder with 0. It
 * returns the original text, the result string, the placeholder flag and the error flag in a
 * SolvedExpression.
 */
package devv.rbfz.calculator.core;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

public class SolveExpression {

    public static SolvedExpression solveExpression(String expression) {
        String exp = expression;
        boolean hasTags = false;
        if (exp.contains("#")) {
            hasTags = true;
            // For example, "pow(#,#)" is evaluated as "pow(0,0)".
            exp = exp.replace("#", "0");
        }

        String result;
        boolean error = false;

        try {
            ExpressionBuilder builder = new ExpressionBuilder(exp);
            Expression solved = builder.build();
            // evaluate returns a double, so "2+3" yields "5.0".
            result = String.valueOf(solved.evaluate());

        } catch (Exception e) {
            // Any exception from parsing or evaluating ends up here and sets the error flag.
            result = "N/A";
            error = true;
        }

        return new SolvedExpression(expression, result, hasTags, error);
    }


}
