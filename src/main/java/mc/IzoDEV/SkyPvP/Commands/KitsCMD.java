/*
 * Gives the sending player a fixed item kit chosen by one argument: "Starter" for anyone, or "VIP"
 * only with the SkyPvP.Kits.VIP permission. Items are written into numbered inventory slots,
 * overwriting whatever is already there, and a confirmation message follows.
 */
package mc.IzoDEV.SkyPvP.Commands;

import mc.IzoDEV.SkyPvP.Main.MainKlasse;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class KitsCMD implements CommandExecutor {

	private MainKlasse plugin;
	
	public KitsCMD(MainKlasse plugin) {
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
			
			// "Starter" is matched before any permission check, ignoring case, so this kit needs
			// no permission.
			if(args[0].equalsIgnoreCase("Starter")) {
				
				ItemStack Sword			= new ItemStack(Material.WOOD_SWORD);
				ItemStack Helmet		= new ItemStack(Material.IRON_HELMET);
				ItemStack ChestPlate	= new ItemStack(Material.LEATHER_CHESTPLATE);
				ItemStack Leggins		= new ItemStack(Material.DIAMOND_LEGGINGS);
				ItemStack Boots			= new ItemStack(Material.GOLD_BOOTS);
				ItemStack eat1			= new ItemStack(Material.COOKED_BEEF);
				ItemStack eat2			= new ItemStack(Material.COOKED_BEEF);
				ItemStack eat3			= new ItemStack(Material.COOKED_BEEF);
				ItemStack eat4			= new ItemStack(Material.COOKED_BEEF);
				
				// Slots 0 to 8 are the hotbar, so the armour pieces land there as ordinary items
				// instead of being worn, and items already in these slots are replaced without
				// being given back.
				p.getInventory().setItem(0, Sword);
				p.getInventory().setItem(1, Helmet);
				p.getInventory().setItem(2, ChestPlate);
				p.getInventory().setItem(3, Leggins);
				p.getInventory().setItem(4, Boots);
				p.getInventory().setItem(5, eat1);
				p.getInventory().setItem(6, eat2);
				p.getInventory().setItem(7, eat3);
				p.getInventory().setItem(8, eat4);
				
				p.sendMessage("§7[§cSkyPvP§7] §aThe starter kit was set in your inventory");
				
			}
			
			else if(p.hasPermission("SkyPvP.Kits.VIP")) {
			
				if(args[0].equalsIgnoreCase("VIP")) {
					
					ItemStack Sword			= new ItemStack(Material.IRON_SWORD);
					ItemStack Helmet		= new ItemStack(Material.DIAMOND_HELMET);
					ItemStack ChestPlate	= new ItemStack(Material.GOLD_CHESTPLATE);
					ItemStack Leggins		= new ItemStack(Material.IRON_LEGGINGS);
					ItemStack Boots			= new ItemStack(Material.CHAINMAIL_BOOTS);
					ItemStack eat0			= new ItemStack(Material.GOLDEN_APPLE);
					ItemStack eat1			= new ItemStack(Material.GOLDEN_APPLE);
					ItemStack eat2			= new ItemStack(Material.COOKED_BEEF);
					ItemStack eat3			= new ItemStack(Material.COOKED_BEEF);
					ItemStack Schild		= new ItemStack(Material.SHIELD);
					
					p.getInventory().setItem(0, Sword);
					p.getInventory().setItem(1, Helmet);
					p.getInventory().setItem(2, ChestPlate);
					p.getInventory().setItem(3, Leggins);
					p.getInventory().setItem(4, Boots);
					p.getInventory().setItem(5, eat0);
					p.getInventory().setItem(6, eat1);
					p.getInventory().setItem(7, eat2);
					p.getInventory().setItem(8, eat3);
					// Slot 9 is the first slot of the main storage above the hotbar, so the VIP
					// kit fills ten slots, one more than Starter.
					p.getInventory().setItem(9, Schild);
					
					p.sendMessage("§7[§cSkyPvP§7] §aThe vip kit was set in your inventory");
					
				}
			
			} else {
				
				p.sendMessage("§7[§cSkyPvP§7] §cNo Permission");
				
			}
			
		}
		
		// True on every path, so Bukkit prints no usage text even when no argument or several are
		// given.
		return true;
	}

}
