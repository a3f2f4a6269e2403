/*
 * Builds the ninja preview once: seven items, with the 25 arrows last, give (7 + 8) / 9 * 9 = 9
 * slots; preview returns that shared inventory for kitinv's click check.
 */
package Inventories;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ninjainv extends kitinv {
	
	public static Inventory ninja = create("Ninja Kit",
			new ItemStack(Material.GOLD_SWORD, 1),
			new ItemStack(Material.BOW, 1),
			new ItemStack(Material.LEATHER_HELMET, 1),
			new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1),
			new ItemStack(Material.LEATHER_LEGGINGS, 1),
			new ItemStack(Material.LEATHER_BOOTS, 1),
			new ItemStack(Material.ARROW, 25));
	
	Inventory preview(){
		return ninja;
	}
}
