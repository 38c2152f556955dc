/*
 * Drives the multiworld command through the in-memory server and checks both the reply text and
 * the worlds Bukkit reports afterwards. The command is enabled once for the whole class, but every
 * test gets a fresh Alex and Ben. World state is static and lasts across tests, so each test uses
 * its own world names.
 */
package de.dalvera.multiworld;

import de.dalvera.multiworld.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MultiWorldTest {

    private static Command command;
    /**
     * Alex is an operator and Ben is not, which is why only Alex gets past the permission check.
     */
    private final Player alex = Server.join("Alex", true);
    private final Player ben = Server.join("Ben", false);

    @BeforeAll
    static void enable() throws Exception {
        // The main world has a name other than the default.
        command = Server.start("lobby").getCommand("multiworld");
    }

    // Returns the last message the player was sent.
    private static String run(Player player, String... args) {
        command.execute(player, "multiworld", args);
        // This throws if the command sent the player nothing, because the list is then empty.
        return player.messages.get(player.messages.size() - 1);
    }

    @Test
    void createLoadsNewWorldOnce() {
        assertTrue(run(alex, "create", "farm").contains("\"farm\" §awurde erstellt"));
        assertNotNull(Bukkit.getWorld("farm"));
        assertTrue(run(alex, "create", "farm").contains("existiert schon"));
    }

    @Test
    void teleportMovesSenderToLoadedWorld() {
        run(alex, "create", "mine");
        assertTrue(run(alex, "teleport", "mine").contains("Teleportiert"));
        assertSame(Bukkit.getWorld("mine"), alex.getWorld());
        assertTrue(run(alex, "teleport", "nowhere").contains("nicht geladen"));
    }

    @Test
    void deleteMovesPlayersOutAndUnloads() {
        run(alex, "create", "lake");
        // Ben must stand in the world so that delete has someone to move out, since the stub's
        // unloadWorld refuses a world that still holds players.
        ben.teleport(Bukkit.getWorld("lake").getSpawnLocation());
        assertTrue(run(alex, "delete", "lake").contains("lake §agelöscht"));
        assertNull(Bukkit.getWorld("lake"));
        assertSame(Bukkit.getWorld("lobby"), ben.getWorld());
        // Ben had sent nothing before, so his first message is the notice that he was moved.
        assertTrue(ben.messages.get(0).contains("gelöscht"));
        assertTrue(run(alex, "delete", "lake").contains("nicht geladen"));
        run(alex, "create", "world_nether");
        // With different letter case the reply names DEFAULT and the world stays loaded, even
        // though lobby's companion worlds are lobby_nether and lobby_the_end.
        assertTrue(run(alex, "delete", "World_Nether").contains("DEFAULT"));
        assertNotNull(Bukkit.getWorld("world_nether"));
    }

    @Test
    void refusals() {
        assertEquals(Utils.noperms, run(ben, "create", "x"));
        assertNull(Bukkit.getWorld("x"));
        assertEquals(Utils.wrongSyntax, run(alex, "create"));
        assertEquals(Utils.wrongSyntax, run(alex, "rename", "x"));
        // The console sender only prints, so the one check is that no world appears.
        command.execute(Bukkit.getConsoleSender(), "multiworld", new String[] {"create", "x"});
        assertNull(Bukkit.getWorld("x"));
    }
}
