/*
 * Handles a player command that takes one argument, "0" to "3", and switches the sender to
 * survival, creative, adventure or spectator mode. Each branch reads its own announcement text
 * from the plugin config, puts the player's name in place of "[Player]", sends it with "&" colour
 * codes translated, and then refills health and food.
 */
package mc.IzoDEV.SkyPvP.Commands;

import mc.IzoDEV.SkyPvP.Main.MainKlasse;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GameModeCMD implements CommandExecutor {

	private MainKlasse plugin;
	
	public GameModeCMD(MainKlasse plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	
		if(!(sender instanceof Player)) {
			
			sender.sendMessage("§7[§cSkyPvP§7] §cOnly for players");
			return true;
			
		}
		
		Player p = (Player)sender;
		
		if(args.length == 1) {
			
			if(p.hasPermission("SkyPvP.GameMode")) {
			
				if(args[0].equalsIgnoreCase("0")) {
					
					// getString returns null when the key is absent, so each of the four
					// GameModeConfig keys must exist for the replace below to work.
					String msg = plugin.getConfig().getString("GameModeConfig.gamemodenull");
					msg = msg.replace("[Player]", p.getName());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
					
					p.setGameMode(GameMode.SURVIVAL);
					
					// Health is set to 20.0 and food to 20 after every switch, including the one
					// into spectator, whatever they were before.
					p.setHealth(20.0);
					p.setFoodLevel(20);
					
				}
				
				if(args[0].equalsIgnoreCase("1")) {
					
					String msg = plugin.getConfig().getString("GameModeConfig.gamemodeone");
					msg = msg.replace("[Player]", p.getName());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
					
					p.setGameMode(GameMode.CREATIVE);
					
					p.setHealth(20.0);
					p.setFoodLevel(20);
					
				}
				
				if(args[0].equalsIgnoreCase("2")) {
					
					String msg = plugin.getConfig().getString("GameModeConfig.gamemodezwo");
					msg = msg.replace("[Player]", p.getName());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
					
					p.setGameMode(GameMode.ADVENTURE);
					
					p.setHealth(20.0);
					p.setFoodLevel(20);
					
				}
				
				if(args[0].equalsIgnoreCase("3")) {
					
					String msg = plugin.getConfig().getString("GameModeConfig.gamemodethree");
					msg = msg.replace("[Player]", p.getName());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
					
					p.setGameMode(GameMode.SPECTATOR);
					
					p.setHealth(20.0);
					p.setFoodLevel(20);
					
				}
				
			} else {
			
				p.sendMessage("§7[§cSkyPvP§7] §cNo Permission");
			
			}
			
		}
		
		return true;
	}

}
