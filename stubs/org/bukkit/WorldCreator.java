// Stand-in for the world creator: loads an empty world under its name.
package org.bukkit;

public class WorldCreator {

    private final String name;

    public WorldCreator(String name) {
        this.name = name;
    }

    /**
     * Ignored here, unlike Bukkit, which applies the type.
     */
    public WorldCreator type(WorldType type) {
        return this;
    }

    public WorldCreator generateStructures(boolean generate) {
        return this;
    }

    public World createWorld() {
        return Bukkit.worlds.computeIfAbsent(name, key -> new World());
    }
}
