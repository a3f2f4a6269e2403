// Stand-in for the Bukkit API: only what the KitPvP plug-in and the stand-in server use.
package org.bukkit.potion;

import org.bukkit.inventory.ItemStack;

public class Potion {
	private final PotionType type;
	private final int level;
	private boolean splash;

	public Potion(PotionType type) {
		this(type, 1);
	}

	public Potion(PotionType type, int level) {
		this.type = type;
		this.level = level;
	}

	public void setSplash(boolean isSplash) {
		splash = isSplash;
	}

	/** The stack keeps this potion as it is now; a later setSplash does not reach it. */
	public ItemStack toItemStack(int amount) {
		Potion copy = new Potion(type, level);
		copy.splash = splash;
		return new ItemStack(copy, amount);
	}

	@Override
	public String toString() {
		return type + " level " + level + (splash ? " splash" : "");
	}
}
