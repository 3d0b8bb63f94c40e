// Stand-in for the Velocity API: the proxy a plugin runs on.
package com.velocitypowered.api.proxy;

import com.velocitypowered.api.command.CommandManager;
import com.velocitypowered.api.event.EventManager;

public interface ProxyServer {

    EventManager getEventManager();

    CommandManager getCommandManager();
}
