// Stand-in for a place in a world; only the world counts here.
package org.bukkit;

public record Location(World world) {
}
