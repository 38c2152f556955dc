// Stand-in for an online player; operators hold every permission, as undeclared ones default to.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

import java.util.ArrayList;
import java.util.List;

/**
 * Grants every permission name to operators alone. Bukkit's Player is an interface, and there a
 * permission declared with default true also passes for non-operators.
 */
public class Player implements CommandSender {

    private final String name;
    private final boolean op;
    private Location location;
    public final List<String> messages = new ArrayList<>();

    public Player(String name, boolean op, Location location) {
        this.name = name;
        this.op = op;
        this.location = location;
        Bukkit.getOnlinePlayers().add(this);
    }

    public boolean hasPermission(String permission) {
        return op;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
        messages.add(message);
    }

    public void teleport(Location location) {
        this.location = location;
    }

    public World getWorld() {
        return location.world();
    }
}
