/*
 * Lets any sender with SkyPvP.broadcast, console included, post its arguments to all players
 * behind the plugin prefix, then confirms to the sender.
 */
package mc.IzoDEV.SkyPvP.Commands;

import mc.IzoDEV.SkyPvP.Main.MainKlasse;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class broadcastCMD implements CommandExecutor {

	private MainKlasse plugin;
	
	public broadcastCMD(MainKlasse plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(args.length >= 1) {
			
			if(sender.hasPermission("SkyPvP.broadcast")) {
				
				// Arguments ["hello", "world"] become "hello world"; with no arguments nothing is
				// sent.
				String MSG = String.join(" ", args);
				
				Bukkit.broadcastMessage("§7[§cSkyPvP§7] " + MSG);
				sender.sendMessage("§7[§cSkyPvP§7] §aMessage Posted");
				
			} else {
			
				sender.sendMessage("§7[§cSkyPvP§7] §cNo Permission");
			
			}
			
		}
		
		return true;
	}

}
