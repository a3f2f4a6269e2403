// Stand-in for the Bukkit API: only what the KitPvP plug-in and the stand-in server use.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
	private final String title;
	private final ItemStack[] contents;

	public Inventory(int size, String title) {
		this.title = title;
		this.contents = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return contents[slot];
	}

	public void setItem(int slot, ItemStack item) {
		contents[slot] = item;
	}

	/** Puts a copy of each stack into the first empty slot; a stack with no room is dropped. */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			for (int slot = 0; slot < contents.length; slot++) {
				if (contents[slot] == null) {
					contents[slot] = new ItemStack(item);
					break;
				}
			}
		}
	}

	/** Takes each stack's amount of its material off the slots that hold it. */
	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			int left = item.getAmount();
			for (int slot = 0; slot < contents.length && left > 0; slot++) {
				ItemStack held = contents[slot];
				if (held != null && held.getType() == item.getType()) {
					int taken = Math.min(left, held.amount);
					left -= taken;
					held.amount -= taken;
					if (held.amount == 0) {
						contents[slot] = null;
					}
				}
			}
		}
	}

	public void clear() {
		for (int slot = 0; slot < contents.length; slot++) {
			contents[slot] = null;
		}
	}

	/** The filled slots, one "slot: item" entry each. */
	public List<String> describe() {
		List<String> slots = new ArrayList<String>();
		for (int slot = 0; slot < contents.length; slot++) {
			if (contents[slot] != null) {
				slots.add(slot + ": " + contents[slot]);
			}
		}
		return slots;
	}
}
