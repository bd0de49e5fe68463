/*
 * Handles the rank command, which gives an online player one rank or strips all ranks. It checks
 * that the sender has chat.rank, finds the target by the first argument, and gets their
 * PermissionsEx user. It then either adds the chat.* node that matches the second argument or, for
 * "delete", removes all eleven rank nodes. In both cases the target is kicked. When they
 * reconnect, the join listener builds their display name again from the new nodes.
 */
package xyz.sylavio.listener.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class RankCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Every reply to the sender starts with this prefix. The § codes are Minecraft formatting
        // codes: §5 is purple and §7 is gray.
        String prefix = "§5[!] §7";

        // This executor only acts when the command name is "rank", compared without regard to
        // case.
        if(cmd.getName().equalsIgnoreCase("rank")) {
            if(sender.hasPermission("chat.rank")) {
                // The command needs at least a player name and a rank; with fewer arguments the
                // sender gets the usage line instead.
                if(args.length > 1) {
                    String name = args[0];
                    String kick1 = "§7Du bist nun";
                    String kick2 = "§7auf dem Server";
                    // Bukkit.getPlayer only finds online players, so null means the name is not
                    // online. The null check must come before PermissionsEx.getUser, which is
                    // given this player.
                    Player target = Bukkit.getPlayer(name);
                    if (target == null) {
                        sender.sendMessage(prefix+"Der Spieler ist nicht online");
                        return false;
                    }
                    PermissionUser user = PermissionsEx.getUser(target);
                    if (args.length == 2) {
                        // Rank names are matched without regard to case. Each branch adds a single
                        // node and removes none, so a player can hold several ranks; the join
                        // listener shows whichever it checks first.
                        if (args[1].equalsIgnoreCase("admin")) {
                            user.addPermission("chat.admin");
                            // The kick text puts the colored rank between the two parts, giving
                            // "§7Du bist nun §4Admin §7auf dem Server".
                            target.kickPlayer(kick1+" §4Admin " + kick2);
                        } else if (args[1].equalsIgnoreCase("dev")) {
                            user.addPermission("chat.dev");
                            target.kickPlayer(kick1+" §bDev " + kick2);
                        } else if(args[1].equalsIgnoreCase("owner")) {
                            user.addPermission("chat.owner");
                            target.kickPlayer(kick1+" §4Owner " + kick2);
                        } else if (args[1].equalsIgnoreCase("srmod")) {
                            user.addPermission("chat.srmod");
                            target.kickPlayer(kick1+" §cSrMod " + kick2);
                        } else if (args[1].equalsIgnoreCase("teamleiter")) {
                            user.addPermission("chat.teamleiter");
                            target.kickPlayer(kick1+" §cTeamleiter " + kick2);
                        } else if (args[1].equalsIgnoreCase("mod")) {
                            user.addPermission("chat.mod");
                            target.kickPlayer(kick1+" §cMod " + kick2);
                        } else if (args[1].equalsIgnoreCase("sup")) {
                            user.addPermission("chat.sup");
                            target.kickPlayer(kick1+" §3Sup " + kick2);
                        } else if (args[1].equalsIgnoreCase("builder")) {
                            user.addPermission("chat.builder");
                            target.kickPlayer(kick1+" §2Builder " + kick2);
                        } else if (args[1].equalsIgnoreCase("youtuber")) {
                            user.addPermission("chat.youtuber");
                            target.kickPlayer(kick1+" §5YouTuber " + kick2);
                        } else if (args[1].equalsIgnoreCase("premium+")) {
                            user.addPermission("chat.premium+");
                            target.kickPlayer(kick1+" §ePremium+ " + kick2);
                        } else if (args[1].equalsIgnoreCase("premium")) {
                            user.addPermission("chat.premium");
                            target.kickPlayer(kick1+" §6Premium " + kick2);
                        } else if(args[1].equalsIgnoreCase("delete")) {
                            user.removePermission("chat.admin");
                            user.removePermission("chat.dev");
                            user.removePermission("chat.srmod");
                            user.removePermission("chat.mod");
                            user.removePermission("chat.sup");
                            user.removePermission("chat.youtuber");
                            user.removePermission("chat.premium+");
                            user.removePermission("chat.premium");
                            user.removePermission("chat.owner");
                            user.removePermission("chat.teamleiter");
                            user.removePermission("chat.builder");
                            target.kickPlayer("§7Du hast nun keinen Rank mehr auf diesen Server");
                        } else {
                            // An unknown rank changes nothing and kicks nobody; the reply points
                            // the sender to the ranks list.
                            sender.sendMessage(prefix+"Diesen Rang gibt es nicht. Mache /ranks um alle Ränge zusehen");
                        }
                    }
                } else {
                    sender.sendMessage(prefix+"Nutze /rank <Player> <Rang>");
                }
            } else {
                sender.sendMessage(prefix+"Keine Rechte");
            }
        }

        return false;
    }
}
