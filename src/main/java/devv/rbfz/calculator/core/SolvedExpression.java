/*
 * Immutable result of one evaluation: the expression as typed, before # replacement, the result
 * text ("N/A" on failure), whether placeholders were replaced and whether evaluation failed.
 */
package devv.rbfz.calculator.core;

public class SolvedExpression {

    private final String expression;
    private final String result;
    private final boolean hadTags;
    private final boolean error;

    public SolvedExpression(String expression, String result, boolean hadTags, boolean error) {
        this.expression = expression;
        this.result = result;
        this.hadTags = hadTags;
        this.error = error;
    }

    public String getExpression() {
        return expression;
    }

    public String getResult() {
        return result;
    }

    public boolean hadTags() {
        return hadTags;
    }

    public boolean hadErrors() {
        return error;
    }
}
