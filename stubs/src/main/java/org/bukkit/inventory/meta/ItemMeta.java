// Stand-in for the Bukkit API: only what the KitPvP plug-in and the stand-in server use.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

/** Display name, lore and enchantments of an item stack. */
public class ItemMeta {
	private String displayName;
	private List<String> lore;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();

	public ItemMeta() {
	}

	public ItemMeta(ItemMeta meta) {
		displayName = meta.displayName;
		setLore(meta.lore);
		enchantments.putAll(meta.enchantments);
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setLore(List<String> lines) {
		lore = lines == null ? null : new ArrayList<String>(lines);
	}

	public void enchant(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	@Override
	public String toString() {
		return (displayName == null ? "" : " \"" + displayName + "\"") + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
