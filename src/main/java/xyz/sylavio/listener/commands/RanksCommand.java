/*
 * Sends senders who have chat.ranks the eleven rank names, each colored the way the join listener
 * colors that rank. The names match the second argument the rank command accepts. Senders without
 * the permission get no reply.
 */
package xyz.sylavio.listener.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class RanksCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (cmd.getName().equalsIgnoreCase("ranks")) {

                if(sender.hasPermission("chat.ranks")) {
                    sender.sendMessage("§5[!] §7Es gibt folgende Ränge:");
                    // The list follows the order in which the join listener checks ranks, from
                    // owner first to premium last.
                    sender.sendMessage("§4Owner");
                    sender.sendMessage("§4Admin");
                    sender.sendMessage("§bDev");
                    sender.sendMessage("§cTeamleiter");
                    sender.sendMessage("§cSrMod");
                    sender.sendMessage("§cMod");
                    sender.sendMessage("§3Sup");
                    sender.sendMessage("§2Builder");
                    sender.sendMessage("§5YouTuber");
                    sender.sendMessage("§ePremium+");
                    sender.sendMessage("§6Premium");
                }

        }

        return false;
    }
}
