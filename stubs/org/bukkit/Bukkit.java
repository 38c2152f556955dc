// Stand-in for the server API's entry point: the loaded worlds and online players, in memory.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Bukkit {

    static final Map<String, World> worlds = new LinkedHashMap<>();
    private static final List<Player> players = new ArrayList<>();

    public static CommandSender getConsoleSender() {
        return System.out::println;
    }

    /**
     * Names match exactly here, unlike Bukkit, which ignores case.
     */
    public static World getWorld(String name) {
        return worlds.get(name);
    }

    // The main world comes first.
    public static List<World> getWorlds() {
        return new ArrayList<>(worlds.values());
    }

    public static List<Player> getOnlinePlayers() {
        return players;
    }

    // Nothing is on disk, so save is ignored.
    public static boolean unloadWorld(String name, boolean save) {
        World world = worlds.get(name);
        if (world == null || !world.getPlayers().isEmpty()) {
            return false;
        }
        worlds.remove(name);
        return true;
    }
}
