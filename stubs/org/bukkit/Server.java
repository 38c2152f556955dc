// Stand-in for the game server: runs lines "<name> <command> [args...]" from standard input.
package org.bukkit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * Loads a world with its _nether and _the_end companions, enables the plugin from plugin.yml, and
 * runs standard input lines as commands. In Bukkit, Server is an interface with none of these
 * methods.
 */
public final class Server {

    public static void main(String[] operators) throws Exception {
        JavaPlugin plugin = start("world");
        Map<String, Player> players = new HashMap<>();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = input.nextLine().trim().split("\\s+");
            if (words.length < 2) {
                continue;
            }
            CommandSender sender = words[0].equals("console") ? Bukkit.getConsoleSender()
                    : players.computeIfAbsent(words[0], name -> join(name, Arrays.asList(operators).contains(name)));
            Command command = plugin.getCommand(words[1]);
            if (command == null) {
                System.out.println("Unknown command: " + words[1]);
            } else {
                command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
            }
        }
        plugin.onDisable();
    }

    public static JavaPlugin start(String level) throws Exception {
        for (String name : List.of(level, level + "_nether", level + "_the_end")) {
            new WorldCreator(name).createWorld();
        }
        JavaPlugin plugin = JavaPlugin.load();
        plugin.onEnable();
        return plugin;
    }

    public static Player join(String name, boolean op) {
        return new Player(name, op, Bukkit.getWorlds().get(0).getSpawnLocation());
    }
}
