/*
 * Runs the plug-in against the stubbed server: it is loaded once, all printed output goes into one
 * buffer, and each test joins players with chosen nodes, fires chat or commands, then checks
 * printed lines or display names. Players, nodes and handlers sit in static stub state shared by
 * all tests, so only the buffer is reset and each test uses its own names.
 */
package xyz.sylavio.listener;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.tehkode.permissions.bukkit.PermissionsEx;

class MainTest {

    /**
     * Player messages and kicks print "[name] ..." lines, so this buffer records what each player
     * received.
     */
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeAll
    static void load() throws Exception {
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        Bukkit.getPluginManager().loadPlugin();
    }

    @BeforeEach
    void clear() {
        out.reset();
    }

    /**
     * Nodes are granted before joining because Bukkit.join fires the join event at once; nodes are
     * kept by name, so a later join of the same name keeps them.
     */
    static Player join(String name, String... nodes) {
        for (String node : nodes) {
            PermissionsEx.getUser(name).addPermission(node);
        }
        return Bukkit.join(name);
    }

    static String printed() {
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    void joinShowsHighestRankOrGrey() {
        // Holding chat.premium and chat.admin, Anna shows only the Admin prefix; with no node Ben
        // is plain grey.
        assertEquals("§4Admin§7 | §4Anna", join("Anna", "chat.premium", "chat.admin").getDisplayName());
        assertEquals("§7Ben", join("Ben").getDisplayName());
    }

    @Test
    void chatIsRebroadcastWithColoursOnlyForChatFarbe() {
        Player cara = join("Cara", "chat.farbe", "chat.sup");
        Player dora = join("Dora");
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(cara, "&aHallo &zDu");
        Bukkit.getPluginManager().callEvent(event);
        Bukkit.getPluginManager().callEvent(new AsyncPlayerChatEvent(dora, "&aHallo"));
        assertTrue(event.isCancelled());
        // Each message reaches every online player, so contains picks one copy; Cara's &a becomes
        // §a while &z, being no colour code, stays, and Dora's &a stays raw.
        assertTrue(printed().contains("[Dora] §3Sup §7| §3Cara§8: §7§aHallo &zDu\n"));
        assertTrue(printed().contains("[Cara] §7Dora§8: §7&aHallo\n"));
    }

    @Test
    void ranksListsRanksOnlyForChatRanks() {
        Bukkit.dispatchCommand(join("Eva", "chat.ranks"), "ranks");
        Bukkit.dispatchCommand(join("Emil"), "ranks");
        // The /ranks usage line follows for both players, so it is printed after Eva's full list
        // as well.
        assertEquals("[Eva] §5[!] §7Es gibt folgende Ränge:\n[Eva] §4Owner\n[Eva] §4Admin\n[Eva] §bDev\n"
                + "[Eva] §cTeamleiter\n[Eva] §cSrMod\n[Eva] §cMod\n[Eva] §3Sup\n[Eva] §2Builder\n[Eva] §5YouTuber\n"
                + "[Eva] §ePremium+\n[Eva] §6Premium\n[Eva] /ranks\n[Emil] /ranks\n", printed());
    }

    @Test
    void rankGrantsFromConsoleInAnyCaseAndKicks() {
        join("Gina");
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "rank Gina YouTuber");
        assertTrue(printed().contains("[Gina] kicked: §7Du bist nun §5YouTuber §7auf dem Server\n"));
        assertEquals("§5Gina", join("Gina").getDisplayName());
    }

    @Test
    void rankDeleteClearsEveryRank() {
        join("Hans", "chat.builder", "chat.mod");
        Bukkit.dispatchCommand(join("Finn", "chat.rank"), "rank Hans delete");
        assertTrue(printed().contains("[Hans] kicked: §7Du hast nun keinen Rank mehr auf diesen Server\n"));
        assertEquals("§7Hans", join("Hans").getDisplayName());
    }

    @Test
    void rankRefusals() {
        join("Ida");
        // Four refusals in turn: Jan lacks chat.rank, the rank is missing, king is no rank, and
        // Udo never joined; each adds the usage line.
        Bukkit.dispatchCommand(join("Jan"), "rank Ida admin");
        Bukkit.dispatchCommand(join("Finn", "chat.rank"), "rank Ida");
        Bukkit.dispatchCommand(Bukkit.getPlayer("Finn"), "rank Ida king");
        Bukkit.dispatchCommand(Bukkit.getPlayer("Finn"), "rank Udo admin");
        assertEquals("[Jan] §5[!] §7Keine Rechte\n[Jan] /rank <Player> <Rang|delete>\n"
                + "[Finn] §5[!] §7Nutze /rank <Player> <Rang>\n[Finn] /rank <Player> <Rang|delete>\n"
                + "[Finn] §5[!] §7Diesen Rang gibt es nicht. Mache /ranks um alle Ränge zusehen\n"
                + "[Finn] /rank <Player> <Rang|delete>\n[Finn] §5[!] §7Der Spieler ist nicht online\n"
                + "[Finn] /rank <Player> <Rang|delete>\n", printed());
        assertEquals("§7Ida", join("Ida").getDisplayName());
    }
}
