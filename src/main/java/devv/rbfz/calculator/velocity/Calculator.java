/*
 * Velocity plugin entry point. Velocity injects the proxy and the logger into the fields, and once
 * the proxy has initialised, the plugin logs a line, registers the login listener and registers
 * the calculate command.
 */
package devv.rbfz.calculator.velocity;

import com.google.inject.Inject;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.plugin.Plugin;
import com.velocitypowered.api.proxy.ProxyServer;

import devv.rbfz.calculator.velocity.commands.CommandCalculate;
import devv.rbfz.test.TestVelocityListener;

import org.slf4j.Logger;

/**
 * Annotation values must be compile-time constants, which is why the version comes from the final
 * static field.
 */
@Plugin(id = "calculator", name = "Calculator", version = BuildConstants.VERSION, authors = {"ExampleAuthor"})
public class Calculator {

    @Inject
    private ProxyServer server;
    @Inject
    private Logger logger;

    @Subscribe
    public void onProxyInitialization(ProxyInitializeEvent event) {
        logger.info("test");
        // Register event
        server.getEventManager().register(this, new TestVelocityListener(server, logger));
        // Register commands
        CommandCalculate.register(server);
    }

}
