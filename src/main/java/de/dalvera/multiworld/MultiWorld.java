/*
 * Plugin entry point: on enable it logs to the console and binds the multiworld command to its
 * handler, and on disable it logs again.
 */
package de.dalvera.multiworld;

import de.dalvera.multiworld.commands.CommandMultiWorld;
import de.dalvera.multiworld.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class MultiWorld extends JavaPlugin {

    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage(Utils.prefix + "aktiviert.");
        regCommands();
    }

    private void regCommands() {
        // getCommand returns null if plugin.yml declares no multiworld command.
        getCommand("multiworld").setExecutor(new CommandMultiWorld());
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(Utils.prefix + "§cdeaktiviert.");
    }
}
