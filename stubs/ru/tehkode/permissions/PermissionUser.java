// Replacement for a PermissionsEx user: the permission nodes granted to one player.
package ru.tehkode.permissions;

import java.util.HashSet;
import java.util.Set;

public class PermissionUser {

    private final Set<String> permissions = new HashSet<>();

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    public void removePermission(String permission) {
        permissions.remove(permission);
    }

    public boolean has(String permission) {
        return permissions.contains(permission);
    }
}
