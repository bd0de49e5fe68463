// Stand-in for the Minecraft server that hosts the plug-in.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static final Map<String, Player> online = new LinkedHashMap<>();
    private static final PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static Collection<Player> getOnlinePlayers() {
        return online.values();
    }

    public static Player getPlayer(String name) {
        return online.get(name);
    }

    /**
     * Bukkit has no such method; here a join replaces any player of the same name and fires the
     * join event.
     */
    public static Player join(String name) {
        Player player = new Player(name);
        online.put(name, player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    /**
     * Reaches only online players, unlike Bukkit, whose broadcast also goes to the console.
     */
    public static int broadcastMessage(String message) {
        online.values().forEach(player -> player.sendMessage(message));
        return online.size();
    }

    public static CommandSender getConsoleSender() {
        return message -> System.out.println("[CONSOLE] " + message);
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        Command command = pluginManager.commands.get(words[0]);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
