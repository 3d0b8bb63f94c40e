// Stand-in host: a Paper server that enables the plugin named in plugin.yml and lets one player join.
package devv.rbfz.stubs;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PaperServer extends StandInHost implements Server, PluginManager {

    private final Map<String, PluginCommand> commands = new HashMap<>();
    private JavaPlugin plugin;

    public PaperServer(Path plugin, PrintStream out) throws IOException {
        super(plugin, out);
    }

    @Override
    protected void start() throws Exception {
        Map<String, Object> yml;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            yml = new Yaml().load(in);
        }
        ((Map<?, ?>) yml.getOrDefault("commands", Map.of())).keySet().forEach(name -> commands.put((String) name, new PluginCommand()));
        plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
        plugin.init(this, (String) yml.get("name"), commands);
        plugin.onEnable();
        fire(new PlayerJoinEvent(player));
    }

    @Override
    protected void stop() {
        plugin.onDisable();
    }

    @Override
    protected boolean dispatch(Console sender, String label, String[] args, boolean tab) {
        // Only the bare plugin.yml name is found; Paper also accepts aliases and the
        // plugin-prefixed form.
        PluginCommand command = commands.get(label);
        if (command != null && tab) {
            out.println(command.tabComplete(sender, label, args));
        } else if (command != null) {
            command.execute(sender, label, args);
        }
        return command != null;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, JavaPlugin owner) {
        // The owner is ignored; Paper files the handlers under it and refuses a plugin that is not
        // enabled.
        listen(listener);
    }
}
