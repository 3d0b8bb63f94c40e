// Stand-in for the Velocity API: a command that gets its arguments as split words.
package com.velocitypowered.api.command;

import java.util.List;

public interface SimpleCommand {

    void execute(Invocation invocation);

    List<String> suggest(Invocation invocation);

    record Invocation(CommandSource source, String[] arguments) {
    }
}
