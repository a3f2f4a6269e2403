/*
 * Builds the wizard preview once: thirteen items give (13 + 8) / 9 * 9 = 18 slots, two rows, and
 * the eight plain potions fill slots 5 to 12 one each, as SignsTest shows; preview returns that
 * shared inventory for kitinv's click check.
 */
package Inventories;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class wizardinv extends kitinv {
	
	public static Inventory wizard = create("Wizard Kit",
			new ItemStack(Material.WOOD_SWORD, 1),
			new ItemStack(Material.LEATHER_HELMET, 1),
			new ItemStack(Material.GOLD_CHESTPLATE, 1),
			new ItemStack(Material.LEATHER_LEGGINGS, 1),
			new ItemStack(Material.LEATHER_BOOTS, 1),
			new ItemStack(Material.POTION, 1),
			new ItemStack(Material.POTION, 1),
			new ItemStack(Material.POTION, 1),
			new ItemStack(Material.POTION, 1),
			new ItemStack(Material.POTION, 1),
			new ItemStack(Material.POTION, 1),
			new ItemStack(Material.POTION, 1),
			new ItemStack(Material.POTION, 1));
	
	Inventory preview(){
		return wizard;
	}
}
