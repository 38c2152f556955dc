// Stand-in for a plugin's base class, and for the server's loading of it from plugin.yml.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;

import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final Map<String, Command> commands = new HashMap<>();

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    // Creates the class named by main and gives it the commands declared there.
    public static JavaPlugin load() throws Exception {
        Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        String main = (String) description.get("main");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        Map<?, ?> commands = (Map<?, ?>) description.getOrDefault("commands", Map.of());
        for (Object name : commands.keySet()) {
            plugin.commands.put((String) name, new Command());
        }
        return plugin;
    }
}
