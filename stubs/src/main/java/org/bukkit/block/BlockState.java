// Stand-in for the Bukkit API: only what the KitPvP plug-in and the stand-in server use.
package org.bukkit.block;

/** The state of a block that is no sign. */
public class BlockState {
}
