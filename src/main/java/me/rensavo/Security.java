/*
 * Holds operators in a locked state from the moment they join until they type the configured
 * password in chat. The join handler fills lockedPlayers, and the movement, command, drop, break,
 * place and pickup handlers check it and cancel the action. The chat handler is the only place a
 * player leaves it. warnedPlayers limits how often the movement reminder is sent and is emptied by
 * a repeating timer.
 */
package me.rensavo;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Security extends JavaPlugin implements Listener{

	/**
	 * Players already told to stay still; a player in this list gets no further movement message
	 * until the timer clears it.
	 */
	ArrayList<Player> warnedPlayers = new ArrayList<Player>();
	/**
	 * Players still waiting to enter the password; every handler below treats membership here as
	 * being locked.
	 */
	ArrayList<Player> lockedPlayers = new ArrayList<Player >();
	SettingsManager settings = SettingsManager.getInstance();
	@Override
	public void onEnable(){
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		settings.setup(this);
		settings.getConfig().options().copyDefaults(true);
		settings.saveConfig();
		// Reset the movement warnings every 100 ticks so locked players get reminded again
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			public void run() {
				warnedPlayers.clear();
			}
		}, 100, 100);
	}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		if(e.getPlayer().isOp()){
			// Only operators are locked, and only when they join, so a player given op later stays
			// unlocked.
			lockedPlayers.add(e.getPlayer());
		}
	}
	@EventHandler
	public void onMove (PlayerMoveEvent e){
		if(lockedPlayers.contains(e.getPlayer())){
			// Setting the destination back to the starting location undoes the step and keeps a
			// locked player in place.
			e.setTo(e.getFrom());
			// With the 100-tick clear, a player who keeps moving is told at most once every 100
			// ticks, about five seconds at 20 ticks per second.
			if(!warnedPlayers.contains(e.getPlayer())){
				e.getPlayer().sendMessage(ChatColor.RED + "Please confirm with your password before doing anything!");
				warnedPlayers.add(e.getPlayer());
			}
		}
	}
	@EventHandler
	public void oncommand(PlayerCommandPreprocessEvent e){
		if(lockedPlayers.contains(e.getPlayer())){
			if(!e.getMessage().toLowerCase().startsWith("login")){
				e.setCancelled(true);
				e.getPlayer().sendMessage(ChatColor.RED + "Please confirm with your password before doing anything!");
				return;
			} else {
				if(!e.getMessage().toLowerCase().startsWith("l")){
					e.setCancelled(true);
					e.getPlayer().sendMessage(ChatColor.RED + "Please confirm with your password before doing anything!");
				}
			}
		}
	}
	@EventHandler
	public void onchat(PlayerChatEvent e){
		if(lockedPlayers.contains(e.getPlayer())){
			// The whole message must equal the configured value exactly, case included; if no
			// password key is set, get returns null, nothing matches, and the player stays locked.
			if(e.getMessage().equals(settings.getConfig().get("password"))){
				lockedPlayers.remove(e.getPlayer());
				warnedPlayers.remove(e.getPlayer());
				e.getPlayer().sendMessage(ChatColor.GREEN + "Access granted.");
				e.setCancelled(true);
			} else {
				// Cancelling here too keeps wrong guesses out of public chat, as the success
				// branch does for the real password.
				e.setCancelled(true);
			}
		}
	}
	@EventHandler
	public void onPlayerDropEvent(PlayerDropItemEvent e){
		if(lockedPlayers.contains(e.getPlayer())){
			// Drop, break, place and pickup all follow this pattern: cancel for a locked player
			// and explain why on every attempt.
			e.setCancelled(true);
			e.getPlayer().sendMessage(ChatColor.RED + "You can't drop the item before you have typed the password!");
		}
	}
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e){
		if(lockedPlayers.contains(e.getPlayer())){
			e.setCancelled(true);
			e.getPlayer().sendMessage(ChatColor.RED + "You can't break the block/item before you have typed the password!!");
		}
	}
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e){
		if(lockedPlayers.contains(e.getPlayer())){
			e.setCancelled(true);
			e.getPlayer().sendMessage(ChatColor.RED + "You can't place the block/item before you have typed the password!!");
		}
	}
	@EventHandler
	public void onPlayerPickEvent(PlayerPickupItemEvent e){
		if(lockedPlayers.contains(e.getPlayer())){
			// Cancelling leaves the item where it lies, so it can be picked up once the player is
			// unlocked.
			e.setCancelled(true);
			e.getPlayer().sendMessage(ChatColor.RED + "You can't pick up the block/item before you have typed the password!!");
		}
	}
}
