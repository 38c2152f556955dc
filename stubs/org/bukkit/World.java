// Stand-in for a loaded world: a spawn point and no terrain.
package org.bukkit;

import org.bukkit.entity.Player;

import java.util.List;

public class World {

    private final Location spawn = new Location(this);

    public Location getSpawnLocation() {
        return spawn;
    }

    public List<Player> getPlayers() {
        return Bukkit.getOnlinePlayers().stream().filter(player -> player.getWorld() == this).toList();
    }
}
