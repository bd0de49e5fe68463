// Stand-in for the Minecraft server's console.
package server;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Console {

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        Bukkit.getPluginManager().loadPlugin();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Unlike a server console, each line starts with an actor: join, pex, console, or an
        // online player's name followed by a slash command or chat text.
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println("> " + line);
            String[] words = line.trim().split(" ", 2);
            if (words.length < 2) {
                continue;
            }
            Player player = Bukkit.getPlayer(words[0]);
            try {
                if (words[0].equals("join")) {
                    System.out.println(words[1] + " joins as " + Bukkit.join(words[1]).getDisplayName());
                } else if (words[0].equals("pex")) {
                    String[] node = words[1].split(" ");
                    PermissionsEx.getUser(node[0]).addPermission(node[1]);
                } else if (words[0].equals("console")) {
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), words[1].substring(1));
                } else if (player == null) {
                    System.out.println(words[0] + " is not online");
                } else if (words[1].startsWith("/")) {
                    Bukkit.dispatchCommand(player, words[1].substring(1));
                } else {
                    Bukkit.getPluginManager().callEvent(new AsyncPlayerChatEvent(player, words[1]));
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }
}
