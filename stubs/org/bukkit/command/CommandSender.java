// Stand-in for Bukkit's command sender.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    // Players check their nodes; the console holds them all.
    default boolean hasPermission(String node) {
        return true;
    }
}
