// Stand-in for the Velocity API: where a plugin registers its commands.
package com.velocitypowered.api.command;

public interface CommandManager {

    default CommandMeta.Builder metaBuilder(String alias) {
        return new CommandMeta.Builder(alias);
    }

    void register(CommandMeta meta, SimpleCommand command);
}
