/*
 * Listens for player and block events: it sets join, quit, kick and death texts, records the
 * online flag through Config.setOnline on join, quit and kick, and lets only operators break or
 * place blocks. A sign whose first line is written as "[Free]" is rewritten to a coloured marker;
 * right-clicking such a sign reads an item id and optional data value from its second line and
 * opens a 45-slot inventory full of 64-item stacks of it.
 */
package mc.IzoDEV.SkyPvP.Events;

import java.io.IOException;

import mc.IzoDEV.SkyPvP.Main.Config;
import mc.IzoDEV.SkyPvP.Main.MainKlasse;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class PlayerEvents implements Listener {

	private MainKlasse plugin;
	
	/**
	 * Set on each sign click and read right after, but kept between clicks as instance state
	 * shared by all players.
	 */
	int ID = 0;
	int subID = 0;
	
	public PlayerEvents(MainKlasse plugin) {
		this.plugin = plugin;
		// Registers itself when constructed, so creating a second instance would make every
		// handler run twice per event.
		this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) throws IOException {

		Player p = e.getPlayer();
		
		if(p.isOp()) {
		
			e.setJoinMessage("§a" + p.getName() + " §7[§6+§7]");
			
			Config.setOnline(p, true);
		
		} else {
		
			e.setJoinMessage("§a" + p.getName() + " §7[§6+§7]");
			
			Config.setOnline(p, true);
		
		}
		
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) throws IOException {
	
		Player p = e.getPlayer();
		
		if(p.isOp()) {
		
			e.setQuitMessage("§a" + p.getName() + " §7[§6-§7]");
			
			Config.setOnline(p, false);
		
		} else {
		
			e.setQuitMessage("§a" + p.getName() + " §7[§6-§7]");
			
			Config.setOnline(p, false);
			
		}
		
	}
	
	@EventHandler
	public void onKick(PlayerKickEvent e) throws IOException {
		
		Player p = e.getPlayer();
		
		if(p.isOp()) {
			
			e.setLeaveMessage("§a" + p.getName() + " §cwas kicked from the server");
			Bukkit.getConsoleSender().sendMessage("§a" + p.getName() + " §cwas kicked from the server");
		
			// Operators and other players get different kick texts from the config; the key must
			// exist, since a null from getString cannot be replaced into.
			String msg = plugin.getConfig().getString("KickResonConfig.KicknullOperator");
			msg = msg.replace("[Player]", p.getName());
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			
			Config.setOnline(p, false);
			
		} else {
		
			e.setLeaveMessage("§a" + p.getName() + " §cwas kicked from the server");
			Bukkit.getConsoleSender().sendMessage("§a" + p.getName() + " §cwas kicked from the server");
		
			String msg = plugin.getConfig().getString("KickResonConfig.KicknullPlayer");
			msg = msg.replace("[Player]", p.getName());
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			
			Config.setOnline(p, false);
			
		}
		
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		
		Player p = e.getEntity();
		
		if(p.isOp()) {
			
			e.setDeathMessage("§a" + p.getName() + " §claid down his skill at home");
		
		} else {
			
			e.setDeathMessage("§a" + p.getName() + " §claid down his skill at home");
		
		}
		
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		
		Player p = e.getPlayer();
		
		if(p.isOp()) {
		
			p.sendMessage("§7[§cSkyPvP§7] §cYou can destroy blocks because you are the operator");
			// Explicitly un-cancels, so an operator's break goes through even if a listener that
			// ran earlier cancelled it.
			e.setCancelled(false);
		
		} else {
			
			p.sendMessage("§7[§cSkyPvP§7] §cYou can't destroy blocks because you are not the operator");
			e.setCancelled(true);
			
		}
	
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		
		Player p = e.getPlayer();
		
		if(p.isOp()) {
		
			p.sendMessage("§7[§cSkyPvP§7] §cYou can place blocks because you are the operator");
			e.setCancelled(false);
		
		} else {
			
			p.sendMessage("§7[§cSkyPvP§7] §cYou can't place blocks because you are not the operator");
			e.setCancelled(true);
			
		}
		
	}
	
	@EventHandler
	public void onSign(SignChangeEvent e) {
		
		// Only the first line is compared, ignoring case, so "[free]" also becomes the exact
		// marker that onInteract checks for.
		if(e.getLine(0).equalsIgnoreCase("[Free]")) {
			
			e.setLine(0, "§9Free");
			
		}
		
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		
		Player p = e.getPlayer();
		
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		
		// getClickedBlock is non-null here because only RIGHT_CLICK_BLOCK gets past the previous
		// check.
		if(!(e.getClickedBlock().getState() instanceof Sign)) return;
		
		Sign s = (Sign) e.getClickedBlock().getState();
		
		if(!s.getLine(0).equals("§9Free")) return;
			
			// Line 1 holds the item id, optionally followed by ":" and the data value
			if(s.getLine(1).contains(":")) {
					
				String[] array = s.getLine(1).split(":");
					
				// "35:14" gives ID 35 and subID 14, while "35" alone gives subID 0;
				// Integer.valueOf throws NumberFormatException for a non-numeric part such as
				// "abc".
				ID = Integer.valueOf(array[0]);
				subID = Integer.valueOf(array[1]);
					
			} else {
					
				 ID = Integer.valueOf(s.getLine(1));
				 subID = 0;
					
			}
				
			// 45 slots make five rows of nine, and the same 64-item stack goes into each one, so
			// the inventory offers 45 × 64 = 2880 items.
			Inventory inv = Bukkit.createInventory(null, 45, "§9Free");
				
			ItemStack item = new ItemStack(ID, 64, (short)subID);
			
			for(int i = 0; i < 45; i++) {
					
				inv.setItem(i , item);
				
			}
			
			p.openInventory(inv);
			
	}
	
}
