package devv.rbfz.test;

import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.connection.PostLoginEvent;
import com.velocitypowered.api.proxy.Player;
import com.velocitypowered.api.proxy.ProxyServer;

import org.slf4j.Logger;

/**
 * Receives the proxy and the logger from the Velocity plugin, which registers it with the event
 * manager. After each player login, it logs that player's IP address.
 */
public class TestVelocityListener {

    private final ProxyServer server;
    private final Logger logger;

    public TestVelocityListener(ProxyServer server, Logger logger) {
        this.server = server;
        this.logger = logger;
    }

    @Subscribe
    public void on(PostLoginEvent event) {
        Player player = event.getPlayer();
        // getHostAddress gives the numeric address text without any name lookup.
        logger.info(player.getRemoteAddress().getAddress().getHostAddress());
    }
}
