/*
 * Sets each joining player's display name from the first rank node they hold, checked from owner
 * down to premium. Staff ranks put a colored label before the name, while youtuber, premium+ and
 * premium only color the name. The chat listener prints this name, and the rank command kicks
 * players so that it is set again.
 */
package xyz.sylavio.listener.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    @EventHandler
    public void on(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        // The order of checks settles players with several ranks. For example, a player with both
        // chat.owner and chat.premium becomes "§4Owner §7| §4name".
        if(p.hasPermission("chat.owner")) {
            p.setDisplayName("§4Owner §7| §4"+p.getName());
        } else if (p.hasPermission("chat.admin")) {
            p.setDisplayName("§4Admin§7 | §4" + p.getName());
        } else if (p.hasPermission("chat.dev")) {
            p.setDisplayName("§bDev §7| §b" + p.getName());
        } else if (p.hasPermission("chat.teamleiter")) {
            p.setDisplayName("§cTeamleiter §7| §c" + p.getName());
        } else if (p.hasPermission("chat.srmod")) {
            p.setDisplayName("§cSrMod §7| §c" + p.getName());
        } else if (p.hasPermission("chat.mod")) {
            p.setDisplayName("§cMod §7| §c" + p.getName());
        } else if (p.hasPermission("chat.sup")) {
            p.setDisplayName("§3Sup §7| §3" + p.getName());
        } else if (p.hasPermission("chat.builder")) {
            p.setDisplayName("§2Builder §7| §2" + p.getName());
        } else if (p.hasPermission("chat.youtuber")) {
            p.setDisplayName("§5" + p.getName());
        } else if (p.hasPermission("chat.premium+")) {
            p.setDisplayName("§e" + p.getName());
        } else if (p.hasPermission("chat.premium")) {
            p.setDisplayName("§6" + p.getName());
        } else {
            // A player with no rank node, such as one whose ranks were deleted, gets a plain gray
            // name.
            p.setDisplayName("§7" + p.getName());
        }
    }
}
