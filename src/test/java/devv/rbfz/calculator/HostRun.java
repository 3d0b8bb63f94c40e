// Test helper: runs a stand-in host on the plugin's compiled classes and keeps what it prints and what the plugin logs.
package devv.rbfz.calculator;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import devv.rbfz.calculator.core.SolveExpression;
import devv.rbfz.stubs.StandInHost;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.kyori.adventure.text.minimessage.MiniMessage;

public class HostRun extends Handler {

    /**
     * Resolved against the working directory; the hosts read plugin.yml or velocity-plugin.json
     * from here, so the plugin must be compiled first.
     */
    public static final Path PLUGIN = Path.of("target/classes");

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    /**
     * The buffer is never cleared, so a second run on the same instance returns the lines of both
     * runs.
     */
    public final PrintStream out = new PrintStream(bytes, true, UTF_8);
    public final List<String> log = new ArrayList<>();
    private final Logger logger;

    public HostRun(String loggerName) {
        logger = Logger.getLogger(loggerName);
        logger.addHandler(this);
    }

    @Override
    public void publish(LogRecord record) {
        // Keeps only the raw message, without its level and without parameter substitution.
        log.add(record.getMessage());
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    /**
     * The output is split only after the host has stopped, so it holds everything printed during
     * start, the commands and stop.
     */
    public List<String> run(StandInHost host, String input) throws Exception {
        host.run(new BufferedReader(new StringReader(input)));
        return bytes.toString(UTF_8).lines().toList();
    }

    /**
     * Strips the MiniMessage tags and expects exactly the title, expression and result lines. A
     * null result expects the error text instead and skips the check of that line's copy click.
     * With ("2 + 3", "5.0") the last line must read "Result: 5.0 (Copy)".
     */
    public static void assertAnswered(List<String> lines, String expression, String result) {
        String last = result == null ? "There was an error calculating!" : "Result: " + result + " (Copy)";
        assertEquals(List.of("CALCULATOR", "Expression: " + expression + " (Copy)", last), lines.stream().map(MiniMessage.miniMessage()::stripTags).toList());
        assertTrue(lines.get(1).contains("<click:copy_to_clipboard:'" + expression + "'>"), lines.get(1));
        assertTrue(result == null || lines.get(2).contains("<click:copy_to_clipboard:'" + result + "'>"), lines.get(2));
    }

    /**
     * Expects two identical printed lists of 23 entries, one for each Tab request. Each entry must
     * solve without errors once # is set to 2, so sin(#) becomes sin(2).
     */
    public static void assertFullSuggestions(List<String> lines) {
        assertEquals(List.of(lines.get(0), lines.get(0)), lines);
        assertEquals(23, lines.get(0).split(", ").length);
        assertTrue(lines.get(0).startsWith("[sin(#), cos(#),") && lines.get(0).endsWith("expm1(#), signum(#)]"), lines.get(0));
        for (String suggestion : lines.get(0).replaceAll("[\\[\\]]", "").split(", ")) {
            assertFalse(SolveExpression.solveExpression(suggestion.replace("#", "2")).hadErrors(), suggestion);
        }
    }
}
