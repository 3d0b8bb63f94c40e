// Stand-in for the Paper API: the server a plugin runs on.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {

    PluginManager getPluginManager();
}
