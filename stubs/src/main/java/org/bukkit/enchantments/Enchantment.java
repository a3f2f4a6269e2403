// Stand-in for the Bukkit API: only what the KitPvP plug-in and the stand-in server use.
package org.bukkit.enchantments;

public enum Enchantment {
	ARROW_DAMAGE(5), DAMAGE_ALL(5), DURABILITY(3), FIRE_ASPECT(2), PROTECTION_ENVIRONMENTAL(4);

	private final int maxLevel;

	Enchantment(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public int getMaxLevel() {
		return maxLevel;
	}
}
