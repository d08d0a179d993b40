/*
 * Registers itself with the plugin manager as soon as it is constructed, then on every player
 * death calls the Spigot respawn so the dead player comes straight back.
 */
package mc.IzoDEV.SkyPvP.Events;

import mc.IzoDEV.SkyPvP.Main.MainKlasse;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class AutoRespawn implements Listener {

	private MainKlasse plugin;
	
	public AutoRespawn(MainKlasse plugin) {
		this.plugin = plugin;
		this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		
		e.getEntity().spigot().respawn();
		
	}

}
