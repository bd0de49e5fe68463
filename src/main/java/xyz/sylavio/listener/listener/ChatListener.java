/*
 * Replaces normal chat by cancelling each message and broadcasting it as the player's display name
 * plus gray text. &-color codes are turned into colors only for players who have chat.farbe.
 */
package xyz.sylavio.listener.listener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

    @EventHandler
    public void on(AsyncPlayerChatEvent e) {
        // Cancelling stops the default chat output, so only the broadcast line is shown.
        e.setCancelled(true);
        String msg = e.getMessage();

        if(e.getPlayer().hasPermission("chat.farbe")) {
            bc(e.getPlayer().getDisplayName()+"§8: §7"+ ChatColor.translateAlternateColorCodes('&', msg));
        } else {
            bc(e.getPlayer().getDisplayName()+"§8: §7"+msg);
        }
    }

    public void bc(String ms) {
        Bukkit.broadcastMessage(ms);
    }
}
