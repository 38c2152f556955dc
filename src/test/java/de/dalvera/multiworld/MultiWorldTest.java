package de.dalvera.multiworld;

import de.dalvera.multiworld.utils.Utils;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.WorldCreator;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MultiWorldTest {

    private static Command command;

    @BeforeAll
    static void enable() throws Exception {
        for (String name : List.of("world", "world_nether", "world_the_end")) {
            new WorldCreator(name).createWorld();
        }
        JavaPlugin plugin = JavaPlugin.load();
        plugin.onEnable();
        command = plugin.getCommand("multiworld");
    }

    private static Player join(String name, boolean op) {
        return new Player(name, op, Bukkit.getWorld("world").getSpawnLocation());
    }

    // Dispatches the command and returns the last message the player was sent.
    private static String run(Player player, String... args) {
        command.execute(player, "multiworld", args);
        return player.messages.get(player.messages.size() - 1);
    }

    @Test
    void createLoadsNewWorldOnce() {
        Player alex = join("Alex", true);
        assertTrue(run(alex, "create", "farm").contains("\"farm\" §awurde erstellt"));
        assertNotNull(Bukkit.getWorld("farm"));
        assertTrue(run(alex, "create", "farm").contains("existiert schon"));
    }

    @Test
    void teleportMovesSenderToLoadedWorld() {
        Player alex = join("Alex", true);
        run(alex, "create", "mine");
        assertTrue(run(alex, "teleport", "mine").contains("Teleportiert"));
        assertSame(Bukkit.getWorld("mine"), alex.getWorld());
        assertTrue(run(alex, "teleport", "nowhere").contains("nicht geladen"));
    }

    @Test
    void deleteMovesPlayersOutAndUnloads() {
        Player alex = join("Alex", true);
        Player ben = join("Ben", false);
        run(alex, "create", "lake");
        ben.teleport(Bukkit.getWorld("lake").getSpawnLocation());
        assertTrue(run(alex, "delete", "lake").contains("lake §agelöscht"));
        assertNull(Bukkit.getWorld("lake"));
        assertSame(Bukkit.getWorld("world"), ben.getWorld());
        assertTrue(ben.messages.get(0).contains("gelöscht"));
        assertTrue(run(alex, "delete", "lake").contains("nicht geladen"));
        assertTrue(run(alex, "delete", "World_Nether").contains("DEFAULT"));
        assertNotNull(Bukkit.getWorld("world_nether"));
    }

    @Test
    void refusals() {
        Player ben = join("Ben", false);
        assertEquals(Utils.noperms, run(ben, "create", "x"));
        assertNull(Bukkit.getWorld("x"));
        Player alex = join("Alex", true);
        assertEquals(Utils.wrongSyntax, run(alex, "create"));
        assertEquals(Utils.wrongSyntax, run(alex, "rename", "x"));
        CommandSender console = Bukkit.getConsoleSender();
        command.execute(console, "multiworld", new String[] {"create", "x"});
        assertNull(Bukkit.getWorld("x"));
    }
}
