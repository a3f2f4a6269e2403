/*
 * Turns signs into kit signs for a PvP arena. Writing a kit keyword on a new sign's first line
 * rewrites the sign into a coloured header plus the kit name. Left-clicking such a sign opens a
 * preview inventory, and right-clicking equips the kit. Each handler gets every event of its type
 * and filters by click action and by the sign's second line, so the name written when the sign is
 * made is the key the click handlers match later. The kit handlers share the inuse list: equipping
 * adds the player's name, further equips are refused while it is there, and only onDeath removes
 * it, so a player gets at most one kit until they die.
 */
package mc.hund35.pvp;

import Inventories.archerinv;
import Inventories.fightinv;
import Inventories.ninjainv;
import Inventories.overlordinv;
import Inventories.ownerinv;
import Inventories.wizardinv;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

/**
 * The one-kit-until-death rule depends on every handler below sharing this instance's inuse list.
 */
public class signs implements Listener {
	/**
	 * Plugin instance, used here only for getConfig() to read the Already and UsePerm refusal
	 * messages.
	 */
	main plugin;
	
	/**
	 * Stores the plugin; refusal messages are read from its config on each refusal rather than
	 * being cached in this object.
	 */
	public signs(main instance){
		plugin  = instance;
		
	}
	
	/**
	 * Names of players who have taken a kit and not died since. Each kit handler checks contains
	 * before add, so a name appears at most once, and onDeath is the only place a name is removed.
	 * Lookups scan the list in order, and the data lives only in memory in this instance.
	 */
	ArrayList<String> inuse = new ArrayList<String>();
	
	FileConfiguration config;
    File cfile;
	
	@EventHandler
	public void onArcherSign(SignChangeEvent e){

		if(e.getLine(0).equalsIgnoreCase("archer")){
			// § followed by a character is a Minecraft formatting code, so the header is drawn in
			// two colours.
			e.setLine(0, "§3[§bKitPvP§3]");
			// This text must match the equalsIgnoreCase checks in onArcherPreview and onArcherKit;
			// changing one without the others makes existing and new signs stop working.
			e.setLine(1, "Archer");
		}
	}
	
	/**
	 * Left-clicking an Archer sign opens the preview inventory held in the static field
	 * archerinv.Archer. No permission or inuse check applies here, so any player can view the kit.
	 */
	@EventHandler
    public void onArcherPreview(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		
        	// Only left clicks on a block get through. For that action the event carries the
        	// clicked block, which the getClickedBlock calls below rely on.
        	if (e.getAction() != Action.LEFT_CLICK_BLOCK)
            		return;

		// getState() returns a snapshot of the block's state; checking it is a Sign before the
		// cast makes clicks on any other block do nothing.
		if(e.getClickedBlock().getState() instanceof Sign){
			Sign s = (Sign) e.getClickedBlock().getState();
			if(s.getLine(1).equalsIgnoreCase("Archer")){
	            		player.openInventory(archerinv.Archer);
			}
		}
	}
	
	/**
	 * Right-clicking an Archer sign equips the archer kit if the player has kitpvp.archer and no
	 * kit this life. The steps run in order: lock the name in inuse, wipe the inventory, give a
	 * Power II bow, named chainmail armour and 128 arrows, strip a fixed list of effects, add
	 * Speed I, then resync the client.
	 */
	@EventHandler
    public void onArcherKit(PlayerInteractEvent e) {
	Player p = e.getPlayer();
    	// Right clicks on a block only; left clicks fall to onArcherPreview instead, so one sign
    	// serves both preview and equip.
    	if (e.getAction() != Action.RIGHT_CLICK_BLOCK)
            		return;
        
	if(e.getClickedBlock().getState() instanceof Sign){
		Sign s = (Sign) e.getClickedBlock().getState();
		if(s.getLine(1).equalsIgnoreCase("Archer")){
			// Permission is checked before the inuse lock, so a player without it never gets
			// locked and only sees UsePerm.
			if(p.hasPermission("kitpvp.archer")){
				if(inuse.contains(p.getName())){
						// If the Already key is missing, getString returns null and the replaceAll
						// on the next line throws, so the config must define it.
						String Already = plugin.getConfig().getString("Already");
						// Converts &-style colour codes written in the config into § codes the
						// client renders; for example, &cText becomes §cText.
						Already = Already.replaceAll("&", "§");
						p.sendMessage(Already);
						return;
					}else{
                        				// The name is added before any item is handed out, so
                        				// every later right-click on any kit sign in this life
                        				// takes the Already branch.
                        				inuse.add(p.getName());
			        	
			        		
			        		PlayerInventory pi = p.getInventory();
			        		
			        		pi.removeItem();
			        		
			        		// Empties the inventory so the kit items land in free slots; armour
			        		// slots are overwritten below whatever clear() leaves in them.
			        		pi.clear();
			        		
			        		
			        		ItemStack bow = new ItemStack(Material.BOW, 1);
			        		
			        		// addEnchantment checks the level against the enchantment's maximum
			        		// and the item type; Power II on a bow is within range.
			        		bow.addEnchantment(Enchantment.ARROW_DAMAGE, 2);
			        		
			        		// The meta is fetched after the enchantment is added, so it already
			        		// carries Power II and setItemMeta below keeps it. Fetching it first
			        		// and writing it back afterwards would drop the enchantment.
			        		ItemMeta bowmeta = bow.getItemMeta();
			        		
			        		
			        		
			        		bowmeta.setDisplayName(ChatColor.WHITE + "Archer Bow");
			        		
			        		// One empty lore list is reused for every piece of this kit, so each
			        		// item shows only its white display name.
			        		List<String> lore = new ArrayList<String>();
			        		
			        		bowmeta.setLore(lore);
			        		
			        		bow.setItemMeta(bowmeta);
			        		
			        		// addItem puts the bow in the first free slot, which after clear() is
			        		// the first hotbar slot.
			        		pi.addItem(bow);
			        		
			        		
			        		
			        		// Each armour piece follows the same steps: create the item, fetch its
			        		// ItemMeta copy, set name and lore, write the meta back with
			        		// setItemMeta, then place it in its armour slot. Meta edits have no
			        		// effect on the item until setItemMeta is called.
			        		ItemStack helm = new ItemStack(Material.CHAINMAIL_HELMET, 1);
			        		ItemMeta helmmeta = helm.getItemMeta();
			        		
			        		helmmeta.setDisplayName(ChatColor.WHITE + "Archer Helmet");
			        		helmmeta.setLore(lore);
			        		
			        		helm.setItemMeta(helmmeta);
			        		
			        		
			        		// setHelmet writes straight into the armour slot, so the piece is worn
			        		// at once and does not take a main-inventory slot.
			        		pi.setHelmet(helm);
			        		
			        		ItemStack cp = new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1);
			        		ItemMeta cpmeta = cp.getItemMeta();
			        		
			        		cpmeta.setDisplayName(ChatColor.WHITE + "Archer Chestplate");
			        		cpmeta.setLore(lore);
			        		
			        		cp.setItemMeta(cpmeta);
			        		
			        		
			        		pi.setChestplate(cp);
			        		
			        		ItemStack leggings = new ItemStack(Material.CHAINMAIL_LEGGINGS, 1);
			        		ItemMeta leggingsmeta = leggings.getItemMeta();
			        		
			        		leggingsmeta.setDisplayName(ChatColor.WHITE + "Archer Leggings");
			        		leggingsmeta.setLore(lore);
			        		
			        		leggings.setItemMeta(leggingsmeta);
			        		
			        		
			        		pi.setLeggings(leggings);
			        		
			        		
			        		
			        		ItemStack boots = new ItemStack(Material.CHAINMAIL_BOOTS, 1);
			        		ItemMeta bootsmeta = boots.getItemMeta();
			        		
			        		bootsmeta.setDisplayName(ChatColor.WHITE + "Archer Boots");
			        		bootsmeta.setLore(lore);
			        		
			        		boots.setItemMeta(bootsmeta);
			        		
			        		
			        		pi.setBoots(boots);
			        		
			        		
			        		// Two stacks of 64 give 128 arrows; 64 is the arrow stack limit, so
			        		// the second call fills another slot.
			        		pi.addItem(new ItemStack(Material.ARROW, 64));
			        		
			        		pi.addItem(new ItemStack(Material.ARROW, 64));
					
			        		// Removes 23 listed effect types one at a time, so effects left from
			        		// earlier are gone before this kit's own effect is added. Effect types
			        		// not in this list are kept. The same list is repeated in every kit
			        		// handler below.
			        		p.removePotionEffect(PotionEffectType.NIGHT_VISION);
			        		p.removePotionEffect(PotionEffectType.SPEED);
			        		p.removePotionEffect(PotionEffectType.JUMP);
			        		p.removePotionEffect(PotionEffectType.FAST_DIGGING);
			        		p.removePotionEffect(PotionEffectType.INVISIBILITY);
			        		p.removePotionEffect(PotionEffectType.SLOW);
			        		p.removePotionEffect(PotionEffectType.BLINDNESS);
			        		p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
			        		p.removePotionEffect(PotionEffectType.WEAKNESS);
			        		p.removePotionEffect(PotionEffectType.POISON);
			        		p.removePotionEffect(PotionEffectType.REGENERATION);
			        		p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
			        		p.removePotionEffect(PotionEffectType.ABSORPTION);
			        		p.removePotionEffect(PotionEffectType.CONFUSION);
			        		p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
			        		p.removePotionEffect(PotionEffectType.HARM);
			        		p.removePotionEffect(PotionEffectType.HEAL);
			        		p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
			        		p.removePotionEffect(PotionEffectType.HUNGER);
			        		p.removePotionEffect(PotionEffectType.SATURATION);
			        		p.removePotionEffect(PotionEffectType.SLOW_DIGGING);
			        		p.removePotionEffect(PotionEffectType.WATER_BREATHING);
			        		p.removePotionEffect(PotionEffectType.WITHER);
			        		
			        		
							// Duration is in ticks at 20 per second, so 2500 ticks lasts 125
							// seconds; amplifier 0 is level I.
							p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2500, 0));
			        						        		
			        		// Resends the changed inventory to the client so the new items show at
			        		// once.
			        		p.updateInventory();
					}
				
			}else{
				// Without kitpvp.archer the player only gets the UsePerm message; inuse is
				// untouched, so they can take a kit once they have the permission. A missing
				// UsePerm key throws on replaceAll, as with Already.
				String UsePerm = plugin.getConfig().getString("UsePerm");
				UsePerm = UsePerm.replaceAll("&", "§");
				p.sendMessage(UsePerm);
				
			}
		}
	}
}
	
	
	//Fighter Sign
	
	@EventHandler
	public void onFighterSign(SignChangeEvent e){

		if(e.getLine(0).equalsIgnoreCase("fighter")){
			e.setLine(0, "§3[§bKitPvP§3]");
			e.setLine(1, "Fighter");
		}
	}
	
	/**
	 * Left-click preview for Fighter signs, opening the static fightinv.Fighter inventory without
	 * any permission check.
	 */
	@EventHandler
    public void onFighterPreview(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		
        	// Left clicks on a block only, leaving right clicks to onFighterKit.
        	if (e.getAction() != Action.LEFT_CLICK_BLOCK)
            		return;

		if(e.getClickedBlock().getState() instanceof Sign){
			Sign s = (Sign) e.getClickedBlock().getState();
			if(s.getLine(1).equalsIgnoreCase("Fighter")){
	            		player.openInventory(fightinv.Fighter);
			}
		}
	}
	
	/**
	 * Fighter kit, gated by kitpvp.fighter and then the shared inuse lock. It gives a named
	 * diamond sword and named iron armour with no enchantments, and Speed I.
	 */
	@EventHandler
    public void onFighterKit(PlayerInteractEvent e) {
	Player p = e.getPlayer();
    	if (e.getAction() != Action.RIGHT_CLICK_BLOCK)
            		return;
        
	if(e.getClickedBlock().getState() instanceof Sign){
		Sign s = (Sign) e.getClickedBlock().getState();
		if(s.getLine(1).equalsIgnoreCase("Fighter")){
			// The permission is checked first, so a player lacking it is told UsePerm even when
			// they already hold another kit.
			if(p.hasPermission("kitpvp.fighter")){
				if(inuse.contains(p.getName())){
						String Already = plugin.getConfig().getString("Already");
						Already = Already.replaceAll("&", "§");
						p.sendMessage(Already);
						return;
					}else{
                       			// The lock is shared with the other kits, so taking Fighter also
                       			// blocks Archer, Overlord, Owner, Wizard and Ninja until death.
                       			inuse.add(p.getName());
			        	
			        		
			        		PlayerInventory pi = p.getInventory();
			        		
			        		pi.removeItem();
			        		
			        		pi.clear();
			        		
			        		
			        		// Unlike the archer bow, the sword gets no enchantment, only a display
			        		// name and the empty lore.
			        		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1);
			        		
			        		ItemMeta swordmeta = sword.getItemMeta();
			        		
			        		
			        		
			        		swordmeta.setDisplayName(ChatColor.WHITE + "Fighter Sword");
			        		
			        		List<String> lore = new ArrayList<String>();
			        		
			        		swordmeta.setLore(lore);
			        		
			        		sword.setItemMeta(swordmeta);
			        		
			        		// Lands in the first free slot after clear(), the first hotbar slot.
			        		pi.addItem(sword);
			        		
			        		
			        		
			        		ItemStack helm = new ItemStack(Material.IRON_HELMET, 1);
			        		ItemMeta helmmeta = helm.getItemMeta();
			        		
			        		helmmeta.setDisplayName(ChatColor.WHITE + "Fighter Helmet");
			        		helmmeta.setLore(lore);
			        		
			        		helm.setItemMeta(helmmeta);
			        		
			        		
			        		pi.setHelmet(helm);
			        		
			        		ItemStack cp = new ItemStack(Material.IRON_CHESTPLATE, 1);
			        		ItemMeta cpmeta = cp.getItemMeta();
			        		
			        		cpmeta.setDisplayName(ChatColor.WHITE + "Fighter Chestplate");
			        		cpmeta.setLore(lore);
			        		
			        		cp.setItemMeta(cpmeta);
			        		
			        		
			        		pi.setChestplate(cp);
			        		
			        		ItemStack leggings = new ItemStack(Material.IRON_LEGGINGS, 1);
			        		ItemMeta leggingsmeta = leggings.getItemMeta();
			        		
			        		leggingsmeta.setDisplayName(ChatColor.WHITE + "Fighter Leggings");
			        		leggingsmeta.setLore(lore);
			        		
			        		leggings.setItemMeta(leggingsmeta);
			        		
			        		
			        		pi.setLeggings(leggings);
			        		
			        		
			        		
			        		ItemStack boots = new ItemStack(Material.IRON_BOOTS, 1);
			        		ItemMeta bootsmeta = boots.getItemMeta();
			        		
			        		bootsmeta.setDisplayName(ChatColor.WHITE + "Fighter Boots");
			        		bootsmeta.setLore(lore);
			        		
			        		boots.setItemMeta(bootsmeta);
			        		
			        		
			        		// This kit gives no ammunition or extra items after the boots.
			        		pi.setBoots(boots);
					
			        		// Same 23-type removal as the archer kit, clearing leftover effects
			        		// before Speed is applied.
			        		p.removePotionEffect(PotionEffectType.NIGHT_VISION);
			        		p.removePotionEffect(PotionEffectType.SPEED);
			        		p.removePotionEffect(PotionEffectType.JUMP);
			        		p.removePotionEffect(PotionEffectType.FAST_DIGGING);
			        		p.removePotionEffect(PotionEffectType.INVISIBILITY);
			        		p.removePotionEffect(PotionEffectType.SLOW);
			        		p.removePotionEffect(PotionEffectType.BLINDNESS);
			        		p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
			        		p.removePotionEffect(PotionEffectType.WEAKNESS);
			        		p.removePotionEffect(PotionEffectType.POISON);
			        		p.removePotionEffect(PotionEffectType.REGENERATION);
			        		p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
			        		p.removePotionEffect(PotionEffectType.ABSORPTION);
			        		p.removePotionEffect(PotionEffectType.CONFUSION);
			        		p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
			        		p.removePotionEffect(PotionEffectType.HARM);
			        		p.removePotionEffect(PotionEffectType.HEAL);
			        		p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
			        		p.removePotionEffect(PotionEffectType.HUNGER);
			        		p.removePotionEffect(PotionEffectType.SATURATION);
			        		p.removePotionEffect(PotionEffectType.SLOW_DIGGING);
			        		p.removePotionEffect(PotionEffectType.WATER_BREATHING);
			        		p.removePotionEffect(PotionEffectType.WITHER);
					
							// 1250 ticks at 20 per second is 62.5 seconds of Speed I, half the
							// archer's 2500 ticks.
							p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1250, 0));				        				        		
			        		p.updateInventory();
					}
				
			}else{
				// Refusal path for players without kitpvp.fighter; the inuse list is left
				// unchanged.
				String UsePerm = plugin.getConfig().getString("UsePerm");
				UsePerm = UsePerm.replaceAll("&", "§");
				p.sendMessage(UsePerm);
				
			}
		}
	}
}
	
	
	
	@EventHandler
	public void onOverlordSign(SignChangeEvent e){

		if(e.getLine(0).equalsIgnoreCase("overlord")){
			e.setLine(0, "§3[§bKitPvP§3]");
			e.setLine(1, "Overlord");
		}
	}
	
	/**
	 * Left-click preview of the static overlordinv.overlord inventory; no permission is checked.
	 */
	@EventHandler
    public void onOverlordPreview(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		
        	if (e.getAction() != Action.LEFT_CLICK_BLOCK)
            		return;

		if(e.getClickedBlock().getState() instanceof Sign){
			Sign s = (Sign) e.getClickedBlock().getState();
			if(s.getLine(1).equalsIgnoreCase("Overlord")){
	            		player.openInventory(overlordinv.overlord);
			}
		}
	}
	
	@EventHandler
    public void onOverlordKit(PlayerInteractEvent e) {
	Player p = e.getPlayer();
    	if (e.getAction() != Action.RIGHT_CLICK_BLOCK)
            		return;
        
	if(e.getClickedBlock().getState() instanceof Sign){
		Sign s = (Sign) e.getClickedBlock().getState();
		if(s.getLine(1).equalsIgnoreCase("Overlord")){
			if(p.hasPermission("kitpvp.overlord")){
				if(inuse.contains(p.getName())){
						String Already = plugin.getConfig().getString("Already");
						Already = Already.replaceAll("&", "§");
						p.sendMessage(Already);
						return;
					}else{
                       			// Locks the name before the inventory is touched, matching the
                       			// other kits.
                       			inuse.add(p.getName());
			        	
			        		
			        		PlayerInventory pi = p.getInventory();
			        		
			        		pi.removeItem();
			        		
			        		pi.clear();
			        		
			        		
			        		ItemStack axe = new ItemStack(Material.IRON_AXE, 1);
			        		// Sharpness I (DAMAGE_ALL) is added before getItemMeta, so the fetched
			        		// meta includes it and the setItemMeta below does not strip it.
			        		axe.addEnchantment(Enchantment.DAMAGE_ALL, 1);
			        		ItemMeta axemeta = axe.getItemMeta();
			        		
			        		
			        		
			        		axemeta.setDisplayName(ChatColor.WHITE + "Overlord Axe");
			        		
			        		List<String> lore = new ArrayList<String>();
			        		
			        		axemeta.setLore(lore);
			        		
			        		axe.setItemMeta(axemeta);
			        		
			        		pi.addItem(axe);
			        		
			        		
			        		
			        		// The two upper pieces are leather and the two lower ones iron, each
			        		// with an Overlord display name.
			        		ItemStack helm = new ItemStack(Material.LEATHER_HELMET, 1);
			        		ItemMeta helmmeta = helm.getItemMeta();
			        		
			        		helmmeta.setDisplayName(ChatColor.WHITE + "Overlord Helmet");
			        		helmmeta.setLore(lore);
			        		
			        		helm.setItemMeta(helmmeta);
			        		
			        		
			        		pi.setHelmet(helm);
			        		
			        		ItemStack cp = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
			        		ItemMeta cpmeta = cp.getItemMeta();
			        		
			        		cpmeta.setDisplayName(ChatColor.WHITE + "Overlord Chestplate");
			        		cpmeta.setLore(lore);
			        		
			        		cp.setItemMeta(cpmeta);
			        		
			        		
			        		pi.setChestplate(cp);
			        		
			        		ItemStack leggings = new ItemStack(Material.IRON_LEGGINGS, 1);
			        		ItemMeta leggingsmeta = leggings.getItemMeta();
			        		
			        		leggingsmeta.setDisplayName(ChatColor.WHITE + "Overlord Leggings");
			        		leggingsmeta.setLore(lore);
			        		
			        		leggings.setItemMeta(leggingsmeta);
			        		
			        		
			        		pi.setLeggings(leggings);
			        		
			        		
			        		
			        		ItemStack boots = new ItemStack(Material.IRON_BOOTS, 1);
			        		ItemMeta bootsmeta = boots.getItemMeta();
			        		
			        		bootsmeta.setDisplayName(ChatColor.WHITE + "Overlord Boots");
			        		bootsmeta.setLore(lore);
			        		
			        		boots.setItemMeta(bootsmeta);
			        		
			        		
			        		pi.setBoots(boots);
					
			        		// Clears the same 23 effect types, including JUMP and SLOW, so the two
			        		// effects added next start fresh rather than meeting an older copy.
			        		p.removePotionEffect(PotionEffectType.NIGHT_VISION);
			        		p.removePotionEffect(PotionEffectType.SPEED);
			        		p.removePotionEffect(PotionEffectType.JUMP);
			        		p.removePotionEffect(PotionEffectType.FAST_DIGGING);
			        		p.removePotionEffect(PotionEffectType.INVISIBILITY);
			        		p.removePotionEffect(PotionEffectType.SLOW);
			        		p.removePotionEffect(PotionEffectType.BLINDNESS);
			        		p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
			        		p.removePotionEffect(PotionEffectType.WEAKNESS);
			        		p.removePotionEffect(PotionEffectType.POISON);
			        		p.removePotionEffect(PotionEffectType.REGENERATION);
			        		p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
			        		p.removePotionEffect(PotionEffectType.ABSORPTION);
			        		p.removePotionEffect(PotionEffectType.CONFUSION);
			        		p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
			        		p.removePotionEffect(PotionEffectType.HARM);
			        		p.removePotionEffect(PotionEffectType.HEAL);
			        		p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
			        		p.removePotionEffect(PotionEffectType.HUNGER);
			        		p.removePotionEffect(PotionEffectType.SATURATION);
			        		p.removePotionEffect(PotionEffectType.SLOW_DIGGING);
			        		p.removePotionEffect(PotionEffectType.WATER_BREATHING);
			        		p.removePotionEffect(PotionEffectType.WITHER);
					
							// 10,000,000 ticks is 500,000 seconds, about 139 hours, so in practice
							// both effects last the whole life; amplifier 1 means level II for
							// Jump Boost and Slowness alike.
							p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 10000000, 1));
							p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 10000000, 1));
					       		p.updateInventory();
					}
				
			}else{
				// Refusal message for players without kitpvp.overlord, read and colour-converted
				// the same way as Already.
				String UsePerm = plugin.getConfig().getString("UsePerm");
				UsePerm = UsePerm.replaceAll("&", "§");
				p.sendMessage(UsePerm);
				
			}
		}
	}
}
	
	
	
	@EventHandler
	public void onOwnerSign(SignChangeEvent e){

		if(e.getLine(0).equalsIgnoreCase("ownerkit")){
			e.setLine(0, "§3[§bKitPvP§3]");
			e.setLine(1, "OWNER");
		}
	}
	
	/**
	 * Left-click preview of the static ownerinv.owner inventory; like the other previews, it has
	 * no permission check.
	 */
	@EventHandler
    	public void onOwnerPreview(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		
        	if (e.getAction() != Action.LEFT_CLICK_BLOCK)
            		return;

		if(e.getClickedBlock().getState() instanceof Sign){
			Sign s = (Sign) e.getClickedBlock().getState();
			if(s.getLine(1).equalsIgnoreCase("OWNER")){
	            		player.openInventory(ownerinv.owner);
			}
		}
	}
	
	/**
	 * Owner kit, gated by kitpvp.owner and the inuse lock. It gives an enchanted diamond sword and
	 * diamond armour without custom names, then Speed II and Strength II.
	 */
	@EventHandler
    public void onOwnerKit(PlayerInteractEvent e) {
	Player p = e.getPlayer();
    	// Uses equals instead of != to test the action; for enum constants both give the same
    	// result.
    	if (!e.getAction().equals(Action.RIGHT_CLICK_BLOCK))
            		return;
    	
		if(e.getClickedBlock().getState() instanceof Sign){
			Sign s = (Sign) e.getClickedBlock().getState();
			if(s.getLine(1).equalsIgnoreCase("OWNER")){
				if(p.hasPermission("kitpvp.owner")){
					// A player already holding any kit is refused here even with the owner
					// permission.
					if(inuse.contains(p.getName())){
						String Already = plugin.getConfig().getString("Already");
						Already = Already.replaceAll("&", "§");
						p.sendMessage(Already);
						return;
					}else{
			    			inuse.add(p.getName());
			    		
					PlayerInventory pi = p.getInventory();
				    
					pi.removeItem();
				    
					pi.clear();
				    
					ItemStack osword = new ItemStack(Material.DIAMOND_SWORD, 1);
					ItemStack ohelm = new ItemStack(Material.DIAMOND_HELMET, 1);
					ItemStack ochestplate = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
					ItemStack oleggings = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
					ItemStack oboots = new ItemStack(Material.DIAMOND_BOOTS, 1);
				    
					// Sharpness V, Fire Aspect II and Unbreaking III each sit at their
					// enchantment's maximum, which addEnchantment accepts; a level above the
					// maximum would make it throw.
					osword.addEnchantment(Enchantment.DAMAGE_ALL, 5);
					osword.addEnchantment(Enchantment.FIRE_ASPECT, 2);
					osword.addEnchantment(Enchantment.DURABILITY, 3);
							
					// Each diamond armour piece gets Protection IV and Unbreaking III, both at
					// their maximum levels.
					ohelm.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
					ohelm.addEnchantment(Enchantment.DURABILITY, 3);
				    
					ochestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
					ochestplate.addEnchantment(Enchantment.DURABILITY, 3);
				    
					oleggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4); 
					oleggings.addEnchantment(Enchantment.DURABILITY, 3);
				    
					oboots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);     
					oboots.addEnchantment(Enchantment.DURABILITY, 3);
				    
					// The ItemStack copy constructor puts a copy of osword in the inventory. The
					// armour goes through getEquipment(), which fills the same armour slots as the
					// PlayerInventory setters the other kits use.
					pi.addItem(new ItemStack(osword));             //here we start adding our items to the inventory
					p.getEquipment().setHelmet(ohelm);
					p.getEquipment().setChestplate(ochestplate);
					p.getEquipment().setLeggings(oleggings);
					p.getEquipment().setBoots(oboots);
					
					// Same 23-type effect removal as every other kit, run before the two owner
					// effects are added.
					p.removePotionEffect(PotionEffectType.NIGHT_VISION);
			        		p.removePotionEffect(PotionEffectType.SPEED);
			        		p.removePotionEffect(PotionEffectType.JUMP);
			        		p.removePotionEffect(PotionEffectType.FAST_DIGGING);
			        		p.removePotionEffect(PotionEffectType.INVISIBILITY);
			        		p.removePotionEffect(PotionEffectType.SLOW);
			        		p.removePotionEffect(PotionEffectType.BLINDNESS);
			        		p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
			        		p.removePotionEffect(PotionEffectType.WEAKNESS);
			        		p.removePotionEffect(PotionEffectType.POISON);
			        		p.removePotionEffect(PotionEffectType.REGENERATION);
			        		p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
			        		p.removePotionEffect(PotionEffectType.ABSORPTION);
			        		p.removePotionEffect(PotionEffectType.CONFUSION);
			        		p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
			        		p.removePotionEffect(PotionEffectType.HARM);
			        		p.removePotionEffect(PotionEffectType.HEAL);
			        		p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
			        		p.removePotionEffect(PotionEffectType.HUNGER);
			        		p.removePotionEffect(PotionEffectType.SATURATION);
			        		p.removePotionEffect(PotionEffectType.SLOW_DIGGING);
			        		p.removePotionEffect(PotionEffectType.WATER_BREATHING);
			        		p.removePotionEffect(PotionEffectType.WITHER);
					
					// 500,000 ticks is 25,000 seconds, a little under seven hours; amplifier 1
					// gives Speed II and Strength II.
					p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 500000, 1));
			        	p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 500000, 1));		
			        	p.updateInventory();         
		      		}
			    
			  }else{
				  // Players without kitpvp.owner get only the UsePerm message and stay unlocked.
				  String UsePerm = plugin.getConfig().getString("UsePerm");
				  UsePerm = UsePerm.replaceAll("&", "§");
				  p.sendMessage(UsePerm);
			  }
		    }
		}
    	  }
		
	
	
		//Wiz Kit
	
		@EventHandler
		public void onWizardSign(SignChangeEvent e){
	
			if(e.getLine(0).equalsIgnoreCase("wizard")){
				e.setLine(0, "§3[§bKitPvP§3]");
				e.setLine(1, "Wizard");
			}
		}
		
		/**
		 * Left-click preview of the static wizardinv.wizard inventory, open to every player.
		 */
		@EventHandler
	    public void onWizardPreview(PlayerInteractEvent e) {
			Player player = e.getPlayer();
			
	        	if (e.getAction() != Action.LEFT_CLICK_BLOCK)
	            		return;

			if(e.getClickedBlock().getState() instanceof Sign){
				Sign s = (Sign) e.getClickedBlock().getState();
				if(s.getLine(1).equalsIgnoreCase("Wizard")){
		            		player.openInventory(wizardinv.wizard);
				}
			}
		}
		
		/**
		 * Wizard kit, gated by kitpvp.wizard and the inuse lock. It gives a named wooden sword,
		 * leather and gold armour, and eight potions. Unlike the other kits, it adds no effect
		 * after clearing them.
		 */
		@EventHandler
	    public void onWizardKit(PlayerInteractEvent e) {
		Player p = e.getPlayer();
	    	if (e.getAction() != Action.RIGHT_CLICK_BLOCK)
	            		return;
	        
		if(e.getClickedBlock().getState() instanceof Sign){
			Sign s = (Sign) e.getClickedBlock().getState();
			if(s.getLine(1).equalsIgnoreCase("Wizard")){
				if(p.hasPermission("kitpvp.wizard")){
					if(inuse.contains(p.getName())){
						String Already = plugin.getConfig().getString("Already");
						Already = Already.replaceAll("&", "§");
						p.sendMessage(Already);
						return;
					}else{
	                       			inuse.add(p.getName());
				        	//Giving Items
				        		
				        		PlayerInventory pi = p.getInventory();
				        		
				        		pi.removeItem();
				        		
				        		pi.clear();
				        		
				        		// Each Potion is built from a type and a level; potion3 uses the
				        		// constructor without a level, and potion7 and potion8 ask for
				        		// level 2.
				        		Potion potion1 = new Potion(PotionType.INSTANT_DAMAGE, 1);
				        		Potion potion2 = new Potion(PotionType.INSTANT_DAMAGE, 1);
				        		Potion potion3 = new Potion(PotionType.INSTANT_HEAL);
				        		Potion potion4 = new Potion(PotionType.INSTANT_HEAL, 1);
				        		Potion potion5 = new Potion(PotionType.STRENGTH, 1);
				        		Potion potion6 = new Potion(PotionType.FIRE_RESISTANCE, 1);
				        		Potion potion7 = new Potion(PotionType.SPEED, 2);
				        		Potion potion8 = new Potion(PotionType.NIGHT_VISION, 2);
				        		
				        		// Only the first five become splash potions; potion6 to potion8
				        		// stay drinkable.
				        		potion1.setSplash(true);
				        		potion2.setSplash(true);
				        		potion3.setSplash(true);
				        		potion4.setSplash(true);
				        		potion5.setSplash(true);
				        		
				        		
				        		
				        		
				        		// The sword is wooden and carries only a display name and the
				        		// empty lore list.
				        		ItemStack dagger = new ItemStack(Material.WOOD_SWORD, 1);
				        		
				        		ItemMeta daggermeta = dagger.getItemMeta();
				        		
				        		
				        		
				        		daggermeta.setDisplayName(ChatColor.WHITE + "Wizard Dagger");
				        		
				        		List<String> lore = new ArrayList<String>();
				        		
				        		daggermeta.setLore(lore);
				        		
				        		dagger.setItemMeta(daggermeta);
				        		
				        		pi.addItem(dagger);
				        		
				        		
				        		
				        		ItemStack helm = new ItemStack(Material.LEATHER_HELMET, 1);
				        		ItemMeta helmmeta = helm.getItemMeta();
				        		
				        		helmmeta.setDisplayName(ChatColor.WHITE + "Wizard Helmet");
				        		helmmeta.setLore(lore);
				        		
				        		helm.setItemMeta(helmmeta);
				        		
				        		
				        		pi.setHelmet(helm);
				        		
				        		// The chestplate is gold while the helmet, leggings and boots are
				        		// leather.
				        		ItemStack cp = new ItemStack(Material.GOLD_CHESTPLATE, 1);
				        		ItemMeta cpmeta = cp.getItemMeta();
				        		
				        		cpmeta.setDisplayName(ChatColor.WHITE + "Wizard Chestplate");
				        		cpmeta.setLore(lore);
				        		
				        		cp.setItemMeta(cpmeta);
				        		
				        		
				        		pi.setChestplate(cp);
				        		
				        		ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
				        		ItemMeta leggingsmeta = leggings.getItemMeta();
				        		
				        		leggingsmeta.setDisplayName(ChatColor.WHITE + "Wizard Leggings");
				        		leggingsmeta.setLore(lore);
				        		
				        		leggings.setItemMeta(leggingsmeta);
				        		
				        		
				        		pi.setLeggings(leggings);
				        		
				        		
				        		
				        		ItemStack boots = new ItemStack(Material.LEATHER_BOOTS, 1);
				        		ItemMeta bootsmeta = boots.getItemMeta();
				        		
				        		bootsmeta.setDisplayName(ChatColor.WHITE + "Wizard Boots");
				        		bootsmeta.setLore(lore);
				        		
				        		boots.setItemMeta(bootsmeta);
				        		
				        		
				        		pi.setBoots(boots);
				        		
				        		// toItemStack(1) turns each Potion into a one-item stack, and the
				        		// copy constructor copies that before adding it. The eight calls
				        		// add the potions in order after the dagger.
				        		pi.addItem(new ItemStack(potion1.toItemStack(1)));
				        		pi.addItem(new ItemStack(potion2.toItemStack(1)));
				        		pi.addItem(new ItemStack(potion3.toItemStack(1)));
				        		pi.addItem(new ItemStack(potion4.toItemStack(1)));
				        		pi.addItem(new ItemStack(potion5.toItemStack(1)));
				        		pi.addItem(new ItemStack(potion6.toItemStack(1)));
				        		pi.addItem(new ItemStack(potion7.toItemStack(1)));
				        		pi.addItem(new ItemStack(potion8.toItemStack(1)));
				        		
				        		
				        		// The 23 listed effect types are removed and nothing is added
				        		// afterwards, so the wizard starts the life with none of those
				        		// effects.
				        		p.removePotionEffect(PotionEffectType.NIGHT_VISION);
				        		p.removePotionEffect(PotionEffectType.SPEED);
				        		p.removePotionEffect(PotionEffectType.JUMP);
				        		p.removePotionEffect(PotionEffectType.FAST_DIGGING);
				        		p.removePotionEffect(PotionEffectType.INVISIBILITY);
				        		p.removePotionEffect(PotionEffectType.SLOW);
				        		p.removePotionEffect(PotionEffectType.BLINDNESS);
				        		p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
				        		p.removePotionEffect(PotionEffectType.WEAKNESS);
				        		p.removePotionEffect(PotionEffectType.POISON);
				        		p.removePotionEffect(PotionEffectType.REGENERATION);
				        		p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
				        		p.removePotionEffect(PotionEffectType.ABSORPTION);
				        		p.removePotionEffect(PotionEffectType.CONFUSION);
				        		p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
				        		p.removePotionEffect(PotionEffectType.HARM);
				        		p.removePotionEffect(PotionEffectType.HEAL);
				        		p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
				        		p.removePotionEffect(PotionEffectType.HUNGER);
				        		p.removePotionEffect(PotionEffectType.SATURATION);
				        		p.removePotionEffect(PotionEffectType.SLOW_DIGGING);
				        		p.removePotionEffect(PotionEffectType.WATER_BREATHING);
				        		p.removePotionEffect(PotionEffectType.WITHER);
				        		
				        		
				        		
		                        		// Resync so the potions and armour show on the client
		                        		// straight away.
		                        		p.updateInventory();
						}
					
				}else{
					// Refusal for players lacking kitpvp.wizard; inuse is unchanged, as in the
					// other kits.
					String UsePerm = plugin.getConfig().getString("UsePerm");
					UsePerm = UsePerm.replaceAll("&", "§");
					p.sendMessage(UsePerm);
					
				}
			}
		}
	}
	
		//Ninja Kit
	
		@EventHandler
		public void onNinjaSign(SignChangeEvent e){
	
			if(e.getLine(0).equalsIgnoreCase("ninja")){
				e.setLine(0, "§3[§bKitPvP§3]");
				e.setLine(1, "Ninja");
			}
		}
		
		/**
		 * Left-click preview of the static ninjainv.ninja inventory, without a permission check.
		 */
		@EventHandler
	    	public void onNinjaPreview(PlayerInteractEvent e) {
			Player player = e.getPlayer();
			
	        if (e.getAction() != Action.LEFT_CLICK_BLOCK)
	            return;

			if(e.getClickedBlock().getState() instanceof Sign){
				Sign s = (Sign) e.getClickedBlock().getState();
				if(s.getLine(1).equalsIgnoreCase("Ninja")){
		            		player.openInventory(ninjainv.ninja);
				}
			}
		}
		
		/**
		 * Ninja kit, gated by kitpvp.ninja and the inuse lock. It gives an Unbreaking II gold
		 * sword, a plain bow, 25 arrows, leather armour with a chainmail chestplate, and Speed II.
		 */
		@EventHandler
	    public void onNinjaKit(PlayerInteractEvent e) {
		Player p = e.getPlayer();
	    	if (e.getAction() != Action.RIGHT_CLICK_BLOCK)
	            		return;
	        
		if(e.getClickedBlock().getState() instanceof Sign){
			Sign s = (Sign) e.getClickedBlock().getState();
			if(s.getLine(1).equalsIgnoreCase("Ninja")){
				if(p.hasPermission("kitpvp.ninja")){
					if(inuse.contains(p.getName())){
						String Already = plugin.getConfig().getString("Already");
						Already = Already.replaceAll("&", "§");
						p.sendMessage(Already);
						return;
					}else{
	                       			inuse.add(p.getName());
				        	//Giving Items
				        		PlayerInventory pi = p.getInventory();
				        		
				        		pi.removeItem();
				        		
				        		pi.clear();
				        		
				        		ItemStack sword = new ItemStack(Material.GOLD_SWORD, 1);
				        		// Unbreaking II is added before getItemMeta, so the name change
				        		// below keeps the enchantment.
				        		sword.addEnchantment(Enchantment.DURABILITY, 2);
				        		ItemMeta swordmeta = sword.getItemMeta();
				        		
				        		swordmeta.setDisplayName(ChatColor.WHITE + "Ninja Sword");
				        		
				        		List<String> lore = new ArrayList<String>();
				        		
				        		swordmeta.setLore(lore);
				        		
				        		sword.setItemMeta(swordmeta);
				        		
				        		pi.addItem(sword);
				        		
				        		
				        		// The bow has no enchantment, unlike the archer's Power II bow.
				        		ItemStack bow = new ItemStack(Material.BOW, 1);
				        		
				        		
				        		
				        		ItemMeta bowmeta = bow.getItemMeta();

				        		bowmeta.setDisplayName(ChatColor.WHITE + "Ninja Bow");
				        		bowmeta.setLore(lore);
				        		
				        		bow.setItemMeta(bowmeta);
				        		
				        		// After clear(), the sword takes the first free slot and the bow
				        		// the next.
				        		pi.addItem(bow);
				        		
				        		
				        		ItemStack helm = new ItemStack(Material.LEATHER_HELMET, 1);
				        		ItemMeta helmmeta = helm.getItemMeta();
				        		
				        		helmmeta.setDisplayName(ChatColor.WHITE + "Ninja Helmet");
				        		helmmeta.setLore(lore);
				        		
				        		helm.setItemMeta(helmmeta);
				        		
				        		pi.setHelmet(helm);
				        		
				        		ItemStack cp = new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1);
				        		ItemMeta cpmeta = cp.getItemMeta();
				        		
				        		cpmeta.setDisplayName(ChatColor.WHITE + "Ninja Chestplate");
				        		cpmeta.setLore(lore);
				        		
				        		cp.setItemMeta(cpmeta);
				        		
				        		pi.setChestplate(cp);
				        		
				        		ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
				        		ItemMeta leggingsmeta = leggings.getItemMeta();
				        		
				        		leggingsmeta.setDisplayName(ChatColor.WHITE + "Ninja Leggings");
				        		leggingsmeta.setLore(lore);
				        		
				        		leggings.setItemMeta(leggingsmeta);
				        		
				        		pi.setLeggings(leggings);
				        		
				        		
				        		ItemStack boots = new ItemStack(Material.LEATHER_BOOTS, 1);
				        		ItemMeta bootsmeta = boots.getItemMeta();
				        		
				        		bootsmeta.setDisplayName(ChatColor.WHITE + "Ninja Boots");
				        		bootsmeta.setLore(lore);
				        		
				        		boots.setItemMeta(bootsmeta);
				        		
				        		pi.setBoots(boots);
				        		
				        		// 25 arrows fit in one stack, so they take a single slot after the
				        		// sword and bow.
				        		pi.addItem(new ItemStack(Material.ARROW, 25));
				        		
				        		
				        		// Removes the same 23 effect types, including SPEED, before the
				        		// kit's own Speed is applied.
				        		p.removePotionEffect(PotionEffectType.NIGHT_VISION);
				        		p.removePotionEffect(PotionEffectType.SPEED);
				        		p.removePotionEffect(PotionEffectType.JUMP);
				        		p.removePotionEffect(PotionEffectType.FAST_DIGGING);
				        		p.removePotionEffect(PotionEffectType.INVISIBILITY);
				        		p.removePotionEffect(PotionEffectType.SLOW);
				        		p.removePotionEffect(PotionEffectType.BLINDNESS);
				        		p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
				        		p.removePotionEffect(PotionEffectType.WEAKNESS);
				        		p.removePotionEffect(PotionEffectType.POISON);
				        		p.removePotionEffect(PotionEffectType.REGENERATION);
				        		p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
				        		p.removePotionEffect(PotionEffectType.ABSORPTION);
				        		p.removePotionEffect(PotionEffectType.CONFUSION);
				        		p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
				        		p.removePotionEffect(PotionEffectType.HARM);
				        		p.removePotionEffect(PotionEffectType.HEAL);
				        		p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
				        		p.removePotionEffect(PotionEffectType.HUNGER);
				        		p.removePotionEffect(PotionEffectType.SATURATION);
				        		p.removePotionEffect(PotionEffectType.SLOW_DIGGING);
				        		p.removePotionEffect(PotionEffectType.WATER_BREATHING);
				        		p.removePotionEffect(PotionEffectType.WITHER);
						
							// 10,000,000 ticks with amplifier 1 is Speed II for about 139 hours,
							// longer than the archer's 125 seconds.
							p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 10000000, 1));
				        		
		                        		p.updateInventory();
						}
					
				}else{
					// Players without kitpvp.ninja only receive the UsePerm message.
					String UsePerm = plugin.getConfig().getString("UsePerm");
					UsePerm = UsePerm.replaceAll("&", "§");
					p.sendMessage(UsePerm);
					
				}
			}
		}
	}
		
		/**
		 * On death, releases the player's kit lock so their next right-click on any kit sign is
		 * allowed. No other code shown here removes a name from inuse.
		 */
		@EventHandler
		public void onDeath(PlayerDeathEvent e){
			// getEntity() is already the dying Player, and getPlayer() on it returns that same
			// player.
			Player p = e.getEntity().getPlayer();
			// remove(Object) drops the first matching entry; names are only added when absent, so
			// one removal clears the lock, and the contains check makes a death without a kit a
			// no-op.
			if(inuse.contains(p.getName())){
				inuse.remove(p.getName());
			}
		}
	
}
