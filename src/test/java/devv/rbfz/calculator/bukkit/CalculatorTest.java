/*
 * Drives the Paper build of the plugin through PaperServer and checks player commands, the console
 * refusal, tab completion and the join log.
 */
package devv.rbfz.calculator.bukkit;

import static devv.rbfz.calculator.HostRun.assertAnswered;
import static devv.rbfz.calculator.HostRun.assertFullSuggestions;
import static org.junit.jupiter.api.Assertions.assertEquals;

import devv.rbfz.calculator.HostRun;
import devv.rbfz.stubs.PaperServer;

import java.net.InetAddress;
import java.util.List;

import org.junit.jupiter.api.Test;

class CalculatorTest {

    /**
     * The logger name must equal the plugin name from plugin.yml, because JavaPlugin.init creates
     * the plugin's logger under that name.
     */
    private final HostRun run = new HostRun("Calculator");

    private List<String> type(String input) throws Exception {
        return run.run(new PaperServer(HostRun.PLUGIN, run.out), input);
    }

    @Test
    void playerGetsTheResult() throws Exception {
        assertAnswered(type("/calculate 2 + 3\n"), "2 + 3", "5.0");
    }

    @Test
    void playerGetsTheErrorAndNoResult() throws Exception {
        List<String> lines = type("/calculate 2 +\n");
        assertAnswered(lines.subList(0, 3), "2 +", null);
        // The failed command returns false, so PluginCommand follows the three answer lines with
        // "/calculate" as the usage.
        assertEquals(List.of("/calculate"), lines.subList(3, lines.size()));
    }

    @Test
    void consoleIsRefused() throws Exception {
        // There is no leading slash, so the line comes from the console.
        assertEquals(List.of("Only players can execute this command!"), type("calculate 1 + 1\n"));
    }

    @Test
    void tabCompletionListsEverySuggestion() throws Exception {
        assertFullSuggestions(type("/calculate \t\n/calculate sin(2) + \t\n"));
    }

    @Test
    void joinLogsTheHostName() throws Exception {
        // Empty input still starts the server, and starting fires the join event.
        type("");
        assertEquals(List.of("IP: " + InetAddress.getByName("127.0.0.1").getHostName()), run.log);
    }
}
