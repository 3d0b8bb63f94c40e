// Stand-in for the Paper API: a player on the server.
package org.bukkit.entity;

import java.net.InetSocketAddress;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

    InetSocketAddress getAddress();
}
