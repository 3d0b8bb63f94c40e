package devv.rbfz.test;

import devv.rbfz.calculator.bukkit.Calculator;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Logs, through the Calculator plugin's logger, the host name of each joining player's address.
 */
public class TestBukkitListener implements Listener {

    @EventHandler
    public void test(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // getPlugin requires the Calculator plugin to be loaded, and getHostName may do a reverse
        // name lookup.
        JavaPlugin.getPlugin(Calculator.class).getLogger().info("IP: " + player.getAddress().getAddress().getHostName());
    }

}
