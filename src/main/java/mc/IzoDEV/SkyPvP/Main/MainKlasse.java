/*
 * Bukkit plugin entry point that logs author and version to the console on enable and disable,
 * writes the default config, creates the PlayerEvents and AutoRespawn handlers with this plugin
 * instance, and binds executors for Kit, broadcast and GameMode. Any other command routed to this
 * class goes through onCommand, which serves players only: Author prints an info block, and Tp
 * moves the sender to a named online player if they hold the admin teleport permission.
 */
package mc.IzoDEV.SkyPvP.Main;

import mc.IzoDEV.SkyPvP.Commands.GameModeCMD;
import mc.IzoDEV.SkyPvP.Commands.KitsCMD;
import mc.IzoDEV.SkyPvP.Commands.broadcastCMD;
import mc.IzoDEV.SkyPvP.Events.AutoRespawn;
import mc.IzoDEV.SkyPvP.Events.PlayerEvents;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MainKlasse extends JavaPlugin {

    public void onEnable() {

        Bukkit.getConsoleSender().sendMessage("§7[§cSkyPvP§7] §2The plugin has been activated");
        Bukkit.getConsoleSender().sendMessage("§7[§cSkyPvP§7] Coded by: " + this.getDescription().getAuthors());
        Bukkit.getConsoleSender().sendMessage("§7[§cSkyPvP§7] Version: " + this.getDescription().getVersion());

        // Runs before the handlers are built, so the config file already holds its defaults when
        // they are created.
        loadConfig();

        new PlayerEvents(this);
        new AutoRespawn(this);

        // The names must match commands declared in the plugin descriptor, because getCommand
        // looks them up there.
        this.getCommand("Kit").setExecutor(new KitsCMD(this));

        this.getCommand("broadcast").setExecutor(new broadcastCMD(this));

        this.getCommand("GameMode").setExecutor(new GameModeCMD(this));

    }

    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("§7[§cSkyPvP§7] §4Plugin was deactivated!");
        Bukkit.getConsoleSender().sendMessage("§7[§cSkyPvP§7] Coded by: " + this.getDescription().getAuthors());
        Bukkit.getConsoleSender().sendMessage("§7[§cSkyPvP§7] Version: " + this.getDescription().getVersion());
    }
    
    @SuppressWarnings("unused")
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	
    	// Console senders stop here, before the Player cast below.
    	if(!(sender instanceof Player)) {
    		sender.sendMessage("§7[§cSkyPvP§7] §cOnly for players");
    		return true;
    	}
    	
    	Player player = (Player) sender;
    	
    	// Checked before the permission test, so any player can use Author.
    	if(cmd.getName().equalsIgnoreCase("Author")) {
        	player.sendMessage("§e====§bAuthor§e====");
        	player.sendMessage("§9Coded by: PluginDev");
        	player.sendMessage("§9Version: 1.0.3");
        	player.sendMessage("§9More: https://plugins.example/search/");
        	player.sendMessage("§e====§bAuthor§e====");
        	return true;
    	}
    	
    	// Permitted players who send anything other than Tp with exactly one argument, for example
    	// "/tp a b", get no message at all.
    	if(player.hasPermission("SkyPvP.Teleport.Admin")) {
    		if(cmd.getName().equalsIgnoreCase("Tp")) {
    			if(args.length == 1) {
    				String Name = args[0];
    				
    				if(Bukkit.getPlayer(Name) != null) {
    					Player target = Bukkit.getPlayer(Name);
    					player.teleport(target);
    					
    					player.sendMessage("§7[§cSkyPvP§7] §aYou Teleport yourself to §c" + target.getName());
    					
    					
    				}else{ 
    					player.sendMessage("§7[§cSkyPvP§7] §cThis player does not exists");
    				}
    			}
    		}
    	}else {
    		player.sendMessage("§7[§cSkyPvP§7] §cNo Permission");
    	}
		// Returning true in every case keeps Bukkit from printing the command's usage text.
		return true;
    	
    	
    	
    }

    public void loadConfig() {
        // Merges the defaults from the bundled config into the loaded one, and saveConfig then
        // writes the result to the plugin's data folder.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
}
