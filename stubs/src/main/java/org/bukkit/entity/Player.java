// Stand-in for the Bukkit API: only what the KitPvP plug-in and the stand-in server use.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends CommandSender {
	private final Set<String> permissions;
	private final PlayerInventory inventory;
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<PotionEffectType, PotionEffect>(PotionEffectType.class);
	private Inventory openInventory;
	private Player killer;

	public Player(String name, PrintStream out, Collection<String> permissions) {
		super(name, out);
		this.permissions = new HashSet<String>(permissions);
		this.inventory = new PlayerInventory(name);
	}

	public Player getPlayer() {
		return this;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The same armour slots as the inventory's. */
	public EntityEquipment getEquipment() {
		return inventory;
	}

	/** One effect a type: a new one replaces the one held. */
	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	public void updateInventory() {
	}

	public void openInventory(Inventory opened) {
		openInventory = opened;
		out.println(getName() + " opens " + opened.getTitle() + ": " + opened.describe());
	}

	/** The inventory last opened, or null. */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}
}
