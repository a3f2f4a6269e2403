// Stand-in for the Bukkit API: only what the KitPvP plug-in and the stand-in server use.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.Potion;

public class ItemStack {
	private final Material type;
	int amount;
	private ItemMeta meta = new ItemMeta();
	private Potion potion;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount);
		meta = stack.getItemMeta();
		potion = stack.potion;
	}

	/** A potion's item stack carries that potion's type, level and splash. */
	public ItemStack(Potion potion, int amount) {
		this(Material.POTION, amount);
		this.potion = potion;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	/** Enchantments live in the stack's meta; a level above the enchantment's maximum is refused. */
	public void addEnchantment(Enchantment enchantment, int level) {
		if (level < 1 || level > enchantment.getMaxLevel()) {
			throw new IllegalArgumentException("Enchantment level is either too low or too high (given " + level
					+ ", bounds are 1 to " + enchantment.getMaxLevel() + ")");
		}
		meta.enchant(enchantment, level);
	}

	/** A copy: changes to it count only once it is set back. */
	public ItemMeta getItemMeta() {
		return new ItemMeta(meta);
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = new ItemMeta(itemMeta);
		return true;
	}

	@Override
	public String toString() {
		return type + " x" + amount + meta + (potion == null ? "" : " " + potion);
	}
}
