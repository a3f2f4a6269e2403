// Stand-in for the Bukkit API: only what the KitPvP plug-in and the stand-in server use.
package org.bukkit.command;

import java.io.PrintStream;

/** The console, or a player; every message sent to one is printed with its name. */
public class CommandSender {
	private final String name;
	protected final PrintStream out;

	public CommandSender(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}
}
