/*
 * Builds the overlord preview once: five items give (5 + 8) / 9 * 9 = 9 slots; preview returns
 * that shared inventory for kitinv's click check.
 */
package Inventories;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class overlordinv extends kitinv {
	
	public static Inventory overlord = create("Overlord Kit",
			new ItemStack(Material.IRON_AXE, 1),
			new ItemStack(Material.LEATHER_HELMET, 1),
			new ItemStack(Material.LEATHER_CHESTPLATE, 1),
			new ItemStack(Material.IRON_LEGGINGS, 1),
			new ItemStack(Material.IRON_BOOTS, 1));
	
	Inventory preview(){
		return overlord;
	}
}
