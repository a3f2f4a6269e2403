// Stand-in for a Minecraft server: it loads plug-ins as a server does and turns console lines
// into players' actions. It renders nothing and speaks no network protocol.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File pluginsFolder;
	private final PrintStream out;
	private final CommandSender console;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, JavaPlugin> commands = new HashMap<String, JavaPlugin>();
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final Map<String, Block> signs = new HashMap<String, Block>();

	/** Plug-ins get their data folders under pluginsFolder; all output goes to out. */
	public Server(File pluginsFolder, PrintStream out) {
		this.pluginsFolder = pluginsFolder;
		this.out = out;
		this.console = new CommandSender("console", out);
		// Each new Server replaces the one Bukkit.getServer returns, so every test gets its own;
		// Bukkit's own setServer throws once a server is set.
		Bukkit.setServer(this);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Loads the plug-in whose plugin.yml the loader holds: its main class, data folder and commands, then onEnable. */
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(name, new File(pluginsFolder, name), out);
		Object declared = description.get("commands");
		if (declared instanceof Map) {
			for (Object command : ((Map<?, ?>) declared).keySet()) {
				commands.put(command.toString().toLowerCase(), plugin);
			}
		}
		plugin.onEnable();
	}

	/**
	 * An unknown name throws here, unlike Bukkit, whose getPlayer returns null when no player is
	 * found.
	 */
	public Player getPlayer(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("No player " + name + " has joined");
		}
		return player;
	}

	/** Carries out one console line; the README lists them. */
	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		String[] rest = Arrays.copyOfRange(words, Math.min(2, words.length), words.length);
		if (words[0].isEmpty()) {
			return;
		}
		if (words[0].equals("join")) {
			Player player = new Player(words[1], out, Arrays.asList(rest));
			players.put(words[1], player);
			out.println(words[1] + " joined");
			pluginManager.callEvent(new PlayerJoinEvent(player));
			return;
		}
		if (words[0].equals("cmd") && words[1].equals("console")) {
			command(console, rest);
			return;
		}
		Player player = getPlayer(words[1]);
		switch (words[0]) {
		case "sign":
			Sign sign = new Sign();
			String[] lines = { String.join(" ", Arrays.copyOfRange(rest, 1, rest.length)), "", "", "" };
			pluginManager.callEvent(new SignChangeEvent(player, lines));
			for (int i = 0; i < lines.length; i++) {
				sign.setLine(i, lines[i]);
			}
			signs.put(rest[0], new Block(sign));
			out.println("sign " + rest[0] + ": " + String.join(" | ", lines));
			break;
		case "left":
		case "right":
			// A name that no sign was placed under is a block that is no sign.
			Block block = rest.length == 0 ? null : signs.getOrDefault(rest[0], new Block(new BlockState()));
			Action action = words[0].equals("left") ? (block == null ? Action.LEFT_CLICK_AIR : Action.LEFT_CLICK_BLOCK)
					: (block == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK);
			pluginManager.callEvent(new PlayerInteractEvent(player, action, block));
			break;
		case "click":
			click(player, Integer.parseInt(rest[0]));
			break;
		case "kill":
			Player killer = rest.length == 0 ? null : getPlayer(rest[0]);
			player.setKiller(killer);
			PlayerDeathEvent death = new PlayerDeathEvent(player,
					killer == null ? player.getName() + " died" : player.getName() + " was slain by " + killer.getName());
			pluginManager.callEvent(death);
			out.println("death message: " + death.getDeathMessage());
			break;
		case "cmd":
			command(player, rest);
			break;
		case "inv":
			out.println(player.getName() + " holds " + player.getInventory().describe() + ", effects "
					+ player.getActivePotionEffects());
			break;
		default:
			out.println("Unknown action " + words[0]);
		}
	}

	private void click(Player player, int slot) {
		Inventory open = player.getOpenInventory();
		if (open == null) {
			out.println(player.getName() + " has no inventory open");
			return;
		}
		InventoryClickEvent click = new InventoryClickEvent(open);
		pluginManager.callEvent(click);
		ItemStack item = open.getItem(slot);
		if (click.isCancelled() || item == null) {
			out.println(player.getName() + "'s click on slot " + slot + " moves nothing");
			return;
		}
		open.setItem(slot, null);
		player.getInventory().addItem(item);
		out.println(player.getName() + " takes " + item);
	}

	private void command(CommandSender sender, String[] words) {
		JavaPlugin plugin = commands.get(words[0].toLowerCase());
		if (plugin == null) {
			out.println("Unknown command " + words[0]);
			return;
		}
		plugin.onCommand(sender, new Command(words[0].toLowerCase()), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** java -jar this-jar plugin.jar...: loads each plug-in jar, then reads console lines until end of input. */
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		Server server = new Server(new File("plugins"), out);
		for (String jar : args) {
			server.load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, Server.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				server.handle(line);
			} catch (RuntimeException e) {
				out.println("Error: " + e + (e.getCause() == null ? "" : ", caused by " + e.getCause()));
			}
		}
	}
}
