// Stand-in host: a Velocity proxy that creates the plugin named in velocity-plugin.json with Guice and lets one player log in.
package devv.rbfz.stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.inject.Guice;
import com.velocitypowered.api.command.CommandManager;
import com.velocitypowered.api.command.CommandMeta;
import com.velocitypowered.api.command.SimpleCommand;
import com.velocitypowered.api.event.EventManager;
import com.velocitypowered.api.event.connection.PostLoginEvent;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.proxy.ProxyServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VelocityProxy extends StandInHost implements ProxyServer, EventManager, CommandManager {

    private final Map<String, SimpleCommand> commands = new HashMap<>();

    public VelocityProxy(Path plugin, PrintStream out) throws IOException {
        super(plugin, out);
    }

    @Override
    protected void start() throws Exception {
        JsonObject json;
        try (Reader in = new InputStreamReader(loader.findResource("velocity-plugin.json").openStream())) {
            json = JsonParser.parseReader(in).getAsJsonObject();
        }
        Logger logger = LoggerFactory.getLogger(json.get("id").getAsString());
        // Only ProxyServer and Logger can be injected here; Velocity also provides the data
        // directory and the plugin's description and container.
        Object plugin = Guice.createInjector(binder -> {
            binder.bind(ProxyServer.class).toInstance(this);
            binder.bind(Logger.class).toInstance(logger);
        }).getInstance(loader.loadClass(json.get("main").getAsString()));
        register(plugin, plugin);
        fire(new ProxyInitializeEvent());
        fire(new PostLoginEvent(player));
    }

    @Override
    protected boolean dispatch(Console sender, String label, String[] args, boolean tab) {
        SimpleCommand command = commands.get(label);
        SimpleCommand.Invocation invocation = new SimpleCommand.Invocation(sender, args);
        if (command != null && tab) {
            out.println(command.suggest(invocation));
        } else if (command != null) {
            command.execute(invocation);
        }
        return command != null;
    }

    public SimpleCommand command(String alias) {
        return commands.get(alias);
    }

    @Override
    public EventManager getEventManager() {
        return this;
    }

    @Override
    public CommandManager getCommandManager() {
        return this;
    }

    @Override
    public void register(Object plugin, Object listener) {
        // The plugin argument is ignored; Velocity refuses an object that is not a loaded plugin.
        listen(listener);
    }

    @Override
    public void register(CommandMeta meta, SimpleCommand command) {
        commands.put(meta.alias(), command);
    }
}
