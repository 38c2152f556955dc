/*
 * Handles the multiworld command for players holding multiworld.use, taking exactly two arguments:
 * an action (create, delete or teleport, matched ignoring case) and a world name. Create generates
 * a normal world with structures if no loaded world has that name. Delete moves everyone out of a
 * loaded, non-default world and unloads it without saving. Teleport sends the caller to a loaded
 * world's spawn. Each outcome is reported to the caller in chat using the shared prefix and
 * messages.
 */
package de.dalvera.multiworld.commands;

import de.dalvera.multiworld.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandMultiWorld implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        // Senders other than players, such as the console, get no reply, and the method still
        // returns true.
        if (commandSender instanceof Player) {
            Player player = (Player) commandSender;

            if (player.hasPermission("multiworld.use")) {
                // Any other argument count, e.g. just "create", gets the syntax message.
                if (args.length == 2) {
                    if (args[0].equalsIgnoreCase("create")) {
                        String world = args[1];
                        // Only loaded worlds are found here, so a name counts as free when no
                        // loaded world has it.
                        if (Bukkit.getWorld(world) == null) {
                            WorldCreator worldCreator = new WorldCreator(world);
                            worldCreator.type(WorldType.NORMAL);
                            worldCreator.generateStructures(true);
                            worldCreator.createWorld();
                            player.sendMessage(Utils.prefix + "Welt §5\"" + world + "\" §awurde erstellt.");
                        } else {
                            player.sendMessage(Utils.prefix + "§cDiese Welt existiert schon.");
                        }
                    } else if (args[0].equalsIgnoreCase("delete")) {
                        String world = args[1];
                        // Only the three worlds with these exact names are protected, compared
                        // ignoring case.
                        if (!world.equalsIgnoreCase("world") && !world.equalsIgnoreCase("world_nether") && !world.equalsIgnoreCase("world_the_end")) {
                            if (Bukkit.getWorld(world) != null) {
                                for (Player on : Bukkit.getWorld(world).getPlayers()) {
                                    // Players are moved to the spawn of the first world in the
                                    // server's list so that the unload below is not refused for
                                    // having players in it.
                                    on.teleport(Bukkit.getWorlds().get(0).getSpawnLocation());
                                    on.sendMessage(Utils.prefix + "§cDie Welt in der du warst wurde §4gelöscht.");
                                }
                                // Passing false discards unsaved changes, and the result tells
                                // whether the server allowed the unload.
                                if (Bukkit.unloadWorld(world, false)) {
                                    player.sendMessage(Utils.prefix + "§aWelt §5" + world + " §agelöscht.");
                                } else {
                                    player.sendMessage(Utils.prefix + "§cWelt §5" + world + " §ckonnte nicht gelöscht werden.");
                                }
                            } else {
                                player.sendMessage(Utils.prefix + "§cDiese Welt ist nicht geladen.");
                                return true;
                            }
                        } else {
                            player.sendMessage(Utils.prefix + "§cDu kannst keine §5DEFAULT §cWelt löschen.");
                            return true;
                        }
                    } else if (args[0].equalsIgnoreCase("teleport")) {
                        String world = args[1];

                        if (Bukkit.getWorld(world) != null) {
                            player.teleport(Bukkit.getWorld(world).getSpawnLocation());
                            player.sendMessage(Utils.prefix + "§aTeleportiert.");
                        } else {
                            player.sendMessage(Utils.prefix + "§cDiese Welt ist nicht geladen.");
                        }
                    } else {
                        player.sendMessage(Utils.wrongSyntax);
                    }
                } else {
                    player.sendMessage(Utils.wrongSyntax);
                }
            } else {
                player.sendMessage(Utils.noperms);
            }
        }
        // Returning true in every branch keeps Bukkit from echoing the command's usage text.
        return true;
    }
}
