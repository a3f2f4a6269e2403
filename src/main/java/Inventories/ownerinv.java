/*
 * Builds the owner preview once: five diamond items give (5 + 8) / 9 * 9 = 9 slots; preview
 * returns that shared inventory for kitinv's click check.
 */
package Inventories;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ownerinv extends kitinv {
	
	public static Inventory owner = create("Owner Kit",
			new ItemStack(Material.DIAMOND_SWORD, 1),
			new ItemStack(Material.DIAMOND_HELMET, 1),
			new ItemStack(Material.DIAMOND_CHESTPLATE, 1),
			new ItemStack(Material.DIAMOND_LEGGINGS, 1),
			new ItemStack(Material.DIAMOND_BOOTS, 1));
	
	Inventory preview(){
		return owner;
	}
}
