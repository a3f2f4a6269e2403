// Stand-in for the Bukkit API: only what the KitPvP plug-in and the stand-in server use.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

/** A player typed the lines of a sign; the lines the handlers leave are written on it. */
public class SignChangeEvent {
	private final Player player;
	private final String[] lines;

	public SignChangeEvent(Player player, String[] lines) {
		this.player = player;
		this.lines = lines;
	}

	public Player getPlayer() {
		return player;
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}
}
