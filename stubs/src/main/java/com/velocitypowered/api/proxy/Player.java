// Stand-in for the Velocity API: a player connected to the proxy.
package com.velocitypowered.api.proxy;

import com.velocitypowered.api.command.CommandSource;

import java.net.InetSocketAddress;

public interface Player extends CommandSource {

    InetSocketAddress getRemoteAddress();
}
