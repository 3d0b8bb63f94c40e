// Stand-in for the Velocity API: where a plugin registers its listeners.
package com.velocitypowered.api.event;

public interface EventManager {

    void register(Object plugin, Object listener);
}
