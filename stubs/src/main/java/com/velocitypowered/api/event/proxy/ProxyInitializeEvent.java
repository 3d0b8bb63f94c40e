// Stand-in for the Velocity API: fired once when the proxy has loaded its plugins.
package com.velocitypowered.api.event.proxy;

public class ProxyInitializeEvent {
}
