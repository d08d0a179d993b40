// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

/**
 * No default onCommand is declared, so every subclass must supply one; Bukkit's default returns
 * false.
 */
public abstract class JavaPlugin implements CommandExecutor {

	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private final Map<String, Command> commands = new HashMap<>();
	private YamlConfiguration config;

	// The server hands the plug-in its description, data folder and commands.
	@SuppressWarnings("unchecked")
	public void load(Server server, Map<String, Object> yml) {
		this.server = server;
		this.description = new PluginDescriptionFile(yml);
		this.dataFolder = new File("plugins", (String) yml.get("name"));
		for(String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
			commands.put(name.toLowerCase(), new Command(name));
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public YamlConfiguration getConfig() {
		if(config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
			config.defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch(IOException e) {
			// Throws on a write failure, where Bukkit's saveConfig only logs it.
			throw new UncheckedIOException(e);
		}
	}
}
