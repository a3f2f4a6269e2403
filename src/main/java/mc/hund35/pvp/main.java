/*
 * Bukkit plugin entry point that wires up the plugin's listeners, keeps its configuration,
 * rewrites death messages for player kills and handles the kitpvp reload command. On enable it
 * registers itself, a signs listener and six inventory listeners, then loads config.yml with
 * defaults copied in and saves it. Death and command handlers read their message templates from
 * that config, turning & into § so colour codes show.
 */
package mc.hund35.pvp;

import Inventories.archerinv;
import Inventories.fightinv;
import Inventories.ninjainv;
import Inventories.overlordinv;
import Inventories.ownerinv;
import Inventories.wizardinv;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
    FileConfiguration config;
    File cfile;
    @Override
    public void onEnable(){
        //Events
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        // The signs listener receives this plugin instance.
        Bukkit.getServer().getPluginManager().registerEvents(new signs(this), this);
        //Inventory
        Bukkit.getServer().getPluginManager().registerEvents(new archerinv(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new fightinv(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new wizardinv(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new overlordinv(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new ownerinv(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new ninjainv(), this);
        //Loading
        getLogger().info("Plugin enabled!");
        config = getConfig();
        // Copying defaults and then saving writes any missing default keys into the data-folder
        // config.yml, so later getString lookups find them.
        config.options().copyDefaults(true);
        saveConfig();
        cfile = new File(getDataFolder(),"config.yml");
    }
    @EventHandler
    public void death(PlayerDeathEvent e){
        // p is the victim; k is the player credited with the kill.
        Player p = e.getEntity().getPlayer();
        Player k = e.getEntity().getKiller();
        // Deaths without a killing player keep the default message
        if (k == null) {
            return;
        }
        String DeathMessage = getConfig().getString("DeathMessage");
        // The & to § swap runs first, so "&c%killed%" becomes "§c" followed by the victim's name.
        DeathMessage = DeathMessage.replaceAll("&", "§");
        DeathMessage = DeathMessage.replaceAll("%killed%", p.getName());
        DeathMessage = DeathMessage.replaceAll("%killer%", k.getName());
        e.setDeathMessage(DeathMessage);

    }
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
    }
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        // Console senders are turned away before the cast to Player below.
        if (!(sender instanceof Player)) {
            sender.sendMessage("§3Kit§bPvP §3§l» §cCan only be used in-game!");
            return true;
        }
        Player p = ((Player) sender);
        if (command.getName().equalsIgnoreCase("kitpvp")){
            if(!p.hasPermission("kitpvp.use")){
                String CmdPerm = getConfig().getString("CmdPerm");
                CmdPerm = CmdPerm.replaceAll("&", "§");
                p.sendMessage(CmdPerm);
                return true;
            }
            // Reloading before reading Reload means the confirmation text itself comes from the
            // newly loaded file.
            reloadConfig();
            String Reload = getConfig().getString("Reload");
            Reload = Reload.replaceAll("&", "§");
            p.sendMessage(Reload);

        }
        // Returning true for every command stops Bukkit from showing the usage text.
        return true;
    }
}
