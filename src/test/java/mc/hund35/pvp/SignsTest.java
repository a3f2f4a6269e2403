package mc.hund35.pvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SignsTest extends PluginTest {
	/**
	 * The "inv" line for a player who holds nothing and has no effects, used to show that an
	 * action gave nothing.
	 */
	private static final String EMPTY = "Steve holds [], effects []\n";

	/**
	 * Steve joins with no permissions; the first line typed is matched to a kit in any case, as
	 * "FIGHTER" and "Overlord" show, and "ownerkit" also counts as the owner kit.
	 */
	private String placeKitSigns() throws Exception {
		return run("join Steve", "sign Steve a archer", "sign Steve f FIGHTER", "sign Steve o Overlord", "sign Steve w ownerkit",
				"sign Steve z wizard", "sign Steve n ninja");
	}

	@Test
	public void kitNamesTurnIntoKitSignsAndOtherTextStays() throws Exception {
		// A kit sign gets a header on line one, the kit name on line two and two empty lines;
		// "archers" names no kit, so its text stays as typed on line one.
		assertEquals("Steve joined\n"
				+ "sign a: §3[§bKitPvP§3] | Archer |  | \n"
				+ "sign f: §3[§bKitPvP§3] | Fighter |  | \n"
				+ "sign o: §3[§bKitPvP§3] | Overlord |  | \n"
				+ "sign w: §3[§bKitPvP§3] | OWNER |  | \n"
				+ "sign z: §3[§bKitPvP§3] | Wizard |  | \n"
				+ "sign n: §3[§bKitPvP§3] | Ninja |  | \n"
				+ "sign x: archers |  |  | \n",
				placeKitSigns() + run("sign Steve x archers"));
	}

	@Test
	public void leftClickShowsEachKitsPreviewAndHandsNothingOut() throws Exception {
		placeKitSigns();
		// The click on slot 0 goes to the last preview opened, the ninja one; because kitinv
		// cancels it, Server.click moves no item and Steve still holds nothing.
		assertEquals("Steve opens Archer Kit: [0: BOW x1, 1: CHAINMAIL_HELMET x1, 2: CHAINMAIL_CHESTPLATE x1, "
				+ "3: CHAINMAIL_LEGGINGS x1, 4: CHAINMAIL_BOOTS x1, 5: ARROW x64, 6: ARROW x64]\n"
				+ "Steve opens Fighter Kit: [0: DIAMOND_SWORD x1, 1: IRON_HELMET x1, 2: IRON_CHESTPLATE x1, "
				+ "3: IRON_LEGGINGS x1, 4: IRON_BOOTS x1]\n"
				+ "Steve opens Overlord Kit: [0: IRON_AXE x1, 1: LEATHER_HELMET x1, 2: LEATHER_CHESTPLATE x1, "
				+ "3: IRON_LEGGINGS x1, 4: IRON_BOOTS x1]\n"
				+ "Steve opens Owner Kit: [0: DIAMOND_SWORD x1, 1: DIAMOND_HELMET x1, 2: DIAMOND_CHESTPLATE x1, "
				+ "3: DIAMOND_LEGGINGS x1, 4: DIAMOND_BOOTS x1]\n"
				+ "Steve opens Wizard Kit: [0: WOOD_SWORD x1, 1: LEATHER_HELMET x1, 2: GOLD_CHESTPLATE x1, "
				+ "3: LEATHER_LEGGINGS x1, 4: LEATHER_BOOTS x1, 5: POTION x1, 6: POTION x1, 7: POTION x1, "
				+ "8: POTION x1, 9: POTION x1, 10: POTION x1, 11: POTION x1, 12: POTION x1]\n"
				+ "Steve opens Ninja Kit: [0: GOLD_SWORD x1, 1: BOW x1, 2: LEATHER_HELMET x1, "
				+ "3: CHAINMAIL_CHESTPLATE x1, 4: LEATHER_LEGGINGS x1, 5: LEATHER_BOOTS x1, 6: ARROW x25]\n"
				+ "Steve's click on slot 0 moves nothing\n" + EMPTY,
				run("left Steve a", "left Steve f", "left Steve o", "left Steve w", "left Steve z", "left Steve n",
						"click Steve 0", "inv Steve"));
		// The preview is one static inventory shared by every viewer, so an uncancelled click
		// would empty its slot for every later preview; it still shows all seven ninja items here.
		assertEquals("Steve opens Ninja Kit: [0: GOLD_SWORD x1, 1: BOW x1, 2: LEATHER_HELMET x1, "
				+ "3: CHAINMAIL_CHESTPLATE x1, 4: LEATHER_LEGGINGS x1, 5: LEATHER_BOOTS x1, 6: ARROW x25]\n",
				run("left Steve n"));
	}

	@Test
	public void rightClickHandsOutEachKitWithItsPermission() throws Exception {
		placeKitSigns();
		// Each of these players holds only the one kit permission named after the kit whose sign
		// they right-click next.
		run("join A kitpvp.archer", "join F kitpvp.fighter", "join O kitpvp.overlord", "join W kitpvp.owner",
				"join Z kitpvp.wizard", "join N kitpvp.ninja");
		// The handed-out kit differs from its preview: items carry names and enchantments, armour
		// goes to the armour slots, and effects are added; the wizard gets typed potions but no
		// effect, and the owner's items have enchantments and no names.
		assertEquals("A holds [0: BOW x1 \"§fArcher Bow\" {ARROW_DAMAGE=2}, 1: ARROW x64, 2: ARROW x64, "
				+ "helmet: CHAINMAIL_HELMET x1 \"§fArcher Helmet\", chestplate: CHAINMAIL_CHESTPLATE x1 \"§fArcher Chestplate\", "
				+ "leggings: CHAINMAIL_LEGGINGS x1 \"§fArcher Leggings\", boots: CHAINMAIL_BOOTS x1 \"§fArcher Boots\"], "
				+ "effects [SPEED amplifier 0, 2500 ticks]\n"
				+ "F holds [0: DIAMOND_SWORD x1 \"§fFighter Sword\", helmet: IRON_HELMET x1 \"§fFighter Helmet\", "
				+ "chestplate: IRON_CHESTPLATE x1 \"§fFighter Chestplate\", leggings: IRON_LEGGINGS x1 \"§fFighter Leggings\", "
				+ "boots: IRON_BOOTS x1 \"§fFighter Boots\"], effects [SPEED amplifier 0, 1250 ticks]\n"
				+ "O holds [0: IRON_AXE x1 \"§fOverlord Axe\" {DAMAGE_ALL=1}, helmet: LEATHER_HELMET x1 \"§fOverlord Helmet\", "
				+ "chestplate: LEATHER_CHESTPLATE x1 \"§fOverlord Chestplate\", leggings: IRON_LEGGINGS x1 \"§fOverlord Leggings\", "
				+ "boots: IRON_BOOTS x1 \"§fOverlord Boots\"], "
				+ "effects [SLOW amplifier 1, 10000000 ticks, JUMP amplifier 1, 10000000 ticks]\n"
				+ "W holds [0: DIAMOND_SWORD x1 {DAMAGE_ALL=5, FIRE_ASPECT=2, DURABILITY=3}, "
				+ "helmet: DIAMOND_HELMET x1 {PROTECTION_ENVIRONMENTAL=4, DURABILITY=3}, "
				+ "chestplate: DIAMOND_CHESTPLATE x1 {PROTECTION_ENVIRONMENTAL=4, DURABILITY=3}, "
				+ "leggings: DIAMOND_LEGGINGS x1 {PROTECTION_ENVIRONMENTAL=4, DURABILITY=3}, "
				+ "boots: DIAMOND_BOOTS x1 {PROTECTION_ENVIRONMENTAL=4, DURABILITY=3}], "
				+ "effects [SPEED amplifier 1, 500000 ticks, INCREASE_DAMAGE amplifier 1, 500000 ticks]\n"
				+ "Z holds [0: WOOD_SWORD x1 \"§fWizard Dagger\", 1: POTION x1 INSTANT_DAMAGE level 1 splash, "
				+ "2: POTION x1 INSTANT_DAMAGE level 1 splash, 3: POTION x1 INSTANT_HEAL level 1 splash, "
				+ "4: POTION x1 INSTANT_HEAL level 1 splash, 5: POTION x1 STRENGTH level 1 splash, "
				+ "6: POTION x1 FIRE_RESISTANCE level 1, 7: POTION x1 SPEED level 2, 8: POTION x1 NIGHT_VISION level 2, "
				+ "helmet: LEATHER_HELMET x1 \"§fWizard Helmet\", chestplate: GOLD_CHESTPLATE x1 \"§fWizard Chestplate\", "
				+ "leggings: LEATHER_LEGGINGS x1 \"§fWizard Leggings\", boots: LEATHER_BOOTS x1 \"§fWizard Boots\"], effects []\n"
				+ "N holds [0: GOLD_SWORD x1 \"§fNinja Sword\" {DURABILITY=2}, 1: BOW x1 \"§fNinja Bow\", 2: ARROW x25, "
				+ "helmet: LEATHER_HELMET x1 \"§fNinja Helmet\", chestplate: CHAINMAIL_CHESTPLATE x1 \"§fNinja Chestplate\", "
				+ "leggings: LEATHER_LEGGINGS x1 \"§fNinja Leggings\", boots: LEATHER_BOOTS x1 \"§fNinja Boots\"], "
				+ "effects [SPEED amplifier 1, 10000000 ticks]\n",
				run("right A a", "right F f", "right O o", "right W w", "right Z z", "right N n",
						"inv A", "inv F", "inv O", "inv W", "inv Z", "inv N"));
	}

	@Test
	public void kitIsRefusedWithoutPermissionAndWhileOneIsHeld() throws Exception {
		placeKitSigns();
		// Steve holds no kit permission, so he gets the refusal and nothing lands in his
		// inventory.
		assertEquals("[Steve] §3Kit§bPvP §3§l» §cYou do not have permission to use this kit!\n" + EMPTY,
				run("right Steve a", "inv Steve"));

		run("join Alex kitpvp.archer kitpvp.fighter", "right Alex a");
		// Alex's archer kit as held, kept to show that the refused fighter kit changes none of it.
		String archer = run("inv Alex");
		assertEquals("[Alex] §3Kit§bPvP §3§l» §cYou already have a kit! Die to choose another.\n" + archer,
				run("right Alex f", "inv Alex"));
	}

	@Test
	public void deathWithOrWithoutKillerFreesTheKit() throws Exception {
		placeKitSigns();
		run("join Alex kitpvp.archer kitpvp.fighter", "right Alex a", "kill Alex Steve", "right Alex f");
		assertEquals("Alex holds [0: DIAMOND_SWORD x1 \"§fFighter Sword\", helmet: IRON_HELMET x1 \"§fFighter Helmet\", "
				+ "chestplate: IRON_CHESTPLATE x1 \"§fFighter Chestplate\", leggings: IRON_LEGGINGS x1 \"§fFighter Leggings\", "
				+ "boots: IRON_BOOTS x1 \"§fFighter Boots\"], effects [SPEED amplifier 0, 1250 ticks]\n",
				run("inv Alex"));
		// A death with no killer frees the kit too, so the archer sign hands out the bow again.
		run("kill Alex", "right Alex a");
		assertTrue(run("inv Alex").startsWith("Alex holds [0: BOW x1 \"§fArcher Bow\""));
	}

	@Test
	public void clicksInTheAirOrOnOtherBlocksAndSignsDoNothing() throws Exception {
		// Steve holds the archer permission, so the empty "inv" line shows the clicks themselves
		// gave nothing: no name means a click in the air, "stone" names no sign and so is a plain
		// block, and "x" is a sign without a kit.
		run("join Steve kitpvp.archer", "sign Steve x hello");
		assertEquals(EMPTY, run("left Steve", "right Steve", "left Steve stone", "right Steve stone", "left Steve x",
				"right Steve x", "inv Steve"));
	}
}
