/*
 * Records one player's online flag under their name in plugins/SkyPvP/players.yml, reloading and
 * rewriting the whole file on every call and passing write failures to the caller as IOException.
 */
package mc.IzoDEV.SkyPvP.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Config {

	private static File file = new File("plugins/SkyPvP", "players.yml");
	
	public static void setOnline(Player p, boolean online) throws IOException {
		
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(p.getName() + ".Online", online);
		cfg.save(file);
		
	}

}
