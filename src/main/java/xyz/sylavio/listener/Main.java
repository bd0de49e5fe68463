/*
 * Enables the plug-in by registering the join and chat listeners and binding the rank and ranks
 * commands to their executors.
 */
package xyz.sylavio.listener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.sylavio.listener.commands.RankCommand;
import xyz.sylavio.listener.commands.RanksCommand;
import xyz.sylavio.listener.listener.ChatListener;
import xyz.sylavio.listener.listener.JoinListener;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
        Bukkit.getPluginManager().registerEvents(new ChatListener(), this);
        // Both commands must be declared in plugin.yml, since getCommand gives null for names it
        // does not know.
        getCommand("rank").setExecutor(new RankCommand());
        getCommand("ranks").setExecutor(new RanksCommand());
    }
}
