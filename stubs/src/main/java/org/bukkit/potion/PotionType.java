// Stand-in for the Bukkit API: only what the KitPvP plug-in and the stand-in server use.
package org.bukkit.potion;

public enum PotionType {
	FIRE_RESISTANCE, INSTANT_DAMAGE, INSTANT_HEAL, NIGHT_VISION, SPEED, STRENGTH
}
