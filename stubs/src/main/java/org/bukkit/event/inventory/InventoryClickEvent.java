// Stand-in for the Bukkit API: only what the KitPvP plug-in and the stand-in server use.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

/** A click on a slot of the inventory a player has open; a cancelled click moves nothing. */
public class InventoryClickEvent {
	private final Inventory inventory;
	private boolean cancelled;

	public InventoryClickEvent(Inventory inventory) {
		this.inventory = inventory;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
