package Inventories;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * A kit's preview inventory: it shows the kit's items, and a click inside it is cancelled, so the
 * preview hands nothing out.
 */
public abstract class kitinv implements Listener {
	
	abstract Inventory preview();
	
	// Rows of nine slots, as many as the items need.
	static Inventory create(String title, ItemStack... items){
		Inventory inv = Bukkit.createInventory(null, (items.length + 8) / 9 * 9, title);
		inv.addItem(items);
		return inv;
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e){
		if(e.getInventory().equals(preview())){
			e.setCancelled(true);
		}
	}
}
