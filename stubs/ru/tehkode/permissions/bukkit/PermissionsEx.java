// Replacement for the PermissionsEx plug-in: keeps each player's nodes by name, so they outlast a kick.
package ru.tehkode.permissions.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {

    private static final Map<String, PermissionUser> users = new HashMap<>();

    public static PermissionUser getUser(Player player) {
        return getUser(player.getName());
    }

    public static PermissionUser getUser(String name) {
        return users.computeIfAbsent(name, n -> new PermissionUser());
    }
}
