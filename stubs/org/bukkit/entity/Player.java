// Stand-in for a player on the Minecraft server.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Player implements CommandSender {

    private final String name;
    private String displayName;

    public Player(String name) {
        this.name = name;
        this.displayName = name;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean hasPermission(String node) {
        return PermissionsEx.getUser(this).has(node);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    /**
     * Fires no kick or quit event, unlike Bukkit; it only drops the player from the online map and
     * prints the reason.
     */
    public void kickPlayer(String message) {
        Bukkit.getOnlinePlayers().remove(this);
        System.out.println("[" + name + "] kicked: " + message);
    }
}
