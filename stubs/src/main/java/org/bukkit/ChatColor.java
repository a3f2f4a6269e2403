// Stand-in for the Bukkit API: only what the KitPvP plug-in and the stand-in server use.
package org.bukkit;

public enum ChatColor {
	WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
