// Stand-in for the Paper API: the base class of a plugin, set up by the server before onEnable.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

    private static final Map<Class<?>, JavaPlugin> PLUGINS = new HashMap<>();

    private Server server;
    private Logger logger;
    private Map<String, PluginCommand> commands;

    public final void init(Server server, String name, Map<String, PluginCommand> commands) {
        this.server = server;
        // A plain JDK logger under the plugin name; Bukkit's PluginLogger also prefixes each
        // message with that name.
        this.logger = Logger.getLogger(name);
        this.commands = commands;
        PLUGINS.put(getClass(), this);
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        return clazz.cast(PLUGINS.get(clazz));
    }

    public Server getServer() {
        return server;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public Logger getLogger() {
        return logger;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
