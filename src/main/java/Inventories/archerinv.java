/*
 * Builds the archer preview once: seven items give (7 + 8) / 9 * 9 = 9 slots, and preview returns
 * that shared inventory for kitinv's click check.
 */
package Inventories;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class archerinv extends kitinv {
	
	public static Inventory Archer = create("Archer Kit",
			new ItemStack(Material.BOW, 1),
			new ItemStack(Material.CHAINMAIL_HELMET, 1),
			new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1),
			new ItemStack(Material.CHAINMAIL_LEGGINGS, 1),
			new ItemStack(Material.CHAINMAIL_BOOTS, 1),
			new ItemStack(Material.ARROW, 64),
			new ItemStack(Material.ARROW, 64));
	
	Inventory preview(){
		return Archer;
	}
}
