/*
 * Drives the Velocity build of the plugin through VelocityProxy: startup, command registration,
 * player and console commands, suggestions and the login log.
 */
package devv.rbfz.calculator.velocity;

import static devv.rbfz.calculator.HostRun.assertAnswered;
import static devv.rbfz.calculator.HostRun.assertFullSuggestions;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import devv.rbfz.calculator.HostRun;
import devv.rbfz.calculator.velocity.commands.CommandCalculate;
import devv.rbfz.stubs.VelocityProxy;

import java.util.List;

import org.junit.jupiter.api.Test;

class CalculatorTest {

    /**
     * Must match the plugin id from velocity-plugin.json, because VelocityProxy names the plugin's
     * logger after it.
     */
    private final HostRun run = new HostRun("calculator");

    private List<String> type(String input) throws Exception {
        return run.run(new VelocityProxy(HostRun.PLUGIN, run.out), input);
    }

    @Test
    void initializationLogsAndRegistersTheCommand() throws Exception {
        // The proxy is built here rather than through type, so it can be asked afterwards for the
        // command it registered.
        VelocityProxy proxy = new VelocityProxy(HostRun.PLUGIN, run.out);
        run.run(proxy, "");
        assertEquals("test", run.log.get(0));
        assertInstanceOf(CommandCalculate.class, proxy.command("calculate"));
    }

    @Test
    void playerGetsTheResult() throws Exception {
        assertAnswered(type("/calculate 2 * 4\n"), "2 * 4", "8.0");
    }

    @Test
    void playerWithoutArgumentsGetsTheError() throws Exception {
        // A command with no arguments is answered as an empty expression that fails.
        assertAnswered(type("/calculate\n"), "", null);
    }

    @Test
    void consoleIsRefused() throws Exception {
        assertEquals(List.of("Only players can do this!"), type("calculate 1 + 1\n"));
    }

    @Test
    void suggestionsListEverySuggestion() throws Exception {
        assertFullSuggestions(type("/calculate \t\n/calculate sin(2) + \t\n"));
    }

    @Test
    void loginLogsTheAddress() throws Exception {
        type("");
        // The initialization message comes before the address, because the proxy fires
        // ProxyInitializeEvent before PostLoginEvent.
        assertEquals(List.of("test", "127.0.0.1"), run.log);
    }
}
