/*
 * Checks what enabling KitPvP writes to its config, how the kitpvp command answers the console, an
 * unpermitted player and a permitted one, and how death messages read, each test on a fresh server
 * that PluginTest enables.
 */
package mc.hund35.pvp;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class MainTest extends PluginTest {

	private File config() {
		return new File(folder.getRoot(), "KitPvP/config.yml");
	}

	@Test
	public void enablingWritesEveryDefaultToConfig() throws Exception {
		Map<String, Object> written = new Yaml().load(new String(Files.readAllBytes(config().toPath()), StandardCharsets.UTF_8));
		// SnakeYAML keeps the file's key order in the map, so this checks the order save wrote as
		// well as the keys.
		assertEquals("[DeathMessage, CmdPerm, Reload, Already, UsePerm]", written.keySet().toString());
		assertEquals("&c%killed% &7was slain by &c%killer%", written.get("DeathMessage"));
	}

	@Test
	public void kitpvpAnswersConsoleAndPermissionAndReloadsTheFile() throws Exception {
		assertEquals("[console] §3Kit§bPvP §3§l» §cCan only be used in-game!\n", run("cmd console kitpvp"));
		run("join Alex", "join Steve kitpvp.use");
		assertEquals("[Alex] §3Kit§bPvP §3§l» §cYou do not have permission to use this command!\n", run("cmd Alex kitpvp"));

		String edited = new String(Files.readAllBytes(config().toPath()), StandardCharsets.UTF_8)
				.replace("&aConfig reloaded!", "&eReloaded from disk");
		Files.write(config().toPath(), edited.getBytes(StandardCharsets.UTF_8));
		// The answer carries the edited text, so the plug-in reads the file again on this command;
		// the server lowercases "KitPvP" to find the command.
		assertEquals("[Steve] §3Kit§bPvP §3§l» §eReloaded from disk\n", run("cmd Steve KitPvP"));
	}

	@Test
	public void deathMessageNamesVictimAndKillerOnlyWhenAPlayerKilled() throws Exception {
		run("join Steve", "join Alex");
		assertEquals("death message: §cSteve §7was slain by §cAlex\n", run("kill Steve Alex"));
		// With no killer the server's own message stays, not the configured one.
		assertEquals("death message: Steve died\n", run("kill Steve"));
	}
}
