// stand-in
package org.bukkit.event;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's Event, carries every subclass's player, message and cancel accessors.
 */
public class Event{

	public Player player;
	public String message;
	public boolean cancelled;
	public Object from = new Object(), to = new Object();
	public Player getPlayer(){
		return player;
	}
	public String getMessage(){
		return message;
	}
	public void setCancelled(boolean cancel){
		cancelled = cancel;
	}
	public Object getFrom(){
		return from;
	}
	public void setTo(Object location){
		to = location;
	}
}
