// Stand-in for the Velocity API: whoever runs a command.
package com.velocitypowered.api.command;

import net.kyori.adventure.audience.Audience;

public interface CommandSource extends Audience {

    void sendPlainMessage(String message);
}
