package xyz.sylavio.listener.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Lists the rank names in the same colors and order of precedence as JoinListener; keep it in step
 * with the rank words RankCommand accepts.
 */
public class RanksCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (cmd.getName().equalsIgnoreCase("ranks")) {

                CommandSender p = sender;
                if(p.hasPermission("chat.ranks")) {
                    p.sendMessage("§5[!] §7Es gibt folgende Ränge:");
                    p.sendMessage("§4Owner");
                    p.sendMessage("§4Admin");
                    p.sendMessage("§bDev");
                    p.sendMessage("§cTeamleiter");
                    p.sendMessage("§cSrMod");
                    p.sendMessage("§cMod");
                    p.sendMessage("§3Sup");
                    p.sendMessage("§2Builder");
                    p.sendMessage("§5YouTuber");
                    p.sendMessage("§ePremium+");
                    p.sendMessage("§6Premium");
                }

        }

        // Returning false makes Bukkit also send the usage text from plugin.yml.
        return false;
    }
}
