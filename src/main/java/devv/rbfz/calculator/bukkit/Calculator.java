/*
 * Bukkit plugin entry point: on enable it registers the join listener and connects the calculate
 * command to its executor and its tab completer, and disabling does nothing.
 */
package devv.rbfz.calculator.bukkit;

import devv.rbfz.calculator.bukkit.commands.CommandCalculate;
import devv.rbfz.test.TestBukkitListener;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Calculator extends JavaPlugin {

    @Override
    public void onEnable() {
        PluginManager pluginManager = getServer().getPluginManager();
        pluginManager.registerEvents(new TestBukkitListener(), this);


        // getCommand finds the command by the name declared in the plugin descriptor; the executor
        // and the nested tab-completer class are separate objects.
        getCommand("calculate").setExecutor(new CommandCalculate());
        getCommand("calculate").setTabCompleter(new CommandCalculate.tabComplete());
    }

    @Override
    public void onDisable() {
    }


}
