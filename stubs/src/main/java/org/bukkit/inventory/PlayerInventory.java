// Stand-in for the Bukkit API: only what the KitPvP plug-in and the stand-in server use.
package org.bukkit.inventory;

import java.util.List;

/** 36 storage slots and four armour slots. */
public class PlayerInventory extends Inventory implements EntityEquipment {
	private final ItemStack[] armour = new ItemStack[4];

	public PlayerInventory(String title) {
		super(36, title);
	}

	public void setHelmet(ItemStack helmet) {
		armour[0] = helmet;
	}

	public void setChestplate(ItemStack chestplate) {
		armour[1] = chestplate;
	}

	public void setLeggings(ItemStack leggings) {
		armour[2] = leggings;
	}

	public void setBoots(ItemStack boots) {
		armour[3] = boots;
	}

	/** Empties the storage slots and the armour. */
	@Override
	public void clear() {
		super.clear();
		for (int slot = 0; slot < armour.length; slot++) {
			armour[slot] = null;
		}
	}

	@Override
	public List<String> describe() {
		List<String> slots = super.describe();
		String[] names = { "helmet", "chestplate", "leggings", "boots" };
		for (int slot = 0; slot < armour.length; slot++) {
			if (armour[slot] != null) {
				slots.add(names[slot] + ": " + armour[slot]);
			}
		}
		return slots;
	}
}
