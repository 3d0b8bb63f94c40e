/*
 * Checks SolveExpression.solveExpression on its own: the result text, the error and tag flags, and
 * the expression it hands back.
 */
package devv.rbfz.calculator.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SolveExpressionTest {

    @Test
    void solvesAnExpression() {
        SolvedExpression solved = SolveExpression.solveExpression("2 + 3");
        assertEquals("5.0", solved.getResult());
        assertFalse(solved.hadErrors());
    }

    @Test
    void evaluatesTagsAsZeroAndKeepsTheTypedText() {
        // The # is evaluated as 0, so sin(#) gives 0.0, while getExpression keeps the # as typed.
        SolvedExpression solved = SolveExpression.solveExpression("sin(#)");
        assertEquals("0.0", solved.getResult());
        assertTrue(solved.hadTags());
        assertEquals("sin(#)", solved.getExpression());
    }

    @Test
    void reportsAnErrorForIncompleteOrEmptyInput() {
        // Incomplete input and empty input both give "N/A" as the result.
        for (String expression : new String[] {"2 +", ""}) {
            SolvedExpression solved = SolveExpression.solveExpression(expression);
            assertEquals("N/A", solved.getResult());
            assertTrue(solved.hadErrors());
        }
    }
}
